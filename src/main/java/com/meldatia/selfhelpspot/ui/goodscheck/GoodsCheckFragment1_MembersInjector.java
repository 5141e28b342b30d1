/*
 * Dagger members injector that sets GoodsCheckFragment1's mPresenter from a presenter provider;
 * injectMembers rejects a null fragment and then calls the provider's get once for each injection.
 */
package com.meldatia.selfhelpspot.ui.goodscheck;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class GoodsCheckFragment1_MembersInjector implements MembersInjector<GoodsCheckFragment1> {
  private final Provider<GoodsCheckPresenter> mPresenterProvider;

  public GoodsCheckFragment1_MembersInjector(Provider<GoodsCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsCheckFragment1> create(
      Provider<GoodsCheckPresenter> mPresenterProvider) {
    return new GoodsCheckFragment1_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsCheckFragment1 instance) {
    // A null fragment fails here with a NullPointerException carrying this message, before the
    // provider is asked for anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mPresenter = mPresenterProvider.get();
  }
}
