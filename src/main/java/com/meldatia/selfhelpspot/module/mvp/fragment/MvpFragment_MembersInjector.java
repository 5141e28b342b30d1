/*
 * Implements Dagger's MembersInjector for MvpFragment by holding an MvpPresenter provider and
 * assigning the fragment's mPresenter field from it on each injection.
 */
package com.meldatia.selfhelpspot.module.mvp.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpFragment_MembersInjector implements MembersInjector<MvpFragment> {
  private final Provider<MvpPresenter> mPresenterProvider;

  public MvpFragment_MembersInjector(Provider<MvpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MvpFragment> create(Provider<MvpPresenter> mPresenterProvider) {
    return new MvpFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MvpFragment instance) {
    // A null fragment fails at once with a clear NullPointerException instead of failing on the
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
