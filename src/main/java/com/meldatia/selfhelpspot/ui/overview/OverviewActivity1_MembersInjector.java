/*
 * Puts an OverviewPresenter into OverviewActivity1's mPresenter. create or the constructor keeps
 * the provider, and injectMembers assigns the provider's result to the activity it is given.
 */
package com.meldatia.selfhelpspot.ui.overview;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Each injection takes a new get() from the provider. A null instance fails at once with a
 * NullPointerException.
 */
public final class OverviewActivity1_MembersInjector implements MembersInjector<OverviewActivity1> {
  private final Provider<OverviewPresenter> mPresenterProvider;

  public OverviewActivity1_MembersInjector(Provider<OverviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OverviewActivity1> create(
      Provider<OverviewPresenter> mPresenterProvider) {
    return new OverviewActivity1_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OverviewActivity1 instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The field is written directly, so mPresenter must stay non-private and reachable from this
    // package.
    instance.mPresenter = mPresenterProvider.get();
  }
}
