/*
 * Fills a Dagger2Fragment's mDagger2Test2Bean field from a provider, either through an injector
 * built by create or through the static helper that takes the provider directly.
 */
package com.meldatia.selfhelpspot.module.ioc.dagger2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Dagger2Fragment_MembersInjector implements MembersInjector<Dagger2Fragment> {
  private final Provider<Dagger2Test2Bean> mDagger2Test2BeanProvider;

  public Dagger2Fragment_MembersInjector(Provider<Dagger2Test2Bean> mDagger2Test2BeanProvider) {
    this.mDagger2Test2BeanProvider = mDagger2Test2BeanProvider;
  }

  public static MembersInjector<Dagger2Fragment> create(
      Provider<Dagger2Test2Bean> mDagger2Test2BeanProvider) {
    return new Dagger2Fragment_MembersInjector(mDagger2Test2BeanProvider);
  }

  @Override
  public void injectMembers(Dagger2Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one bean or get new ones
    // depends on the provider passed in.
    instance.mDagger2Test2Bean = mDagger2Test2BeanProvider.get();
  }

  public static void injectMDagger2Test2Bean(Dagger2Fragment instance,
      Provider<Dagger2Test2Bean> mDagger2Test2BeanProvider) {
    instance.mDagger2Test2Bean = mDagger2Test2BeanProvider.get();
  }
}
