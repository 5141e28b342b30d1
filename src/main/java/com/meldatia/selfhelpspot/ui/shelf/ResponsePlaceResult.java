package com.meldatia.selfhelpspot.ui.shelf;

import com.google.zxing.client.androidb.rxretrofit.responseresult.PlaceResult;

/**
 * The shelf screen's name for the same answer the camera screens read as PlaceResult.
 */
public class ResponsePlaceResult extends PlaceResult {
}
