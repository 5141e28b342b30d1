/*
 * Two application error codes, 10000 and 10001, kept apart from ErrorType's codes.
 */
package com.meldatia.androidquick.constant;

public class Constant {
    public static final int ERROR_CODE_EMPTYDATA = 10000;
    public static final int ERROR_CODE_INTERNAL = 10001;
}
