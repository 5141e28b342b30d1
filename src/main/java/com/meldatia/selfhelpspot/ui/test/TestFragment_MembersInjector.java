/*
 * Fills a fragment's presenter field from a provider, asking the provider once on each injection
 * call.
 */
package com.meldatia.selfhelpspot.ui.test;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
  private final Provider<TestPresenter> mPresenterProvider;

  public TestFragment_MembersInjector(Provider<TestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestFragment> create(Provider<TestPresenter> mPresenterProvider) {
    return new TestFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestFragment instance) {
    // A null fragment fails at once with this message, before the provider is asked for anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
