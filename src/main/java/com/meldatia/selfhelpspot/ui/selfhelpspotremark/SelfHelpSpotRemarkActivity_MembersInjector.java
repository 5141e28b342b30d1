/*
 * Gives SelfHelpSpotRemarkActivity its presenter. create wraps a provider, and injectMembers puts
 * a value from that provider into the activity's mPresenter, throwing NullPointerException for a
 * null activity.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotremark;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfHelpSpotRemarkActivity_MembersInjector implements MembersInjector<SelfHelpSpotRemarkActivity> {
  private final Provider<SelfHelpSpotRemarkPresenter> mPresenterProvider;

  public SelfHelpSpotRemarkActivity_MembersInjector(
      Provider<SelfHelpSpotRemarkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelfHelpSpotRemarkActivity> create(
      Provider<SelfHelpSpotRemarkPresenter> mPresenterProvider) {
    return new SelfHelpSpotRemarkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelfHelpSpotRemarkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether activities share a presenter
    // depends on that provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
