/*
 * Presenter for the customer take-away screen that sends two requests through the GankApis client
 * and hands each result or failure to the contract view. The goods lookup adds the saved user name
 * and agent area to the express number. It runs as an RxJava stream on the io scheduler and
 * delivers to the view on the Android main thread. The fixed-logistics request instead enqueues a
 * Retrofit Call. Both paths report failure the same way: showFail first, then showMessage with a
 * text.
 */
package com.meldatia.selfhelpspot.ui.customertakeaway;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.androidquick.network.retrofit.exeception.ApiException;
import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.androidquick.ui.base.BaseObserver;
import com.meldatia.selfhelpspot.base.BasePresenter;
import com.meldatia.selfhelpspot.constant.Constants;
import com.meldatia.selfhelpspot.module.network.retrofit.GankApis;
import com.meldatia.selfhelpspot.ui.arrivedsalesroom.ArrivedSalesroomResult;
import com.meldatia.selfhelpspot.ui.arrivedsalesroom.LogisticsFixedXMLResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerTakeAwayPresenter extends BasePresenter<CustomerTakeAwayContract.View> implements CustomerTakeAwayContract.Presenter {

    /**
     * API client built from the context in the constructor; both requests below go through it.
     */
    private GankApis gankApis;
    private String authorization;

    @Inject
    public CustomerTakeAwayPresenter(Context context, RetrofitManager retrofitManager) {
        gankApis = RetrofitManager.createApi(context, GankApis.class);
        // The header value is built once from the saved Authorization parameter, so a token saved
        // after construction is not seen by this instance.
        authorization="Bearer "+SpUtil.getParam("Authorization", "");
    }


    // 通过物流号查找商品，根据当前用户和用户区域
    @Override
    public void findGoodsByOutExpressNumTakeOff( String outExpressNum) {
        // User name and agent area are read on every call rather than cached, so they follow what
        // is currently saved; missing entries fall back to empty strings.
        String userName = ((String) SpUtil.getParam(Constants.USER_NAME, ""));
        String agentArea = ((String) SpUtil.getParam(Constants.AGENT_AREA, ""));
        // Work is subscribed on the io scheduler and observed on the main thread, so the view
        // callbacks below run on the UI thread.
        gankApis.findGoodsByOutExpressNumTakeOff(authorization,  outExpressNum,  userName,  agentArea)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrivedSalesroomResult>() {
                    @Override
                    public void onError(ApiException exception) {
                        // On the error path showFail is called before showMessage with the
                        // exception's message.
                        getView().showFail();
                        getView().showMessage(exception.message);
                    }

                    @Override
                    public void onSuccess(ArrivedSalesroomResult arrivedSalesroomResult) {
                        getView().responseGoodsByOutExpressNumTakeOff(arrivedSalesroomResult);
                    }
                });
    }

    @Override
    public void logisticsFixed() {
        Call<LogisticsFixedXMLResult> logisticsFixedXMLResultCall = gankApis.logisticsFixed();
        logisticsFixedXMLResultCall.enqueue(new Callback<LogisticsFixedXMLResult>() {
            @Override
            public void onResponse(Call<LogisticsFixedXMLResult> call, Response<LogisticsFixedXMLResult> response) {
                LogisticsFixedXMLResult logisticsFixedXMLResult = response.body();
                // A missing body, such as from a non-2xx response, fails with the status code.
                if(logisticsFixedXMLResult!=null){
                    // Only the first-three-words item of the parsed result is passed to the view,
                    // not the whole body.
                    getView().responseLogisticsFixed(logisticsFixedXMLResult.getFirsThreeWordsItem());
                } else {
                    getView().showFail();
                    getView().showMessage(String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<LogisticsFixedXMLResult> call, Throwable t) {
                // Network or conversion failure: the trace goes to the log, and the throwable's
                // message is shown, which may be null.
                t.printStackTrace();
                getView().showFail();
                getView().showMessage(t.getMessage());
            }
        });
    }

}
