/*
 * Fills ShelfActivity.mPresenter from a Provider. injectMembers rejects a null activity with a
 * NullPointerException and calls the provider once on each injection.
 */
package com.meldatia.selfhelpspot.ui.shelf;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShelfActivity_MembersInjector implements MembersInjector<ShelfActivity> {
  private final Provider<ShelfPresenter> mPresenterProvider;

  public ShelfActivity_MembersInjector(Provider<ShelfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShelfActivity> create(Provider<ShelfPresenter> mPresenterProvider) {
    return new ShelfActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShelfActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
