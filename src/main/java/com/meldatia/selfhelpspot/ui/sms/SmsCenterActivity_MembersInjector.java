/*
 * Fills SmsCenterActivity's mPresenter from a provider. injectMembers rejects a null activity
 * through Objects.requireNonNull, then assigns whatever the provider's get returns. create only
 * wraps the constructor.
 */
package com.meldatia.selfhelpspot.ui.sms;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SmsCenterActivity_MembersInjector implements MembersInjector<SmsCenterActivity> {
  private final Provider<SmsCenterPresenter> mPresenterProvider;

  public SmsCenterActivity_MembersInjector(Provider<SmsCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmsCenterActivity> create(
      Provider<SmsCenterPresenter> mPresenterProvider) {
    return new SmsCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmsCenterActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
