/*
 * Application entry point. onCreate stores the singleton, initialises SpUtil, then builds the
 * Dagger application component. BaseTActivity and BaseTFragment read that component through
 * getApplicationComponent.
 */
package com.meldatia.selfhelpspot;

import android.app.Application;

import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.selfhelpspot.injector.component.ApplicationComponent;
import com.meldatia.selfhelpspot.injector.component.DaggerApplicationComponent;
import com.meldatia.selfhelpspot.injector.module.ApplicationModule;

/**
 * Gives SpUtil its context and holds the application component that every screen's component
 * depends on.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    private ApplicationComponent applicationComponent;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        // Runs before the component is built, so objects created during injection can already read
        // settings.
        SpUtil.init(this);
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        applicationComponent.inject(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
