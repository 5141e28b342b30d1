/*
 * Singleton root component built from ApplicationModule. It gives dependent components the
 * application Context and a shared RetrofitManager, and it injects MyApplication.
 */
package com.meldatia.selfhelpspot.injector.component;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.selfhelpspot.MyApplication;
import com.meldatia.selfhelpspot.injector.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    Context getContext();  // 提供App的Context

    RetrofitManager getRetrofitManager();//提供Http的帮助类

    void inject(MyApplication application);
}
