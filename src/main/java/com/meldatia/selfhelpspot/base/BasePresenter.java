/*
 * Generic presenter base that stores the view passed to attachView and returns it from getView.
 * detachView is empty, so getView keeps returning the last attached view.
 */
package com.meldatia.selfhelpspot.base;

import com.meldatia.androidquick.ui.base.BaseContract;

/**
 * Keeps the view it was attached to. The view stays after detach, so a late callback finds it.
 */
public class BasePresenter<V extends BaseContract.BaseView> implements BaseContract.BasePresenter<V> {

    private V view;

    public BasePresenter() {
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }

    /**
     * Null only before the first attachView.
     */
    public V getView() {
        return view;
    }
}
