/*
 * Joins the activity to its presenter. initInjector lets the activity component set mPresenter,
 * initViewsAndEvents asks the presenter for data, and the presenter answers through refreshView,
 * which writes the text into tv_mvp_result.
 */
package com.meldatia.selfhelpspot.module.mvp.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTActivity;

/**
 * Template screen: the injected presenter loads the data and the view shows it.
 */
public class MvpActivity extends BaseTActivity<MvpPresenter> implements MvpContract.View {

    @Override
    protected void initInjector() {
        // super runs first, then this activity's own injection; mPresenter is filled only by that
        // inject call.
        super.initInjector();
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        mPresenter.initData();
    }

    @Override
    public void refreshView(String result) {
        ((TextView) findViewById(R.id.tv_mvp_result)).setText(result);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mvp;
    }
}
