/*
 * Supplies Dagger2Test2Bean instances, each newly built with the same fixed name on every call.
 */
package com.meldatia.selfhelpspot.module.ioc.dagger2;

import dagger.Module;
import dagger.Provides;

@Module
public class TestModule {

    @Provides
    public Dagger2Test2Bean getBean() {
        return new Dagger2Test2Bean("Mike");
    }
}
