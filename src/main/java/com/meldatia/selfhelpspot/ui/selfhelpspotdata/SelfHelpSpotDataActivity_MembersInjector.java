/*
 * Dagger members injector for SelfHelpSpotDataActivity: create wraps a presenter provider, and
 * injectMembers assigns whatever that provider returns to the activity's mPresenter field.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotdata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfHelpSpotDataActivity_MembersInjector implements MembersInjector<SelfHelpSpotDataActivity> {
  private final Provider<SelfHelpSpotDataPresenter> mPresenterProvider;

  public SelfHelpSpotDataActivity_MembersInjector(
      Provider<SelfHelpSpotDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelfHelpSpotDataActivity> create(Provider<SelfHelpSpotDataPresenter> mPresenterProvider) {
      return new SelfHelpSpotDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelfHelpSpotDataActivity instance) {
    // A null activity fails at once with NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
