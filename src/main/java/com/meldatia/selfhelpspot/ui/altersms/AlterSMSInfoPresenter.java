/*
 * Sends an edited SMS template to the server and routes the outcome to the attached view. The
 * request runs on an IO thread and its result is delivered on the Android main thread. Failures go
 * to showFail and replies go to responseSmsStyle.
 */
package com.meldatia.selfhelpspot.ui.altersms;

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

public class AlterSMSInfoPresenter extends BasePresenter<AlterSMSInfoContract.View> implements AlterSMSInfoContract.Presenter {

    private GankApis gankApis;

    @Inject
    public AlterSMSInfoPresenter(Context context, RetrofitManager retrofitManager) {
        // The API client is built from the context through RetrofitManager's static createApi.
        gankApis = RetrofitManager.createApi(context, GankApis.class);
    }

    @Override
    public void alterSmsStyle(String smsStyle, int whichStyle) {
        // The stored Authorization token is sent with a "Bearer " prefix, and the stored userName
        // goes along with the template and the style index.
        String authorization = "Bearer " + SpUtil.getParam("Authorization", "");
        String userName = (String) SpUtil.getParam("userName", "");

        gankApis.alterSmsStyle(authorization, userName,smsStyle, whichStyle).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AlterSMSInfoResult>() {

                    @Override
                    public void onError(ApiException e) {
                        // Errors reach the view only through showFail; the exception itself is not
                        // passed on.
                        getView().showFail();
                    }

                    @Override
                    public void onSuccess(AlterSMSInfoResult alterSMSInfoResult) {
                        getView().responseSmsStyle(alterSMSInfoResult);
                    }
                });
    }

}
