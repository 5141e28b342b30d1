/*
 * Wires the fragment-level graph on top of an ApplicationComponent. Two providers forward to the
 * application component's Context and RetrofitManager, three presenter factories are built on
 * those providers, and each inject method hands its fragment to the members injector that sets the
 * presenter. Nothing here caches, so every inject call builds a new presenter. The Context and
 * RetrofitManager inside it are whatever the application component returns, which are its
 * singletons when that component is DaggerApplicationComponent.
 */
package com.meldatia.selfhelpspot.injector.component;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.selfhelpspot.ui.goodscheck.GoodsCheckFragment1;
import com.meldatia.selfhelpspot.ui.goodscheck.GoodsCheckFragment1_MembersInjector;
import com.meldatia.selfhelpspot.ui.goodscheck.GoodsCheckPresenter_Factory;
import com.meldatia.selfhelpspot.ui.main.MainCenterPresenter_Factory;
import com.meldatia.selfhelpspot.ui.main.MainFragment;
import com.meldatia.selfhelpspot.ui.main.MainFragment_MembersInjector;
import com.meldatia.selfhelpspot.ui.test.TestFragment;
import com.meldatia.selfhelpspot.ui.test.TestFragment_MembersInjector;
import com.meldatia.selfhelpspot.ui.test.TestPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each injection builds a fresh presenter from the application component's Context and
 * RetrofitManager.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<Context> getContextProvider;

  private Provider<RetrofitManager> getRetrofitManagerProvider;

  private MembersInjector<MainFragment> mainFragmentMembersInjector;

  private MembersInjector<GoodsCheckFragment1> goodsCheckFragment1MembersInjector;

  private MembersInjector<TestFragment> testFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These forwarding providers are assigned before the presenter factories below, which take
    // them as arguments; building a factory first would capture a null provider.
    this.getContextProvider =
        new Factory<Context>() {
          // The application component is captured when the provider is made, so later changes to
          // the builder do not reach this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getRetrofitManagerProvider =
        new Factory<RetrofitManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RetrofitManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.getRetrofitManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The noOp members injector means the presenter gets no field injection after construction. It
    // receives only the RetrofitManager and the Context through its factory, in that argument
    // order.
    this.mainFragmentMembersInjector =
        MainFragment_MembersInjector.create(
            MainCenterPresenter_Factory.create(
                (MembersInjector) MembersInjectors.noOp(),
                getRetrofitManagerProvider,
                getContextProvider));

    this.goodsCheckFragment1MembersInjector =
        GoodsCheckFragment1_MembersInjector.create(
            GoodsCheckPresenter_Factory.create(
                (MembersInjector) MembersInjectors.noOp(),
                getRetrofitManagerProvider,
                getContextProvider));

    this.testFragmentMembersInjector =
        TestFragment_MembersInjector.create(
            TestPresenter_Factory.create(
                (MembersInjector) MembersInjectors.noOp(),
                getRetrofitManagerProvider,
                getContextProvider));
  }

  @Override
  public void inject(MainFragment mainFragment) {
    mainFragmentMembersInjector.injectMembers(mainFragment);
  }

  @Override
  public void inject(GoodsCheckFragment1 goodsCheckFragment1) {
    goodsCheckFragment1MembersInjector.injectMembers(goodsCheckFragment1);
  }

  @Override
  public void inject(TestFragment testFragment) {
    testFragmentMembersInjector.injectMembers(testFragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A component cannot be built without its parent, because both forwarding providers read
     * builder.applicationComponent during initialize.
     */
    public FragmentComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is refused at once, so the check in build only catches a builder on which this setter
      // was never called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
