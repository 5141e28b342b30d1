/*
 * Dagger factory that builds a LoginPresenter on each get call: it takes a RetrofitManager and a
 * Context from their providers, passes them to the constructor, then hands the new object to the
 * members injector so any field injection runs after construction.
 */
package com.meldatia.selfhelpspot.ui.prelude;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<RetrofitManager> mRetrofitManagerProvider;

  private final Provider<Context> mContextProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<RetrofitManager> mRetrofitManagerProvider,
      Provider<Context> mContextProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.mRetrofitManagerProvider = mRetrofitManagerProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LoginPresenter get() {
    // A new presenter is built on every call, and its fields are injected only after the
    // constructor has returned; the arguments follow the constructor's order, RetrofitManager then
    // Context.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(mRetrofitManagerProvider.get(), mContextProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<RetrofitManager> mRetrofitManagerProvider,
      Provider<Context> mContextProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector, mRetrofitManagerProvider, mContextProvider);
  }
}
