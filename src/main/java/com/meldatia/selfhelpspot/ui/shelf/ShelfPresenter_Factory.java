/*
 * Builds a ShelfPresenter from a Context provider, then runs the new instance through the members
 * injector before returning it. Each get() fetches the Context again and creates a new presenter,
 * so nothing is shared between calls. create is a static shortcut to the constructor.
 */
package com.meldatia.selfhelpspot.ui.shelf;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShelfPresenter_Factory implements Factory<ShelfPresenter> {
  private final MembersInjector<ShelfPresenter> shelfPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public ShelfPresenter_Factory(
      MembersInjector<ShelfPresenter> shelfPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.shelfPresenterMembersInjector = shelfPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShelfPresenter get() {
    // The constructor runs first, so its API client and token are set before any member injection
    // happens.
    return MembersInjectors.injectMembers(
        shelfPresenterMembersInjector, new ShelfPresenter(contextProvider.get()));
  }

  public static Factory<ShelfPresenter> create(
      MembersInjector<ShelfPresenter> shelfPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new ShelfPresenter_Factory(shelfPresenterMembersInjector, contextProvider);
  }
}
