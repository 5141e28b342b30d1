/*
 * Fills an OutGoodsDataActivity's mPresenter field from a presenter provider; create only wraps
 * the constructor, and injectMembers does the assignment.
 */
package com.meldatia.selfhelpspot.ui.outgoodsdata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutGoodsDataActivity_MembersInjector
    implements MembersInjector<OutGoodsDataActivity> {
  private final Provider<OutGoodsDataPresenter> mPresenterProvider;

  public OutGoodsDataActivity_MembersInjector(Provider<OutGoodsDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OutGoodsDataActivity> create(
      Provider<OutGoodsDataPresenter> mPresenterProvider) {
    return new OutGoodsDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OutGoodsDataActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment needs mPresenter to be non-private; each call asks the provider again.
    instance.mPresenter = mPresenterProvider.get();
  }
}
