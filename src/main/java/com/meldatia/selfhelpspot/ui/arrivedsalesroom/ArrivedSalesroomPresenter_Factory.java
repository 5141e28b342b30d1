/*
 * Builds ArrivedSalesroomPresenter instances for Dagger. Each call to get() makes a new presenter
 * from the current Context and RetrofitManager providers, then runs the members injector on it, so
 * field and method injection always happens after the constructor and never before.
 */
package com.meldatia.selfhelpspot.ui.arrivedsalesroom;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArrivedSalesroomPresenter_Factory implements Factory<ArrivedSalesroomPresenter> {
  private final MembersInjector<ArrivedSalesroomPresenter> arrivedSalesroomPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public ArrivedSalesroomPresenter_Factory(
      MembersInjector<ArrivedSalesroomPresenter> arrivedSalesroomPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.arrivedSalesroomPresenterMembersInjector = arrivedSalesroomPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public ArrivedSalesroomPresenter get() {
    // The providers are asked again on every call, so a new presenter is made each time. Whether
    // it gets the same Context or RetrofitManager depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        arrivedSalesroomPresenterMembersInjector,
        new ArrivedSalesroomPresenter(contextProvider.get(), retrofitManagerProvider.get()));
  }

  /**
   * This static entry point only wraps the three arguments. Nothing is resolved until get() is
   * called.
   */
  public static Factory<ArrivedSalesroomPresenter> create(
      MembersInjector<ArrivedSalesroomPresenter> arrivedSalesroomPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new ArrivedSalesroomPresenter_Factory(
        arrivedSalesroomPresenterMembersInjector, contextProvider, retrofitManagerProvider);
  }
}
