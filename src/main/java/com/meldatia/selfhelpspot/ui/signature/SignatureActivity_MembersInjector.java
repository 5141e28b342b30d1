package com.meldatia.selfhelpspot.ui.signature;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a SignatureActivity from a Provider, taking one get() per injection
 * call. A null activity is rejected with a NullPointerException before any field is touched.
 */
public final class SignatureActivity_MembersInjector implements MembersInjector<SignatureActivity> {
  private final Provider<SignaturePresenter> mPresenterProvider;

  public SignatureActivity_MembersInjector(Provider<SignaturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignatureActivity> create(
      Provider<SignaturePresenter> mPresenterProvider) {
    return new SignatureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignatureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
