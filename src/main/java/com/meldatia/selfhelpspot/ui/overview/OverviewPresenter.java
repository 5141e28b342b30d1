/*
 * Fetches overview statistics for the stored agent area and hands them to the view. Each request
 * reads agentArea from SpUtil at call time, runs the network call on the IO scheduler, and
 * delivers the result or error on the main thread through BaseObserver's onSuccess or onError. The
 * authorization header is built once in the constructor, so the presenter keeps using the token
 * stored at that moment.
 */
package com.meldatia.selfhelpspot.ui.overview;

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

public class OverviewPresenter extends BasePresenter<OverviewContract.View> implements OverviewContract.Presenter {

    private GankApis gankApis;

    private String authorization;

    @Inject
    public OverviewPresenter(RetrofitManager retrofitManager, Context context) {
        gankApis = RetrofitManager.createApi(context, GankApis.class);
        // The stored token is read here, once, and prefixed with "Bearer " to form the header
        // value passed on every request this presenter makes.
        authorization = "Bearer " + SpUtil.getParam("Authorization", "");
    }

    @Override
    public void getStatistic(String starDate,String endDate) {

        // agentArea is read on each call rather than in the constructor, so a changed area takes
        // effect on the next request.
        String agentArea = (String) SpUtil.getParam("agentArea", "");

        gankApis.statistic(authorization,agentArea,starDate,endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StatisticResult>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the view first shows its fail state, then the error text
                        // carried by the ApiException.
                        getView().showFail();
                        getView().showMessage(e.message);
                    }

                    @Override
                    public void onSuccess(StatisticResult statisticResult) {
                        getView().responseStatistic(statisticResult);
                    }
                });
    }

    @Override
    public void getStatisticList(String number, String year_month) {
        String agentArea = (String) SpUtil.getParam("agentArea", "");

        gankApis.getStatisticList(authorization,agentArea,number,year_month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StatisticListResult>() {
                    @Override
                    public void onError(ApiException e) {
                        // A list failure only switches the view to its fail state; no message text
                        // is passed on here.
                        getView().showFail();

                    }

                    @Override
                    public void onSuccess(StatisticListResult statisticListResult) {
                        getView().responseStatisticList(statisticListResult);
                    }
                });
    }
}
