/*
 * Builds GoodsCheckPresenter instances for Dagger. get() pulls a RetrofitManager and a Context
 * from their providers, calls the constructor, then applies the members injector to the new
 * object. No instance is cached here, so each get() call yields a fresh presenter. create is a
 * static way to assemble the factory from the three dependencies.
 */
package com.meldatia.selfhelpspot.ui.goodscheck;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsCheckPresenter_Factory implements Factory<GoodsCheckPresenter> {
  private final MembersInjector<GoodsCheckPresenter> goodsCheckPresenterMembersInjector;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  private final Provider<Context> contextProvider;

  public GoodsCheckPresenter_Factory(
      MembersInjector<GoodsCheckPresenter> goodsCheckPresenterMembersInjector,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<Context> contextProvider) {
    this.goodsCheckPresenterMembersInjector = goodsCheckPresenterMembersInjector;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoodsCheckPresenter get() {
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor body runs.
    return MembersInjectors.injectMembers(
        goodsCheckPresenterMembersInjector,
        new GoodsCheckPresenter(retrofitManagerProvider.get(), contextProvider.get()));
  }

  public static Factory<GoodsCheckPresenter> create(
      MembersInjector<GoodsCheckPresenter> goodsCheckPresenterMembersInjector,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<Context> contextProvider) {
    return new GoodsCheckPresenter_Factory(
        goodsCheckPresenterMembersInjector, retrofitManagerProvider, contextProvider);
  }
}
