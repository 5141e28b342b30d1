/*
 * Shows the network screen, whose button opens DownloadActivity; initViewsAndEvents does no setup.
 */
package com.meldatia.selfhelpspot.module.network.retrofit;

import android.os.Bundle;
import android.view.View;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseActivity;

/**
 * Template screen: its button opens the download screen.
 */
public class NetworkActivity extends BaseActivity {

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
    }

    /**
     * Any view wired to this handler opens the download screen, whatever its id.
     */
    public void onClick(View view) {
        readyGo(DownloadActivity.class);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_network;
    }
}
