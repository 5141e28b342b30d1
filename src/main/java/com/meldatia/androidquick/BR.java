/*
 * Holds two fixed integer ids: zero for _all and one for act.
 */
package com.meldatia.androidquick;

public class BR {
    public static final int _all = 0;

    public static final int act = 1;
}
