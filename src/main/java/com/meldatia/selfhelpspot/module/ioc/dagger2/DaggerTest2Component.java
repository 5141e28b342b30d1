/*
 * Assembles the Test2Component graph: the builder supplies a TestModule, and initialize wraps it
 * in a bean factory and hands that factory to the fragment injector. inject then uses that
 * injector to set the fragment's bean field.
 */
package com.meldatia.selfhelpspot.module.ioc.dagger2;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTest2Component implements Test2Component {
  private Provider<Dagger2Test2Bean> getBeanProvider;

  private MembersInjector<Dagger2Fragment> dagger2FragmentMembersInjector;

  private DaggerTest2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static Test2Component create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    // The bean provider has to exist before the injector that reads from it is created.
    this.getBeanProvider = TestModule_GetBeanFactory.create(builder.testModule);
    this.dagger2FragmentMembersInjector = Dagger2Fragment_MembersInjector.create(getBeanProvider);
  }

  @Override
  public void inject(Dagger2Fragment dagger2Fragment) {
    dagger2FragmentMembersInjector.injectMembers(dagger2Fragment);
  }

  public static final class Builder {
    private TestModule testModule;

    private Builder() {
    }

    public Test2Component build() {
      // An unset module falls back to a default TestModule, so create and a bare builder().build()
      // both work without configuration.
      if (testModule == null) {
        this.testModule = new TestModule();
      }
      return new DaggerTest2Component(this);
    }

    public Builder testModule(TestModule testModule) {
      this.testModule = Preconditions.checkNotNull(testModule);
      return this;
    }
  }
}
