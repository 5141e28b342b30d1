/*
 * Single constant whose name() serves as the SpUtil key.
 */
package com.meldatia.selfhelpspot.enu;

/**
 * Stored login data whose name() is its SpUtil key.
 */
public enum LoginInfoEnum {
    ZQD_REMARK
}
