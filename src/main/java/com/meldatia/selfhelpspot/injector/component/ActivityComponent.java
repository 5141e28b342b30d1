/*
 * Dagger component for one activity, scoped with ActivityScope, so scoped bindings exist once per
 * component instance. It builds on ApplicationComponent, whose provision methods, Context and
 * RetrofitManager, become bindings here. It also uses ActivityModule, exposes Activity and
 * Context, and fills the injected members of each listed activity type.
 */
package com.meldatia.selfhelpspot.injector.component;

import android.app.Activity;
import android.content.Context;

import com.meldatia.selfhelpspot.injector.ActivityScope;
import com.meldatia.selfhelpspot.injector.module.ActivityModule;
import com.meldatia.selfhelpspot.module.mvp.activity.MvpActivity;
import com.meldatia.selfhelpspot.module.network.retrofit.NetworkActivity;
import com.meldatia.selfhelpspot.ui.altersms.AlterSMSInfoActivity;
import com.meldatia.selfhelpspot.ui.arrivedsalesroom.ArrivedSalesroomActivity2;
import com.meldatia.selfhelpspot.ui.customertakeaway.CustomerTakeAwayActivity;
import com.meldatia.selfhelpspot.ui.main.MainCenterActivity;
import com.meldatia.selfhelpspot.ui.orderdetail.OrderDetailActivity;
import com.meldatia.selfhelpspot.ui.outgoodsdata.OutGoodsDataActivity;
import com.meldatia.selfhelpspot.ui.overview.OverviewActivity1;
import com.meldatia.selfhelpspot.ui.prelude.LoginActivity;
import com.meldatia.selfhelpspot.ui.selfhelpspotdata.SelfHelpSpotDataActivity;
import com.meldatia.selfhelpspot.ui.selfhelpspotremark.SelfHelpSpotRemarkActivity;
import com.meldatia.selfhelpspot.ui.shelf.ShelfActivity;
import com.meldatia.selfhelpspot.ui.shelf.ShelfActivity1;
import com.meldatia.selfhelpspot.ui.signature.SignatureActivity;
import com.meldatia.selfhelpspot.ui.sms.SmsCenterActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Exposed so that code holding the component can read the activity binding directly without
     * running an injection.
     */
    Activity getActivity();

    Context getContext();

    void inject(AlterSMSInfoActivity alterSMSInfoActivity);

    void inject(ArrivedSalesroomActivity2 arrivedSalesroomActivity2);

    void inject(CustomerTakeAwayActivity customerTakeAwayActivity);

    void inject(MainCenterActivity mainCenterActivity);

    void inject(OrderDetailActivity orderDetailActivity);

    void inject(OutGoodsDataActivity outGoodsDataActivity);

    void inject(OverviewActivity1 overviewActivity1);

    void inject(LoginActivity loginActivity);

    void inject(SelfHelpSpotDataActivity selfHelpSpotDataActivity);

    void inject(SelfHelpSpotRemarkActivity selfHelpSpotRemarkActivity);

    /**
     * ShelfActivity1 and ShelfActivity have separate overloads, and Dagger chooses between them by
     * the argument's static type.
     */
    void inject(ShelfActivity1 shelfActivity);

    void inject(ShelfActivity shelfActivity);

    void inject(SignatureActivity signatureActivity);

    void inject(SmsCenterActivity smsCenterActivity);

    /**
     * Injection fills only the members declared on the parameter type and its supertypes, so
     * passing a subclass through a base-type overload such as this one or MvpActivity leaves that
     * subclass's own fields unset.
     */
    void inject(NetworkActivity networkActivity);

    void inject(MvpActivity mvpActivity);

}
