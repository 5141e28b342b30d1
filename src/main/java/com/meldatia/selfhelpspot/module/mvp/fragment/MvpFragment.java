/*
 * Same loop as the activity version, but for a fragment. initInjector sets mPresenter by hand,
 * initViewsAndEvents passes the category "MVP", and refreshView shows it in tv_mvp_result from the
 * shared activity_mvp layout.
 */
package com.meldatia.selfhelpspot.module.mvp.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseTFragment;

import dagger.internal.MembersInjectors;

/**
 * Template fragment: the presenter hands the category back to the view.
 */
public class MvpFragment extends BaseTFragment<MvpPresenter> implements MvpContract.View {

    @Override
    protected void initInjector() {
        super.initInjector();
        // The members injector is built directly instead of through a component; the noOp argument
        // means the new presenter gets no field injection.
        MvpFragment_MembersInjector.create(MvpPresenter_Factory.create(MembersInjectors.<MvpPresenter>noOp()))
                .injectMembers(this);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        mPresenter.initData("MVP");
    }

    @Override
    public void refreshView(String s) {
        ((TextView) getView().findViewById(R.id.tv_mvp_result)).setText(s);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mvp;
    }
}
