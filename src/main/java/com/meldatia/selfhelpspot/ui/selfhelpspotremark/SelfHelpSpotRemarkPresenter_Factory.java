/*
 * Builds SelfHelpSpotRemarkPresenter objects for Dagger. get asks each provider for a
 * RetrofitManager and a Context, calls the presenter's constructor with them, and then passes the
 * new presenter through the members injector before returning it. create is a static shortcut to
 * the constructor with the same three arguments. Every get call makes a new presenter, and none is
 * kept.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotremark;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelfHelpSpotRemarkPresenter_Factory implements Factory<SelfHelpSpotRemarkPresenter> {
  private final MembersInjector<SelfHelpSpotRemarkPresenter> selfHelpSpotRemarkPresenterMembersInjector;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  private final Provider<Context> contextProvider;

  public SelfHelpSpotRemarkPresenter_Factory(
      MembersInjector<SelfHelpSpotRemarkPresenter> selfHelpSpotRemarkPresenterMembersInjector,
      Provider<RetrofitManager> retrofitManagerProvider, Provider<Context> contextProvider) {
    this.selfHelpSpotRemarkPresenterMembersInjector = selfHelpSpotRemarkPresenterMembersInjector;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelfHelpSpotRemarkPresenter get() {
    // Constructor injection comes first and member injection second, so any injected fields are
    // filled only after the constructor has finished.
    return MembersInjectors.injectMembers(selfHelpSpotRemarkPresenterMembersInjector, new SelfHelpSpotRemarkPresenter(retrofitManagerProvider.get(), contextProvider.get()));
  }

  public static Factory<SelfHelpSpotRemarkPresenter> create(
      MembersInjector<SelfHelpSpotRemarkPresenter> selfHelpSpotRemarkPresenterMembersInjector,
      Provider<RetrofitManager> retrofitManagerProvider, Provider<Context> contextProvider) {
    return new SelfHelpSpotRemarkPresenter_Factory(selfHelpSpotRemarkPresenterMembersInjector, retrofitManagerProvider, contextProvider);
  }
}
