/*
 * An empty bean that Dagger can build through its injectable no-argument constructor.
 */
package com.meldatia.selfhelpspot.module.ioc.dagger2;

import javax.inject.Inject;

public class Dagger2Test1Bean {

    @Inject
    public Dagger2Test1Bean() {
    }
}
