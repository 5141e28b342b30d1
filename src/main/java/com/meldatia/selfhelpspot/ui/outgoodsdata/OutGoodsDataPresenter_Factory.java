/*
 * Builds OutGoodsDataPresenter instances for dependency injection. get pulls a RetrofitManager and
 * a Context from their providers and calls the presenter's constructor. It then passes the new
 * object through the members injector before returning it. create is a static shortcut for the
 * constructor.
 */
package com.meldatia.selfhelpspot.ui.outgoodsdata;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OutGoodsDataPresenter_Factory implements Factory<OutGoodsDataPresenter> {
  /**
   * Applied to each new presenter after construction, so any member injection happens only once
   * the constructor has run.
   */
  private final MembersInjector<OutGoodsDataPresenter> outGoodsDataPresenterMembersInjector;
  private final Provider<RetrofitManager> retrofitManagerProvider;
  private final Provider<Context> contextProvider;

  public OutGoodsDataPresenter_Factory(
      MembersInjector<OutGoodsDataPresenter> outGoodsDataPresenterMembersInjector,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<Context> contextProvider) {
    this.outGoodsDataPresenterMembersInjector = outGoodsDataPresenterMembersInjector;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OutGoodsDataPresenter get() {
    // Each call makes a fresh presenter and asks both providers again; no instance is cached here.
    return MembersInjectors.injectMembers(
        outGoodsDataPresenterMembersInjector,
        new OutGoodsDataPresenter(retrofitManagerProvider.get(), contextProvider.get()));
  }

  public static Factory<OutGoodsDataPresenter> create(
      MembersInjector<OutGoodsDataPresenter> outGoodsDataPresenterMembersInjector,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<Context> contextProvider) {
    return new OutGoodsDataPresenter_Factory(
        outGoodsDataPresenterMembersInjector, retrofitManagerProvider, contextProvider);
  }
}
