/*
 * Two nested role interfaces. Views report success, failure and text; presenters are tied to a
 * view by attachView and released by detachView.
 */
package com.meldatia.androidquick.ui.base;

/**
 * The view and presenter roles that every screen contract extends.
 */
public interface BaseContract {

    interface BaseView {
        void showSuccess();

        void showFail();

        void showMessage(String message);
    }

    interface BasePresenter<V extends BaseView> {
        void attachView(V view);

        void detachView();
    }
}
