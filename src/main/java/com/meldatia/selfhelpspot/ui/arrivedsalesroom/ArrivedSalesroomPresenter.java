/*
 * Presenter for the same arrival scan, calling GankApis and reporting to an ArrivedSalesroomView.
 * One call looks up goods by number and shelf code, and the other loads the prefix list and hands
 * it to the view. The lookup runs through RxJava on an IO thread and delivers on the main thread,
 * while the prefix call uses Retrofit's enqueue callback. On failure, each call invokes showFail
 * and then showMessage on the view.
 */
package com.meldatia.selfhelpspot.ui.arrivedsalesroom;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArrivedSalesroomPresenter extends BasePresenter<ArrivedSalesroomContract.ArrivedSalesroomView> implements
        ArrivedSalesroomContract.ArrivedSalesroomPresenter {

    private RetrofitManager retrofitManager;
    private Context context;
    private GankApis gankApis;
    /**
     * Built once in the constructor, so every lookup uses the token stored in SpUtil when the
     * presenter was created. The agent area, by contrast, is read on each call.
     */
    private String authorization;

    @Inject
    public ArrivedSalesroomPresenter(Context context, RetrofitManager retrofitManager) {
        this.context = context;
        this.retrofitManager = retrofitManager;
        // The API instance comes from the static createApi with the context; the injected manager
        // is only stored.
        gankApis = RetrofitManager.createApi(context, GankApis.class);

        authorization = "Bearer " + SpUtil.getParam("Authorization", "");
    }

    /**
     * 1.自取点扫描出货单号->2.返回出货单号对应的货物
     * @param outExpressNum
     * @param shelfInfo
     */
    @Override
    public void findGoodsByOutExpressNum(String outExpressNum, String shelfInfo){

        String outExpressCom = (String) SpUtil.getParam("agentArea", "");

        gankApis.findGoodsByOutExpressNum(authorization, outExpressNum, outExpressCom, shelfInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrivedSalesroomResult>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().showFail();
                        getView().showMessage(e.message);
                    }

                    @Override
                    public void onSuccess(ArrivedSalesroomResult arrivedSalesroomResult) {
                        getView().responseGoodsByOutExpressNum(arrivedSalesroomResult);
                    }
                });
    }

    @Override
    public void logisticsFixed() {
        gankApis.logisticsFixed().enqueue(new Callback<LogisticsFixedXMLResult>() {
            @Override
            public void onResponse(Call<LogisticsFixedXMLResult> call, Response<LogisticsFixedXMLResult> logisticsFixedXMLResult) {
                // A null body (for example, from a non-2xx response) fails with the status code.
                LogisticsFixedXMLResult bean = logisticsFixedXMLResult.body();
                if (bean != null) {
                    getView().responseLogisticsFixed(bean.getFirsThreeWordsItem());
                } else {
                    getView().showFail();
                    getView().showMessage(String.valueOf(logisticsFixedXMLResult.code()));
                }
            }

            @Override
            public void onFailure(Call<LogisticsFixedXMLResult> call, Throwable t) {
                // Network and conversion failures arrive here, and the throwable's message is
                // passed to the view unchanged.
                t.printStackTrace();
                getView().showFail();
                getView().showMessage(t.getMessage());
            }
        });
    }
}
