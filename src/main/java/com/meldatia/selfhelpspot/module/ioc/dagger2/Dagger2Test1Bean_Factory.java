/*
 * Stateless factory held as a single enum constant; each get call builds a new Dagger2Test1Bean
 * with no dependencies.
 */
package com.meldatia.selfhelpspot.module.ioc.dagger2;

import dagger.internal.Factory;

public enum Dagger2Test1Bean_Factory implements Factory<Dagger2Test1Bean> {
  INSTANCE;

  @Override
  public Dagger2Test1Bean get() {
    return new Dagger2Test1Bean();
  }

  public static Factory<Dagger2Test1Bean> create() {
    return INSTANCE;
  }
}
