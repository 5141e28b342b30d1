/*
 * Declares a component with no modules and no methods, tagged with the fragment scope.
 */
package com.meldatia.selfhelpspot.module.ioc.dagger2;

import com.meldatia.selfhelpspot.injector.FragmentScope;

import dagger.Component;

@Component
@FragmentScope
public interface Test1Component {
}
