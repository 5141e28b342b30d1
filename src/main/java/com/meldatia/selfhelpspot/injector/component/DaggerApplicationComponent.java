/*
 * Builds the app-wide injection graph from an ApplicationModule. The builder demands the module,
 * initialize wraps each of the module's provide methods in a caching provider, and the component
 * getters hand out those cached objects. Because the caching happens here, provideRetrofitManager,
 * which builds a new RetrofitManager on each call, runs only once per component.
 */
package com.meldatia.selfhelpspot.injector.component;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.selfhelpspot.MyApplication;
import com.meldatia.selfhelpspot.injector.module.ApplicationModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Both bindings are singletons: every call returns the same Context and RetrofitManager.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<RetrofitManager> provideRetrofitManagerProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final ApplicationModule module = builder.applicationModule;
    // DoubleCheck calls the wrapped factory on the first get and returns that same object
    // afterwards, thread-safely. A null from the module fails the check with a
    // NullPointerException instead of being cached.
    this.provideContextProvider =
        DoubleCheck.provider(
            new Factory<Context>() {
              @Override
              public Context get() {
                return Preconditions.checkNotNull(
                    module.provideContext(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
    this.provideRetrofitManagerProvider =
        DoubleCheck.provider(
            new Factory<RetrofitManager>() {
              @Override
              public RetrofitManager get() {
                return Preconditions.checkNotNull(
                    module.provideRetrofitManager(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public RetrofitManager getRetrofitManager() {
    return provideRetrofitManagerProvider.get();
  }

  @Override
  public void inject(MyApplication application) {
    // MyApplication has no injected members.
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * build refuses to run without a module, because initialize reads builder.applicationModule
     * and both factories call it.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected here at the setter, not later at build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
