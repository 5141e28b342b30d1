/*
 * Supplies an ArrivedSalesroomActivity2 with its presenter by assigning the provider's
 * ArrivedSalesroomPresenter to the activity's mPresenter field.
 */
package com.meldatia.selfhelpspot.ui.arrivedsalesroom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrivedSalesroomActivity2_MembersInjector
    implements MembersInjector<ArrivedSalesroomActivity2> {
  private final Provider<ArrivedSalesroomPresenter> mPresenterProvider;

  public ArrivedSalesroomActivity2_MembersInjector(
      Provider<ArrivedSalesroomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArrivedSalesroomActivity2> create(
      Provider<ArrivedSalesroomPresenter> mPresenterProvider) {
    return new ArrivedSalesroomActivity2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArrivedSalesroomActivity2 instance) {
    // A null instance throws a NullPointerException, so the provider is not read in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
