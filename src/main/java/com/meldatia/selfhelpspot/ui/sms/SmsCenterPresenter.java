/*
 * Sends the two SMS-style requests through GankApis and hands each result to the view. Each
 * request runs on the io scheduler, and its result is delivered on the Android main thread, so the
 * view callbacks can touch widgets directly. A BaseObserver error goes to showFail, and a success
 * goes to the matching response method. The token and user name are read from SpUtil once, when
 * the presenter is built, and are sent with every call.
 */
package com.meldatia.selfhelpspot.ui.sms;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.androidquick.network.retrofit.exeception.ApiException;
import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.androidquick.ui.base.BaseObserver;
import com.meldatia.selfhelpspot.base.BasePresenter;
import com.meldatia.selfhelpspot.module.network.retrofit.GankApis;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SmsCenterPresenter extends BasePresenter<SmsCenterContract.View> implements SmsCenterContract.Presenter {


    /*retrofit相关类*/
    private GankApis gankApis;
    private String authorization;
    private String userName;

    @Inject
    public SmsCenterPresenter(Context context, RetrofitManager retrofitManager) {
        // Builds the API from the injected context.
        this.gankApis = RetrofitManager.createApi(context, GankApis.class);
        // Captured once at construction, so later changes to the stored token or user name are not
        // seen by this instance.
        authorization = "Bearer " + SpUtil.getParam("Authorization", "");
        userName = (String) SpUtil.getParam("userName", "");
    }

    @Override
    public void getAllSmsStyle() {
        // Each call starts a new request, and the view receives one callback per request.
        gankApis.getAllSmsStyle(authorization, userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SmsStyleResult>() {
                    @Override
                    public void onError(ApiException apiException) {
                        getView().showFail();
                    }

                    @Override
                    public void onSuccess(SmsStyleResult smsStyleResult) {
                        getView().responseAllSmsStyle(smsStyleResult);
                    }
                });
    }

    @Override
    public void settingDefaultStyle(int position) {
        // position is the style number 1 to 3 chosen in the activity, and it is sent unchanged.
        gankApis.settingDefaultStyle(authorization, userName, position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SettingDefaultStyleResult>() {
                    @Override
                    public void onError(ApiException apiException) {
                        getView().showFail();
                    }

                    @Override
                    public void onSuccess(SettingDefaultStyleResult settingDefaultStyleResult) {
                        getView().responseSettingDefaultStyle(settingDefaultStyleResult);
                    }
                });
    }
}
