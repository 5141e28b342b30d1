/*
 * Dagger factory for SelfHelpSpotDataPresenter: each get call takes values from the context and
 * RetrofitManager providers, builds a new presenter with them, and passes it through the members
 * injector before returning it.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotdata;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelfHelpSpotDataPresenter_Factory implements Factory<SelfHelpSpotDataPresenter> {
  /**
   * Applied after construction, so the presenter's injected fields are set only once the
   * constructor has returned.
   */
  private final MembersInjector<SelfHelpSpotDataPresenter> selfHelpSpotDataPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public SelfHelpSpotDataPresenter_Factory(
      MembersInjector<SelfHelpSpotDataPresenter> selfHelpSpotDataPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.selfHelpSpotDataPresenterMembersInjector = selfHelpSpotDataPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public SelfHelpSpotDataPresenter get() {
    // The arguments follow the constructor's order, Context then RetrofitManager, which is the
    // reverse of LoginPresenter's constructor.
    return MembersInjectors.injectMembers(
        selfHelpSpotDataPresenterMembersInjector,
        new SelfHelpSpotDataPresenter(contextProvider.get(), retrofitManagerProvider.get()));
  }

  /**
   * Static shorthand for the constructor, taking the same three arguments in the same order.
   */
  public static Factory<SelfHelpSpotDataPresenter> create(
      MembersInjector<SelfHelpSpotDataPresenter> selfHelpSpotDataPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new SelfHelpSpotDataPresenter_Factory(
        selfHelpSpotDataPresenterMembersInjector, contextProvider, retrofitManagerProvider);
  }
}
