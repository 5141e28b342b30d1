/*
 * Builds and holds the activity-level object graph. A Builder collects an ActivityModule and an
 * ApplicationComponent, and build() refuses to continue until both are set. The constructor then
 * runs initialize, which creates providers for the Activity, the Context and the RetrofitManager.
 * From those it builds one presenter provider per screen, then a members injector that delivers
 * that presenter into its activity. Each inject overload forwards the activity to its matching
 * injector, while NetworkActivity and ShelfActivity1 receive an injector that does nothing. The
 * fields are written only during construction and only read afterwards.
 */
package com.meldatia.selfhelpspot.injector.component;

import android.app.Activity;
import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.selfhelpspot.injector.module.ActivityModule;
import com.meldatia.selfhelpspot.injector.module.ActivityModule_ProvideActivityFactory;
import com.meldatia.selfhelpspot.module.mvp.activity.MvpActivity;
import com.meldatia.selfhelpspot.module.mvp.activity.MvpActivity_MembersInjector;
import com.meldatia.selfhelpspot.module.mvp.activity.MvpPresenter;
import com.meldatia.selfhelpspot.module.mvp.activity.MvpPresenter_Factory;
import com.meldatia.selfhelpspot.module.network.retrofit.NetworkActivity;
import com.meldatia.selfhelpspot.ui.altersms.AlterSMSInfoActivity;
import com.meldatia.selfhelpspot.ui.altersms.AlterSMSInfoActivity_MembersInjector;
import com.meldatia.selfhelpspot.ui.altersms.AlterSMSInfoPresenter;
import com.meldatia.selfhelpspot.ui.altersms.AlterSMSInfoPresenter_Factory;
import com.meldatia.selfhelpspot.ui.arrivedsalesroom.ArrivedSalesroomActivity2;
import com.meldatia.selfhelpspot.ui.arrivedsalesroom.ArrivedSalesroomActivity2_MembersInjector;
import com.meldatia.selfhelpspot.ui.arrivedsalesroom.ArrivedSalesroomPresenter;
import com.meldatia.selfhelpspot.ui.arrivedsalesroom.ArrivedSalesroomPresenter_Factory;
import com.meldatia.selfhelpspot.ui.customertakeaway.CustomerTakeAwayActivity;
import com.meldatia.selfhelpspot.ui.customertakeaway.CustomerTakeAwayActivity_MembersInjector;
import com.meldatia.selfhelpspot.ui.customertakeaway.CustomerTakeAwayPresenter;
import com.meldatia.selfhelpspot.ui.customertakeaway.CustomerTakeAwayPresenter_Factory;
import com.meldatia.selfhelpspot.ui.main.MainCenterActivity;
import com.meldatia.selfhelpspot.ui.main.MainCenterActivity_MembersInjector;
import com.meldatia.selfhelpspot.ui.main.MainCenterPresenter;
import com.meldatia.selfhelpspot.ui.main.MainCenterPresenter_Factory;
import com.meldatia.selfhelpspot.ui.orderdetail.OrderDetailActivity;
import com.meldatia.selfhelpspot.ui.orderdetail.OrderDetailActivity_MembersInjector;
import com.meldatia.selfhelpspot.ui.orderdetail.OrderDetailPresenter;
import com.meldatia.selfhelpspot.ui.orderdetail.OrderDetailPresenter_Factory;
import com.meldatia.selfhelpspot.ui.outgoodsdata.OutGoodsDataActivity;
import com.meldatia.selfhelpspot.ui.outgoodsdata.OutGoodsDataActivity_MembersInjector;
import com.meldatia.selfhelpspot.ui.outgoodsdata.OutGoodsDataPresenter;
import com.meldatia.selfhelpspot.ui.outgoodsdata.OutGoodsDataPresenter_Factory;
import com.meldatia.selfhelpspot.ui.overview.OverviewActivity1;
import com.meldatia.selfhelpspot.ui.overview.OverviewActivity1_MembersInjector;
import com.meldatia.selfhelpspot.ui.overview.OverviewPresenter;
import com.meldatia.selfhelpspot.ui.overview.OverviewPresenter_Factory;
import com.meldatia.selfhelpspot.ui.prelude.LoginActivity;
import com.meldatia.selfhelpspot.ui.prelude.LoginActivity_MembersInjector;
import com.meldatia.selfhelpspot.ui.prelude.LoginPresenter;
import com.meldatia.selfhelpspot.ui.prelude.LoginPresenter_Factory;
import com.meldatia.selfhelpspot.ui.selfhelpspotdata.SelfHelpSpotDataActivity;
import com.meldatia.selfhelpspot.ui.selfhelpspotdata.SelfHelpSpotDataActivity_MembersInjector;
import com.meldatia.selfhelpspot.ui.selfhelpspotdata.SelfHelpSpotDataPresenter;
import com.meldatia.selfhelpspot.ui.selfhelpspotdata.SelfHelpSpotDataPresenter_Factory;
import com.meldatia.selfhelpspot.ui.selfhelpspotremark.SelfHelpSpotRemarkActivity;
import com.meldatia.selfhelpspot.ui.selfhelpspotremark.SelfHelpSpotRemarkActivity_MembersInjector;
import com.meldatia.selfhelpspot.ui.selfhelpspotremark.SelfHelpSpotRemarkPresenter;
import com.meldatia.selfhelpspot.ui.selfhelpspotremark.SelfHelpSpotRemarkPresenter_Factory;
import com.meldatia.selfhelpspot.ui.shelf.ShelfActivity;
import com.meldatia.selfhelpspot.ui.shelf.ShelfActivity1;
import com.meldatia.selfhelpspot.ui.shelf.ShelfActivity_MembersInjector;
import com.meldatia.selfhelpspot.ui.shelf.ShelfPresenter;
import com.meldatia.selfhelpspot.ui.shelf.ShelfPresenter_Factory;
import com.meldatia.selfhelpspot.ui.signature.SignatureActivity;
import com.meldatia.selfhelpspot.ui.signature.SignatureActivity_MembersInjector;
import com.meldatia.selfhelpspot.ui.signature.SignaturePresenter;
import com.meldatia.selfhelpspot.ui.signature.SignaturePresenter_Factory;
import com.meldatia.selfhelpspot.ui.sms.SmsCenterActivity;
import com.meldatia.selfhelpspot.ui.sms.SmsCenterActivity_MembersInjector;
import com.meldatia.selfhelpspot.ui.sms.SmsCenterPresenter;
import com.meldatia.selfhelpspot.ui.sms.SmsCenterPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The unchecked suppression covers the raw MembersInjector casts used when the presenter factories
 * are created in initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck, so every get() on this component returns the same Activity instance
   * that the module produced on the first call.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Unscoped: each get() asks the ApplicationComponent for its Context again, and nothing is
   * cached here.
   */
  private Provider<Context> getContextProvider;

  /**
   * Assigned inside the expression that creates mvpActivityMembersInjector, not on a line of its
   * own.
   */
  private Provider<MvpPresenter> mvpPresenterProvider;

  private MembersInjector<MvpActivity> mvpActivityMembersInjector;

  /**
   * Unscoped like getContextProvider; each get() fetches the RetrofitManager from the
   * ApplicationComponent.
   */
  private Provider<RetrofitManager> getRetrofitManagerProvider;

  /**
   * Each screen has a pair of fields: a presenter provider, and an injector that holds that
   * provider and puts its presenter into the activity.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<MainCenterPresenter> mainCenterPresenterProvider;

  private MembersInjector<MainCenterActivity> mainCenterActivityMembersInjector;

  private Provider<ArrivedSalesroomPresenter> arrivedSalesroomPresenterProvider;

  private MembersInjector<ArrivedSalesroomActivity2> arrivedSalesroomActivity2MembersInjector;

  private Provider<CustomerTakeAwayPresenter> customerTakeAwayPresenterProvider;

  private MembersInjector<CustomerTakeAwayActivity> customerTakeAwayActivityMembersInjector;

  private Provider<OverviewPresenter> overviewPresenterProvider;

  private MembersInjector<OverviewActivity1> overviewActivity1MembersInjector;

  private Provider<SignaturePresenter> signaturePresenterProvider;

  private MembersInjector<SignatureActivity> signatureActivityMembersInjector;

  private Provider<OutGoodsDataPresenter> outGoodsDataPresenterProvider;

  private MembersInjector<OutGoodsDataActivity> outGoodsDataActivityMembersInjector;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private Provider<SmsCenterPresenter> smsCenterPresenterProvider;

  private MembersInjector<SmsCenterActivity> smsCenterActivityMembersInjector;

  private Provider<AlterSMSInfoPresenter> alterSMSInfoPresenterProvider;

  private MembersInjector<AlterSMSInfoActivity> alterSMSInfoActivityMembersInjector;

  private Provider<SelfHelpSpotRemarkPresenter> selfHelpSpotRemarkPresenterProvider;

  private MembersInjector<SelfHelpSpotRemarkActivity> selfHelpSpotRemarkActivityMembersInjector;

  private Provider<ShelfPresenter> shelfPresenterProvider;

  private MembersInjector<ShelfActivity> shelfActivityMembersInjector;

  private Provider<SelfHelpSpotDataPresenter> selfHelpSpotDataPresenterProvider;

  private MembersInjector<SelfHelpSpotDataActivity> selfHelpSpotDataActivityMembersInjector;

  /**
   * Private, so build() is the only way in, and build() has already rejected a missing module or
   * application component. That lets initialize read both builder fields without its own null
   * checks.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; both setters must be called before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the Context and RetrofitManager providers are created before any presenter
   * factory that takes them. Each presenter provider is created before the injector that captures
   * it, so a reordered line would pass a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoises the module's factory with double-checked locking. The module's provide
    // method runs at most once for this component, even if get() is first called from several
    // threads.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.getContextProvider =
        new Factory<Context>() {
          // Holds the application component reference that was in the builder when initialize ran;
          // a later change to the builder does not reach this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            // A null Context from the application component becomes a NullPointerException with
            // this message at the moment of the call, rather than a null handed to a presenter.
            return Preconditions.checkNotNull(
                applicationComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The inner assignment stores the MvpPresenter provider and passes that same provider to the
    // activity injector in one step. The presenter factory gets a no-op MembersInjector, so no
    // fields are injected into the presenter beyond its factory's own inputs.
    this.mvpActivityMembersInjector =
        MvpActivity_MembersInjector.create(
            this.mvpPresenterProvider = MvpPresenter_Factory.create(MembersInjectors.noOp()));

    this.getRetrofitManagerProvider =
        new Factory<RetrofitManager>() {
          // Same pattern as the Context provider: it keeps the application component and delegates
          // to it on every call.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RetrofitManager get() {
            // If the application component returns a null RetrofitManager, this throws instead of
            // passing null on to the presenters that depend on it.
            return Preconditions.checkNotNull(
                applicationComponent.getRetrofitManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The raw cast lets the no-op injector fit the factory's parameter type. In this factory the
    // RetrofitManager provider comes before the Context provider, and the argument order must
    // match each factory's create signature.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getRetrofitManagerProvider,
            getContextProvider);

    // The login screen's injector closes over loginPresenterProvider, which must already be
    // assigned at this point.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);

    this.mainCenterPresenterProvider =
        MainCenterPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getRetrofitManagerProvider,
            getContextProvider);

    this.mainCenterActivityMembersInjector =
        MainCenterActivity_MembersInjector.create(mainCenterPresenterProvider);

    // Unlike the login and main centre presenters, this factory takes the Context provider first
    // and then the RetrofitManager. Because the two providers have different types, swapping them
    // here would not compile.
    this.arrivedSalesroomPresenterProvider =
        ArrivedSalesroomPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            getRetrofitManagerProvider);

    this.arrivedSalesroomActivity2MembersInjector =
        ArrivedSalesroomActivity2_MembersInjector.create(arrivedSalesroomPresenterProvider);

    // Context comes first here as well, as it does for the signature, SMS centre, SMS info and
    // self-help spot data presenters.
    this.customerTakeAwayPresenterProvider =
        CustomerTakeAwayPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            getRetrofitManagerProvider);

    this.customerTakeAwayActivityMembersInjector =
        CustomerTakeAwayActivity_MembersInjector.create(customerTakeAwayPresenterProvider);

    // RetrofitManager comes first, as it does for the out-goods, order detail and self-help spot
    // remark presenters.
    this.overviewPresenterProvider =
        OverviewPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getRetrofitManagerProvider,
            getContextProvider);

    this.overviewActivity1MembersInjector =
        OverviewActivity1_MembersInjector.create(overviewPresenterProvider);

    this.signaturePresenterProvider =
        SignaturePresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            getRetrofitManagerProvider);

    this.signatureActivityMembersInjector =
        SignatureActivity_MembersInjector.create(signaturePresenterProvider);

    this.outGoodsDataPresenterProvider =
        OutGoodsDataPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getRetrofitManagerProvider,
            getContextProvider);

    this.outGoodsDataActivityMembersInjector =
        OutGoodsDataActivity_MembersInjector.create(outGoodsDataPresenterProvider);

    this.orderDetailPresenterProvider =
        OrderDetailPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getRetrofitManagerProvider,
            getContextProvider);

    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(orderDetailPresenterProvider);

    this.smsCenterPresenterProvider =
        SmsCenterPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            getRetrofitManagerProvider);

    this.smsCenterActivityMembersInjector =
        SmsCenterActivity_MembersInjector.create(smsCenterPresenterProvider);

    this.alterSMSInfoPresenterProvider =
        AlterSMSInfoPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            getRetrofitManagerProvider);

    this.alterSMSInfoActivityMembersInjector =
        AlterSMSInfoActivity_MembersInjector.create(alterSMSInfoPresenterProvider);

    this.selfHelpSpotRemarkPresenterProvider =
        SelfHelpSpotRemarkPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getRetrofitManagerProvider,
            getContextProvider);

    this.selfHelpSpotRemarkActivityMembersInjector =
        SelfHelpSpotRemarkActivity_MembersInjector.create(selfHelpSpotRemarkPresenterProvider);

    // The only presenter factory here that takes just the Context provider; the shelf presenter
    // receives no RetrofitManager.
    this.shelfPresenterProvider =
        ShelfPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getContextProvider);

    // Serves ShelfActivity only; ShelfActivity1 has no injector field and gets the no-op in its
    // inject overload.
    this.shelfActivityMembersInjector =
        ShelfActivity_MembersInjector.create(shelfPresenterProvider);

    this.selfHelpSpotDataPresenterProvider =
        SelfHelpSpotDataPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            getRetrofitManagerProvider);

    this.selfHelpSpotDataActivityMembersInjector =
        SelfHelpSpotDataActivity_MembersInjector.create(selfHelpSpotDataPresenterProvider);
  }

  /**
   * Because of the DoubleCheck wrapper, repeated calls return the one cached Activity.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each call goes through to the application component and is null-checked there; the result is
   * not stored.
   */
  @Override
  public Context getContext() {
    return getContextProvider.get();
  }

  @Override
  public void inject(NetworkActivity networkActivity) {
    // The no-op injector leaves the NetworkActivity unchanged, so calling this has no effect on
    // the activity.
    MembersInjectors.<NetworkActivity>noOp().injectMembers(networkActivity);
  }

  @Override
  public void inject(MvpActivity mvpActivity) {
    // Gives the MvpActivity a presenter taken from mvpPresenterProvider.
    mvpActivityMembersInjector.injectMembers(mvpActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Each screen overload below has the same shape: the injector built in initialize sets the
    // activity's members from its presenter provider.
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(MainCenterActivity mainCenterActivity) {
    mainCenterActivityMembersInjector.injectMembers(mainCenterActivity);
  }

  @Override
  public void inject(ArrivedSalesroomActivity2 arrivedSalesroomActivity2) {
    // Only ArrivedSalesroomActivity2 is handled here; it is the activity class this component's
    // injector is built for.
    arrivedSalesroomActivity2MembersInjector.injectMembers(arrivedSalesroomActivity2);
  }

  @Override
  public void inject(CustomerTakeAwayActivity customerTakeAwayActivity) {
    customerTakeAwayActivityMembersInjector.injectMembers(customerTakeAwayActivity);
  }

  @Override
  public void inject(OverviewActivity1 overviewActivity1) {
    // OverviewActivity1 is the type passed here, matched to the injector built from
    // overviewPresenterProvider.
    overviewActivity1MembersInjector.injectMembers(overviewActivity1);
  }

  @Override
  public void inject(SignatureActivity signatureActivity) {
    signatureActivityMembersInjector.injectMembers(signatureActivity);
  }

  @Override
  public void inject(OutGoodsDataActivity outGoodsDataActivity) {
    outGoodsDataActivityMembersInjector.injectMembers(outGoodsDataActivity);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  @Override
  public void inject(SmsCenterActivity smsCenterActivity) {
    smsCenterActivityMembersInjector.injectMembers(smsCenterActivity);
  }

  @Override
  public void inject(AlterSMSInfoActivity alterSMSInfoActivity) {
    alterSMSInfoActivityMembersInjector.injectMembers(alterSMSInfoActivity);
  }

  @Override
  public void inject(SelfHelpSpotRemarkActivity selfHelpSpotRemarkActivity) {
    selfHelpSpotRemarkActivityMembersInjector.injectMembers(selfHelpSpotRemarkActivity);
  }

  @Override
  public void inject(ShelfActivity shelfActivity) {
    // ShelfActivity gets the shelf presenter through its own injector.
    shelfActivityMembersInjector.injectMembers(shelfActivity);
  }

  @Override
  public void inject(ShelfActivity1 shelfActivity1) {
    // Unlike ShelfActivity, ShelfActivity1 gets nothing injected, because the no-op injector
    // leaves every field as it was.
    MembersInjectors.<ShelfActivity1>noOp().injectMembers(shelfActivity1);
  }

  @Override
  public void inject(SelfHelpSpotDataActivity selfHelpSpotDataActivity) {
    selfHelpSpotDataActivityMembersInjector.injectMembers(selfHelpSpotDataActivity);
  }

  /**
   * Collects the two dependencies the component needs. Setters return the builder for chaining,
   * and a setter called twice keeps only the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The activity module is checked first, so when neither dependency is set the exception names
     * ActivityModule.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        // A missing dependency is reported here as IllegalStateException, before any provider is
        // created.
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Returns the interface type; the builder's references are read once by initialize during
      // construction.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here with a NullPointerException, so build() only needs to detect a
      // setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected at once, the same way as for the module, so the providers created in
      // initialize never see a null application component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
