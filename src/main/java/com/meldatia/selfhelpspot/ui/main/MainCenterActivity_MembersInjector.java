/*
 * Dagger members injector for MainCenterActivity that sets the activity's mPresenter field from a
 * provider and asks that provider again on each injectMembers call.
 */
package com.meldatia.selfhelpspot.ui.main;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MainCenterActivity_MembersInjector implements MembersInjector<MainCenterActivity> {
    private final Provider<MainCenterPresenter> mPresenterProvider;

    public MainCenterActivity_MembersInjector(Provider<MainCenterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MainCenterActivity> create(Provider<MainCenterPresenter> mPresenterProvider) {
        return new MainCenterActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MainCenterActivity instance) {
        // A null activity fails fast with this message instead of failing on the field write.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mPresenter = mPresenterProvider.get();
    }
}
