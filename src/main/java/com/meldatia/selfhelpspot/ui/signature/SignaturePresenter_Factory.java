/*
 * Builds a SignaturePresenter for Dagger. Each get() pulls a Context and a RetrofitManager from
 * their providers and calls the injectable constructor. It then runs the members injector on the
 * new object before returning it. Nothing is cached here, so every get() yields a new presenter,
 * and with it a new API client and a fresh read of the stored token.
 */
package com.meldatia.selfhelpspot.ui.signature;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignaturePresenter_Factory implements Factory<SignaturePresenter> {
  private final MembersInjector<SignaturePresenter> signaturePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  public SignaturePresenter_Factory(
      MembersInjector<SignaturePresenter> signaturePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    this.signaturePresenterMembersInjector = signaturePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public SignaturePresenter get() {
    return MembersInjectors.injectMembers(
        signaturePresenterMembersInjector,
        new SignaturePresenter(contextProvider.get(), retrofitManagerProvider.get()));
  }

  public static Factory<SignaturePresenter> create(
      MembersInjector<SignaturePresenter> signaturePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RetrofitManager> retrofitManagerProvider) {
    return new SignaturePresenter_Factory(
        signaturePresenterMembersInjector, contextProvider, retrofitManagerProvider);
  }
}
