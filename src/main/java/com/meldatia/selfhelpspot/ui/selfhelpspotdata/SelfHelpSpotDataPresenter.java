/*
 * Presenter for the self-help-spot data screen that Dagger builds with a Context and a
 * RetrofitManager; its constructor creates a GankApis client from the context through the static
 * RetrofitManager.createApi.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotdata;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.selfhelpspot.base.BasePresenter;
import com.meldatia.selfhelpspot.module.network.retrofit.GankApis;

import java.util.Map;

import javax.inject.Inject;

public class SelfHelpSpotDataPresenter extends BasePresenter<SelfHelpSpotDataContract.View> implements SelfHelpSpotDataContract.Presenter {

    @Inject
    public SelfHelpSpotDataPresenter(Context context, RetrofitManager mRetrofitManager) {
        super();
        GankApis api = RetrofitManager.createApi(context, GankApis.class);
    }

    @Override
    public void findDataByStatus(Map<String, String> query) {

    }
}
