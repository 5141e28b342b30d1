package com.meldatia.selfhelpspot.ui.customertakeaway;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.myzxing.BaseCaptureActivity;

public class CustomerTakeAwayForCameraScanModeActivity extends BaseCaptureActivity {

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_customer_take_away_for_camera_scan_mode;
    }

    @Override
    public void initData() {
    }

    @Override
    public void resultOfScan(String result) {
    }
}
