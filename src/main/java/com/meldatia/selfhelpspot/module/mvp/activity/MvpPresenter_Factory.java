/*
 * Builds a new MvpPresenter on every get call and runs the given members injector on it before
 * returning it, so any field injection on the presenter is done by the time callers receive it.
 */
package com.meldatia.selfhelpspot.module.mvp.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MvpPresenter_Factory implements Factory<MvpPresenter> {
  private final MembersInjector<MvpPresenter> mvpPresenterMembersInjector;

  public MvpPresenter_Factory(MembersInjector<MvpPresenter> mvpPresenterMembersInjector) {
    this.mvpPresenterMembersInjector = mvpPresenterMembersInjector;
  }

  @Override
  public MvpPresenter get() {
    return MembersInjectors.injectMembers(mvpPresenterMembersInjector, new MvpPresenter());
  }

  public static Factory<MvpPresenter> create(
      MembersInjector<MvpPresenter> mvpPresenterMembersInjector) {
    return new MvpPresenter_Factory(mvpPresenterMembersInjector);
  }
}
