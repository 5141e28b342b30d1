/*
 * Sends the category it is given straight back to the view, unchanged, so "MVP" shows as "MVP".
 */
package com.meldatia.selfhelpspot.module.mvp.fragment;

import javax.inject.Inject;

public class MvpPresenter extends MvpContract.Presenter {

    @Inject
    public MvpPresenter() {
    }

    @Override
    public void initData(String category) {
        getView().refreshView(category);
    }
}
