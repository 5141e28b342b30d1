/*
 * Provides the app-wide Context and RetrofitManager bindings, both marked singleton.
 */
package com.meldatia.selfhelpspot.injector.module;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private final Context context;

    public ApplicationModule(Context context) {
        // Storing the application context means the singleton never holds on to an Activity that
        // was passed in; a null argument throws here.
        this.context = context.getApplicationContext();
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public RetrofitManager provideRetrofitManager() {
        return new RetrofitManager();
    }
}
