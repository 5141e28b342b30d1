package com.meldatia.selfhelpspot.ui.shelf;

import com.google.zxing.client.androidb.rxretrofit.responseresult.SubPackageInfoResult;

/**
 * The shelf screen's name for the same answer the camera screens read as SubPackageInfoResult.
 */
public class ResponseSubPackageInfoResult extends SubPackageInfoResult {
}
