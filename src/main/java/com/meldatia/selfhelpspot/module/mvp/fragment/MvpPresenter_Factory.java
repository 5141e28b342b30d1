/*
 * Gives Dagger MvpPresenter instances: each get() builds a fresh presenter with the no-argument
 * constructor, then runs the held members injector on it before returning it.
 */
package com.meldatia.selfhelpspot.module.mvp.fragment;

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
    // Members are injected only after construction, so injected fields are still unset inside the
    // presenter's constructor.
    return MembersInjectors.injectMembers(mvpPresenterMembersInjector, new MvpPresenter());
  }

  public static Factory<MvpPresenter> create(
      MembersInjector<MvpPresenter> mvpPresenterMembersInjector) {
    return new MvpPresenter_Factory(mvpPresenterMembersInjector);
  }
}
