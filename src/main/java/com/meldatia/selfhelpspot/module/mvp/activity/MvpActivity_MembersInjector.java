/*
 * Sets an MvpActivity's mPresenter field from the provider given at creation, fetching one value
 * from it per injectMembers call.
 */
package com.meldatia.selfhelpspot.module.mvp.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpActivity_MembersInjector implements MembersInjector<MvpActivity> {
  private final Provider<MvpPresenter> mPresenterProvider;

  public MvpActivity_MembersInjector(Provider<MvpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MvpActivity> create(Provider<MvpPresenter> mPresenterProvider) {
    return new MvpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MvpActivity instance) {
    // A null activity fails fast here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
