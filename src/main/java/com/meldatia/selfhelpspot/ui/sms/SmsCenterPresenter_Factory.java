/*
 * Supplies SmsCenterPresenter instances for injection. get builds a new presenter on every call,
 * using the Context and RetrofitManager currently returned by their providers. It then runs the
 * members injector over that presenter and returns it. create is a static shortcut for the
 * constructor with the same three arguments.
 */
package com.meldatia.selfhelpspot.ui.sms;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SmsCenterPresenter_Factory implements Factory<SmsCenterPresenter> {
  private final MembersInjector<SmsCenterPresenter> smsCenterPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public SmsCenterPresenter_Factory(
      MembersInjector<SmsCenterPresenter> smsCenterPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.smsCenterPresenterMembersInjector = smsCenterPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public SmsCenterPresenter get() {
    // Nothing is cached here, so two calls to get yield two separate presenters, each reading
    // SpUtil again in its constructor.
    return MembersInjectors.injectMembers(
        smsCenterPresenterMembersInjector,
        new SmsCenterPresenter(contextProvider.get(), retrofitManagerProvider.get()));
  }

  public static Factory<SmsCenterPresenter> create(
      MembersInjector<SmsCenterPresenter> smsCenterPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new SmsCenterPresenter_Factory(
        smsCenterPresenterMembersInjector, contextProvider, retrofitManagerProvider);
  }
}
