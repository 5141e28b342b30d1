/*
 * Supplies MainFragment's presenter for Dagger: the provider is held from construction, and each
 * injectMembers call rejects a null fragment and then assigns the provider's result to mPresenter.
 */
package com.meldatia.selfhelpspot.ui.main;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainCenterPresenter> mPresenterProvider;

  public MainFragment_MembersInjector(Provider<MainCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<MainCenterPresenter> mPresenterProvider) {
    return new MainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
