/*
 * Supplies the Activity passed to its constructor as an activity-scoped binding; provideActivity
 * returns that same stored instance on every call, without checking it.
 */
package com.meldatia.selfhelpspot.injector.module;

import android.app.Activity;

import com.meldatia.selfhelpspot.injector.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return activity;
    }
}
