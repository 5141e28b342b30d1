/*
 * Declares the component that injects a Dagger2Fragment with beans from TestModule, within the
 * fragment scope.
 */
package com.meldatia.selfhelpspot.module.ioc.dagger2;

import com.meldatia.selfhelpspot.injector.FragmentScope;

import dagger.Component;

@Component(modules = TestModule.class)
@FragmentScope
public interface Test2Component {
    void inject(Dagger2Fragment dagger2Fragment);
}
