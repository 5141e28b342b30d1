/*
 * Implements Test1Component, which declares no methods, so the component keeps no state; builder
 * and create both end in Builder.build, which only calls the private constructor.
 */
package com.meldatia.selfhelpspot.module.ioc.dagger2;

public final class DaggerTest1Component implements Test1Component {
  private DaggerTest1Component(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static Test1Component create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public Test1Component build() {
      return new DaggerTest1Component(this);
    }
  }
}
