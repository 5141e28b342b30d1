/*
 * Immutable bean holding a name; Dagger needs a String binding to call its injectable constructor.
 */
package com.meldatia.selfhelpspot.module.ioc.dagger2;

import javax.inject.Inject;

public class Dagger2Test2Bean {

    private final String name;

    @Inject
    public Dagger2Test2Bean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
