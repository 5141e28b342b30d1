/*
 * Builds OrderDetailPresenter instances on demand. Each get() pulls a RetrofitManager and a
 * Context from their providers and passes them to the presenter's constructor. It then runs the
 * members injector on the new object before handing it out. The static create method only wraps
 * the constructor, so callers can hold the result as a plain Factory.
 */
package com.meldatia.selfhelpspot.ui.orderdetail;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  private final Provider<Context> contextProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<Context> contextProvider) {
    this.orderDetailPresenterMembersInjector = orderDetailPresenterMembersInjector;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Constructor arguments are resolved first and member injection comes second, so injected
    // fields are not yet set while the constructor runs; every call yields a new presenter.
    return MembersInjectors.injectMembers(
        orderDetailPresenterMembersInjector,
        new OrderDetailPresenter(
            retrofitManagerProvider.get(), contextProvider.get()));
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<Context> contextProvider) {
    return new OrderDetailPresenter_Factory(
        orderDetailPresenterMembersInjector, retrofitManagerProvider, contextProvider);
  }
}
