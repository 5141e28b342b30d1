/*
 * Builds OverviewPresenter instances for Dagger: each get() constructs a new presenter from the
 * current RetrofitManager and Context providers, then runs the members injector on it before
 * returning it.
 */
package com.meldatia.selfhelpspot.ui.overview;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OverviewPresenter_Factory implements Factory<OverviewPresenter> {
  private final MembersInjector<OverviewPresenter> overviewPresenterMembersInjector;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  private final Provider<Context> contextProvider;

  public OverviewPresenter_Factory(
      MembersInjector<OverviewPresenter> overviewPresenterMembersInjector,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<Context> contextProvider) {
    this.overviewPresenterMembersInjector = overviewPresenterMembersInjector;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OverviewPresenter get() {
    // Construction comes first and member injection second, so members set by the injector are not
    // yet available while the constructor runs.
    return MembersInjectors.injectMembers(
        overviewPresenterMembersInjector,
        new OverviewPresenter(retrofitManagerProvider.get(), contextProvider.get()));
  }

  /**
   * Static entry point that wraps the three providers; the factory keeps no presenter, so each
   * get() yields a fresh instance.
   */
  public static Factory<OverviewPresenter> create(
      MembersInjector<OverviewPresenter> overviewPresenterMembersInjector,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<Context> contextProvider) {
    return new OverviewPresenter_Factory(
        overviewPresenterMembersInjector, retrofitManagerProvider, contextProvider);
  }
}
