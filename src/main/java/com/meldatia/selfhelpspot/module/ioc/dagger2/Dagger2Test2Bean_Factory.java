/*
 * Builds a Dagger2Test2Bean by pulling its name from the supplied provider on every get call, so
 * each result is a new bean named with whatever the provider returns then.
 */
package com.meldatia.selfhelpspot.module.ioc.dagger2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Dagger2Test2Bean_Factory implements Factory<Dagger2Test2Bean> {
  private final Provider<String> nameProvider;

  public Dagger2Test2Bean_Factory(Provider<String> nameProvider) {
    this.nameProvider = nameProvider;
  }

  @Override
  public Dagger2Test2Bean get() {
    return new Dagger2Test2Bean(nameProvider.get());
  }

  public static Factory<Dagger2Test2Bean> create(Provider<String> nameProvider) {
    return new Dagger2Test2Bean_Factory(nameProvider);
  }
}
