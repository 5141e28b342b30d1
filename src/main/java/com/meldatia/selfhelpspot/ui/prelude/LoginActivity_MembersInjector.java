/*
 * Puts a LoginPresenter into LoginActivity's mPresenter. create or the constructor keeps the
 * provider, and injectMembers assigns the provider's result to the activity it is given.
 */
package com.meldatia.selfhelpspot.ui.prelude;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Each injection takes a new get() from the provider. A null instance fails at once with a
 * NullPointerException.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The field is written directly, so mPresenter must stay non-private and reachable from this
    // package.
    instance.mPresenter = mPresenterProvider.get();
  }
}
