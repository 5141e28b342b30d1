/*
 * Runs the goods-check query for its view. selectForGoodsCheck sends the caller's parameter map
 * with a bearer token to the API service. It hands the parsed result, or a failure and a message,
 * back to the view. The service and token are both set in the constructor, and getView() must
 * return the view by the time a response arrives.
 */
package com.meldatia.selfhelpspot.ui.goodscheck;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.androidquick.network.retrofit.exeception.ApiException;
import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.androidquick.ui.base.BaseObserver;
import com.meldatia.selfhelpspot.base.BasePresenter;
import com.meldatia.selfhelpspot.module.network.retrofit.GankApis;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

/**
 * 寄件查询Presenter
 */
public class GoodsCheckPresenter extends BasePresenter<GoodsCheckContract.View> implements GoodsCheckContract.Presenter {

    private RetrofitManager retrofitManager;

    // Service
    private GankApis gankApis;

    // Authorization
    private String authorization = "";

    /**
     * 构造函数
     *
     * @param retrofitManager retrofitManager
     */
    @Inject
    public GoodsCheckPresenter(RetrofitManager retrofitManager, Context context) {
        this.retrofitManager = retrofitManager;
        this.gankApis = RetrofitManager.createApi(context, GankApis.class);
        // The token is read from stored preferences once, here, so a token saved after this
        // presenter is built is not seen by its requests.
        this.authorization = "Bearer " + SpUtil.getParam("Authorization", "");
    }

    @Override
    public void selectForGoodsCheck(Map<String, String> param) {
        // The request runs on the IO scheduler and its result is delivered on the Android main
        // thread, so both callbacks may update the UI directly.
        gankApis.selectForGoodsCheck(authorization, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GoodsCheckResult>() {
                    @Override
                    public void onSuccess(GoodsCheckResult goodsCheckResult) {
                        getView().responseSelectForGoodsCheck(goodsCheckResult);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        // Failure is reported in two steps: the view first switches to its failed
                        // state, then shows the exception's message text.
                        getView().showFail();
                        getView().showMessage(exception.message);
                    }
                });
    }
}
