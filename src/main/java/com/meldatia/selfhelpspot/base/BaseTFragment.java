/*
 * Base for fragments driven by a presenter. onViewsBound runs initInjector and then attaches this
 * fragment as the view, so the presenter is ready before initViewsAndEvents. The presenter is
 * detached after the view is destroyed.
 */
package com.meldatia.selfhelpspot.base;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.MyApplication;
import com.meldatia.selfhelpspot.injector.component.DaggerFragmentComponent;
import com.meldatia.selfhelpspot.injector.component.FragmentComponent;

/**
 * A fragment with a presenter: initInjector sets mPresenter, which is attached before
 * initViewsAndEvents and detached with the view.
 */
public abstract class BaseTFragment<T extends BasePresenter> extends BaseFragment implements BaseContract.BaseView {

    public T mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onViewsBound() {
        // Runs at every view creation, so a fragment coming back from the back stack is injected
        // again.
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected void initInjector() {
    }

    protected FragmentComponent getFragmentComponent() {
        // Builds a new component on every call, unlike BaseTActivity's cached one. Call it only
        // while attached, since it reads getActivity().
        return DaggerFragmentComponent.builder()
                .applicationComponent(((MyApplication) getActivity().getApplication()).getApplicationComponent())
                .build();
    }

    @Override
    public void showSuccess() {
    }

    @Override
    public void showFail() {
        // A failure closes the shared loading dialog.
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
    }
}
