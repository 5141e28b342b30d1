/*
 * Base for screens driven by a presenter. Subclasses set mPresenter in initInjector, usually
 * through getActivityComponent(). BaseActivity then calls onViewsBound, which attaches this
 * activity as the view. The activity module and the Dagger component are each built once per
 * activity, on top of the application component.
 */
package com.meldatia.selfhelpspot.base;

import com.meldatia.androidquick.ui.base.BaseContract;
import com.meldatia.selfhelpspot.MyApplication;
import com.meldatia.selfhelpspot.injector.component.ActivityComponent;
import com.meldatia.selfhelpspot.injector.component.DaggerActivityComponent;
import com.meldatia.selfhelpspot.injector.module.ActivityModule;

/**
 * A screen with a presenter: the injector sets mPresenter, which is attached before
 * initViewsAndEvents and detached when the screen is destroyed.
 */
public abstract class BaseTActivity<T extends BasePresenter> extends BaseActivity implements BaseContract.BaseView {

    /**
     * Stays null when initInjector does not set it; attach and detach then skip it.
     */
    public T mPresenter;

    private ActivityModule activityModule;
    private ActivityComponent activityComponent;

    @SuppressWarnings("unchecked")
    @Override
    protected void onViewsBound() {
        // mPresenter has the raw type T, so attachView is an unchecked call, hence the
        // suppression.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter after the views have been unbound.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            // Cached, so repeated injection in one activity shares one component.
            activityComponent = DaggerActivityComponent.builder()
                    .activityModule(getActivityModule())
                    .applicationComponent(((MyApplication) getApplication()).getApplicationComponent())
                    .build();
        }
        return activityComponent;
    }

    protected ActivityModule getActivityModule() {
        if (activityModule == null) {
            activityModule = new ActivityModule(this);
        }
        return activityModule;
    }

    @Override
    public void showSuccess() {
    }

    @Override
    public void showFail() {
        // A failure closes any loading dialog; showSuccess and showMessage do nothing unless a
        // subclass overrides them.
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
    }
}
