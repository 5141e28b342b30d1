/*
 * Supplies an AlterSMSInfoActivity with its presenter: injectMembers writes whatever the held
 * provider returns into the activity's mPresenter field.
 */
package com.meldatia.selfhelpspot.ui.altersms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlterSMSInfoActivity_MembersInjector implements MembersInjector<AlterSMSInfoActivity> {
  private final Provider<AlterSMSInfoPresenter> mPresenterProvider;

  public AlterSMSInfoActivity_MembersInjector(Provider<AlterSMSInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlterSMSInfoActivity> create(
      Provider<AlterSMSInfoPresenter> mPresenterProvider) {
    return new AlterSMSInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlterSMSInfoActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
