/*
 * Builds a presenter by taking a manager and a context from their providers, passing them to the
 * constructor, and then running member injection on the new instance. Each get call asks both
 * providers again and returns a new presenter.
 */
package com.meldatia.selfhelpspot.ui.test;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestPresenter_Factory implements Factory<TestPresenter> {
  private final MembersInjector<TestPresenter> testPresenterMembersInjector;

  private final Provider<RetrofitManager> mRetrofitManagerProvider;

  private final Provider<Context> contextProvider;

  public TestPresenter_Factory(MembersInjector<TestPresenter> testPresenterMembersInjector,
      Provider<RetrofitManager> mRetrofitManagerProvider, Provider<Context> contextProvider) {
    this.testPresenterMembersInjector = testPresenterMembersInjector;
    this.mRetrofitManagerProvider = mRetrofitManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TestPresenter get() {
    // Constructor arguments are resolved first; the members injector then works on the already
    // constructed object, and that object is returned.
    return MembersInjectors.injectMembers(testPresenterMembersInjector, new TestPresenter(mRetrofitManagerProvider.get(), contextProvider.get()));
  }

  /**
   * Static entry point that only wraps the three arguments in a new factory.
   */
  public static Factory<TestPresenter> create(MembersInjector<TestPresenter> testPresenterMembersInjector,
      Provider<RetrofitManager> mRetrofitManagerProvider, Provider<Context> contextProvider) {
    return new TestPresenter_Factory(testPresenterMembersInjector, mRetrofitManagerProvider, contextProvider);
  }
}
