/*
 * Scan screen that supplies its own layout to the capture base class. When resultOfScan is called,
 * it returns the scanned text to the calling activity under RESULT_DATA with RESULT_OK and then
 * closes.
 */
package com.meldatia.selfhelpspot.ui.activity;

import android.content.Intent;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.myzxing.BaseCaptureActivity;

public class CustomCameraActivity extends BaseCaptureActivity {
    public static final int REQUEST_CODE = 88;
    public static final String RESULT_DATA = "resultData";

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_custom_camera;
    }

    @Override
    public void initData() {

    }

    @Override
    public void resultOfScan(String result) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA, result);
        // The result has to be set before finishing so that the caller receives RESULT_OK together
        // with the extra.
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
