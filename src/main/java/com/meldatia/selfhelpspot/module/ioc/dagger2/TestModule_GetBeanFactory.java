/*
 * Adapts TestModule.getBean to the factory interface, calling the module once on each get.
 */
package com.meldatia.selfhelpspot.module.ioc.dagger2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestModule_GetBeanFactory implements Factory<Dagger2Test2Bean> {
  private final TestModule module;

  public TestModule_GetBeanFactory(TestModule module) {
    this.module = module;
  }

  @Override
  public Dagger2Test2Bean get() {
    // A null from the module is rejected here with an exception, since the provides method is not
    // marked nullable.
    return Preconditions.checkNotNull(module.getBean(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Dagger2Test2Bean> create(TestModule module) {
    return new TestModule_GetBeanFactory(module);
  }
}
