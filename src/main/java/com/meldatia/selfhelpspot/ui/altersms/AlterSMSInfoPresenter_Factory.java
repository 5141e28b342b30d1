/*
 * Creates AlterSMSInfoPresenter instances for Dagger. Each get call builds a new presenter from
 * the context and RetrofitManager that the providers return at that moment. It then runs the
 * members injector on that presenter before returning it.
 */
package com.meldatia.selfhelpspot.ui.altersms;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlterSMSInfoPresenter_Factory implements Factory<AlterSMSInfoPresenter> {
  private final MembersInjector<AlterSMSInfoPresenter> alterSMSInfoPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public AlterSMSInfoPresenter_Factory(
      MembersInjector<AlterSMSInfoPresenter> alterSMSInfoPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.alterSMSInfoPresenterMembersInjector = alterSMSInfoPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public AlterSMSInfoPresenter get() {
    // The constructor runs before member injection, so the presenter's constructor cannot rely on
    // any injected fields.
    return MembersInjectors.injectMembers(
        alterSMSInfoPresenterMembersInjector,
        new AlterSMSInfoPresenter(contextProvider.get(), retrofitManagerProvider.get()));
  }

  /**
   * Static shortcut that does the same as calling the constructor with the same three arguments.
   */
  public static Factory<AlterSMSInfoPresenter> create(
      MembersInjector<AlterSMSInfoPresenter> alterSMSInfoPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new AlterSMSInfoPresenter_Factory(
        alterSMSInfoPresenterMembersInjector, contextProvider, retrofitManagerProvider);
  }
}
