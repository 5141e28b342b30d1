/*
 * Sends a changed remark to the server and passes the outcome to the view. The constructor builds
 * the API from the context and reads the stored Authorization token once, putting Bearer in front
 * of it. Each call reads the stored userName, runs the request on an io thread and delivers the
 * reply on the main thread.
 */
package com.meldatia.selfhelpspot.ui.selfhelpspotremark;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.androidquick.network.retrofit.exeception.ApiException;
import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.androidquick.ui.base.BaseObserver;
import com.meldatia.selfhelpspot.base.BasePresenter;
import com.meldatia.selfhelpspot.enu.LoginInfoEnum;
import com.meldatia.selfhelpspot.module.network.retrofit.GankApis;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SelfHelpSpotRemarkPresenter extends BasePresenter<SelfHelpSpotRemarkContract.View> implements SelfHelpSpotRemarkContract.Presenter {


    private GankApis gankApis;
    private String authorization;


    @Inject
    public SelfHelpSpotRemarkPresenter(RetrofitManager mRetrofitManager, Context mContext) {
        gankApis = RetrofitManager.createApi(mContext, GankApis.class);
        authorization = "Bearer " + SpUtil.getParam("Authorization", "");
    }


    @Override
    public void alterSelfHelpSpotRemark(String remark) {
        String userName = (String) SpUtil.getParam("userName", "");
        gankApis.alterSelfHelpSpotRemark(authorization,
                remark,
                userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AlterSelfHelpSpotRemarkResult>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors go to showFail, which in the activity closes the loading dialog.
                        getView().showFail();
                    }

                    @Override
                    public void onSuccess(AlterSelfHelpSpotRemarkResult result) {
                        // Only code 1 updates the stored remark, so the activity shows the new
                        // text the next time it opens. The view receives every reply either way.
                        if (result.getCode() == 1) {
                            //修改成功,更新sp
                            SpUtil.setParam(LoginInfoEnum.ZQD_REMARK.name(), remark);
                        }
                        getView().responseAlterResult(result);
                    }


                });
    }
}
