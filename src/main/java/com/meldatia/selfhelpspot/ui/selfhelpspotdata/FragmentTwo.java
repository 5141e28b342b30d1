/*
 * Page at index 1 of MyViewPagerAdapter; it only supplies the fragment_two layout to
 * BaseTFragment, and its view setup and status-result callback have empty bodies, so any
 * OutGoodsDataResult is ignored.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotdata;

import android.os.Bundle;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTFragment;
import com.meldatia.selfhelpspot.ui.outgoodsdata.OutGoodsDataResult;

public class FragmentTwo extends BaseTFragment<SelfHelpSpotDataPresenter> implements SelfHelpSpotDataContract.View {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_two;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

    }

    @Override
    public void responseDataForStatus(OutGoodsDataResult outGoodsDataResult) {

    }
}
