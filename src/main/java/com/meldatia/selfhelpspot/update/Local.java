/*
 * Three positions, top, center and bottom, with no behaviour attached.
 */
package com.meldatia.selfhelpspot.update;

public enum Local {
    TOP,
    CENTER,
    BOTTOM
}
