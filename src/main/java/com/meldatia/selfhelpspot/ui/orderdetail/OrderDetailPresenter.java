/*
 * Loads order details for the detail screen. The constructor builds the GankApis client and a
 * bearer header from the stored token. getOrderDetail sends the express number with that header on
 * the io scheduler and hands the result to the view on the main thread, or calls showFail and then
 * showMessage on error.
 */
package com.meldatia.selfhelpspot.ui.orderdetail;

import android.content.Context;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.androidquick.network.retrofit.exeception.ApiException;
import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.androidquick.ui.base.BaseObserver;
import com.meldatia.selfhelpspot.base.BasePresenter;
import com.meldatia.selfhelpspot.module.network.retrofit.GankApis;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements
        OrderDetailContract.Presenter {

    private GankApis gankApis;

    private String authorization;

    @Inject
    public OrderDetailPresenter(RetrofitManager retrofitManager, Context context) {
        this.gankApis = RetrofitManager.createApi(context,GankApis.class);

        // The token is read once here, so a token stored after this presenter is built is not sent
        // by it.
        authorization = "Bearer " + SpUtil.getParam("Authorization", "");
    }

    @Override
    public void getOrderDetail(String outExpressNum) {
        Observable<OrderDetailResult> orderDetailObservable =
                gankApis.getOrderDetailByOutExpressNum(authorization, outExpressNum);
        // The request runs on an io thread; observeOn moves both callbacks to the main thread so
        // they can touch views.
        orderDetailObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderDetailResult>() {
                    @Override
                    public void onSuccess(OrderDetailResult orderDetailResult) {
                        getView().responseOrderDetail(orderDetailResult);
                    }
                    @Override
                    public void onError(ApiException e) {
                        // showFail comes first so the loading dialog closes before the error toast
                        // appears.
                        getView().showFail();
                        getView().showMessage(e.message);
                    }
                });
    }

}
