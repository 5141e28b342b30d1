/*
 * Answers initData with its own class name and its view's class name, for example "MvpPresenter →
 * MvpActivity".
 */
package com.meldatia.selfhelpspot.module.mvp.activity;

import javax.inject.Inject;

public class MvpPresenter extends MvpContract.Presenter {

    @Inject
    public MvpPresenter() {
    }

    @Override
    public void initData() {
        getView().refreshView(getClass().getSimpleName() + " → " + getView().getClass().getSimpleName());
    }
}
