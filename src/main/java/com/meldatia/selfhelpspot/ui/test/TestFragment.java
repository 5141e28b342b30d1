/*
 * Fragment that inflates its layout, takes its presenter from the fragment component, asks that
 * presenter for data once views are set up, and writes the reply into a bound text view.
 */
package com.meldatia.selfhelpspot.ui.test;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTFragment;

public class TestFragment extends BaseTFragment<TestPresenter> implements TestContract.View {

    @BindView(R.id.fragment_test_tv_xml_data)
    TextView tvXMLDisplayData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // The presenter does not read this argument, so the empty string only fills the signature.
        mPresenter.getXMLData("");
    }


    @Override
    public void showXMLData(String data) {
        tvXMLDisplayData.setText("执行网络请求返回的xml的第一个标签的名:" + data);
    }
}
