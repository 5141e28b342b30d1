/*
 * Dagger factory that builds a CustomerTakeAwayPresenter. Each get call pulls a Context and a
 * RetrofitManager from the providers, constructs the presenter with them, then runs the members
 * injector on the new object. Nothing is cached here, so every get returns a new presenter.
 */
package com.meldatia.selfhelpspot.ui.customertakeaway;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomerTakeAwayPresenter_Factory implements Factory<CustomerTakeAwayPresenter> {
  /**
   * Applied after construction to fill any injected members of the presenter.
   */
  private final MembersInjector<CustomerTakeAwayPresenter> customerTakeAwayPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public CustomerTakeAwayPresenter_Factory(
      MembersInjector<CustomerTakeAwayPresenter> customerTakeAwayPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.customerTakeAwayPresenterMembersInjector = customerTakeAwayPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  /**
   * Order matters: constructor dependencies are resolved first, and member injection runs only on
   * the fully built object.
   */
  @Override
  public CustomerTakeAwayPresenter get() {
    return MembersInjectors.injectMembers(
        customerTakeAwayPresenterMembersInjector,
        new CustomerTakeAwayPresenter(contextProvider.get(), retrofitManagerProvider.get()));
  }

  /**
   * Static entry point for wiring; it behaves the same as calling the constructor with these three
   * arguments.
   */
  public static Factory<CustomerTakeAwayPresenter> create(
      MembersInjector<CustomerTakeAwayPresenter> customerTakeAwayPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new CustomerTakeAwayPresenter_Factory(
        customerTakeAwayPresenterMembersInjector, contextProvider, retrofitManagerProvider);
  }
}
