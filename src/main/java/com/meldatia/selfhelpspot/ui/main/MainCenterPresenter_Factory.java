/*
 * Dagger factory that builds a MainCenterPresenter from a RetrofitManager provider and a Context
 * provider, then runs the members injector on the new instance before handing it out.
 */
package com.meldatia.selfhelpspot.ui.main;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainCenterPresenter_Factory implements Factory<MainCenterPresenter> {
    private final MembersInjector<MainCenterPresenter> mainCenterPresenterMembersInjector;
    private final Provider<RetrofitManager> retrofitManagerProvider;
    private final Provider<Context> contextProvider;

    public MainCenterPresenter_Factory(MembersInjector<MainCenterPresenter> mainCenterPresenterMembersInjector, Provider<RetrofitManager> retrofitManagerProvider, Provider<Context> contextProvider) {
        this.mainCenterPresenterMembersInjector = mainCenterPresenterMembersInjector;
        this.retrofitManagerProvider = retrofitManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public MainCenterPresenter get() {
        // Each get pulls fresh arguments from both providers and constructs a new presenter;
        // MembersInjectors.injectMembers then applies field and method injection and returns that
        // same instance.
        return MembersInjectors.injectMembers(mainCenterPresenterMembersInjector, new MainCenterPresenter(retrofitManagerProvider.get(), contextProvider.get()));
    }

    /**
     * Same as calling the constructor, but the result is typed as Factory.
     */
    public static Factory<MainCenterPresenter> create(MembersInjector<MainCenterPresenter> mainCenterPresenterMembersInjector, Provider<RetrofitManager> retrofitManagerProvider, Provider<Context> contextProvider) {
        return new MainCenterPresenter_Factory(mainCenterPresenterMembersInjector, retrofitManagerProvider, contextProvider);
    }
}
