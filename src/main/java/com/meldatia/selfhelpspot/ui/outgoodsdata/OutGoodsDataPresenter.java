/*
 * Sends the out-goods screen's network requests and hands each result or error back to the bound
 * view. The constructor resolves the API client once and builds a bearer token from the stored
 * "Authorization" preference. Every later call reuses that token, so a token saved after
 * construction is not picked up. Each public method builds one request and runs it on the RxJava
 * IO scheduler. It then switches back to the Android main thread and calls either a response
 * method or showFail and showMessage on getView().
 */
package com.meldatia.selfhelpspot.ui.outgoodsdata;

import android.content.Context;
import android.util.Log;

import com.meldatia.androidquick.network.retrofit.RetrofitManager;
import com.meldatia.androidquick.network.retrofit.exeception.ApiException;
import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.androidquick.ui.base.BaseObserver;
import com.meldatia.selfhelpspot.base.BasePresenter;
import com.meldatia.selfhelpspot.module.network.retrofit.GankApis;
import com.meldatia.selfhelpspot.ui.signature.SignatureResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OutGoodsDataPresenter extends BasePresenter<OutGoodsDataContract.View> implements OutGoodsDataContract.Presenter {

    /**
     * API client shared by all three requests; it is set in the constructor and never replaced.
     */
    private GankApis gankApis;
    /**
     * Passed as the auth value to every call: "Bearer " followed by the stored token, fixed at
     * construction.
     */
    private String authorization;

    @Inject
    public OutGoodsDataPresenter(RetrofitManager retrofitManager, Context context) {
        this.gankApis = RetrofitManager.createApi(context, GankApis.class);

        // String concatenation turns whatever SpUtil returns into text, so a stored value "tok"
        // becomes "Bearer tok".
        authorization = "Bearer " + SpUtil.getParam("Authorization", "");
    }

    /**
     * Runs one of two queries with the same parameter map. Only tag 1 queries goods data; any
     * other value, such as 0 or 2, queries by status.
     */
    @Override
    public void selectOutGoodsData(Map<String, String> map, byte tag) {
        // 打印查询参数
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Each parameter is logged as "key->value" under the "debug" tag before the request is
            // built.
            Log.d("debug", entry.getKey() + "->" + entry.getValue());
        }

        Observable<OutGoodsDataResult> observable;
        if (tag == 1) {
            // 查询货物资料
            observable = gankApis.selectOutGoodsData(authorization, map);
        } else {
            // 按状态查询货物资料
            observable = gankApis.findDataByStatus(authorization, map);
        }

        // Network work runs on the IO scheduler and results arrive on the main thread, so the view
        // methods called below may update widgets directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OutGoodsDataResult>() {
                    @Override
                    public void onError(ApiException e) {
                        // Here the message is shown before the fail state; resendSms and
                        // customerTakeOff call these two in the reverse order.
                        getView().showMessage(e.message);
                        getView().showFail();
                    }

                    @Override
                    public void onSuccess(OutGoodsDataResult outGoodsDataResult) {
                        // The result is handed to the view as received; none of its fields are
                        // checked here.
                        getView().responseSelectOutGoodsData(outGoodsDataResult);

                    }
                });
    }


    /**
     * 重发短信请求
     *
     * @param outExpressNum 出货单号
     * @param conTelForSms  需要发送的手机号码
     */
    @Override
    public void resendSms(String outExpressNum, String conTelForSms) {
        // 从shared preference中获取快递公司名称
        String outExpressCom = (String) SpUtil.getParam("agentArea", "");
        // The cast above requires the "agentArea" preference to hold a String. That value is sent
        // as the outExpressCom argument, and the logs below record it with the order number and
        // phone number.
        Log.d("debug", "outExpressNum->" + outExpressNum);
        Log.d("debug", "outExpressCom->" + outExpressCom);
        Log.d("debug", "conTelForSms->" + conTelForSms);
        // Token, order number, preference value and phone number are passed in that order as the
        // four arguments of the resend call.
        gankApis.resendSms(authorization, outExpressNum, outExpressCom, conTelForSms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResendSmsResult>() {
                    @Override
                    public void onError(ApiException e) {
                        // Fail state is set before the message is shown, unlike in
                        // selectOutGoodsData.
                        getView().showFail();
                        getView().showMessage(e.message);
                    }

                    @Override
                    public void onSuccess(ResendSmsResult resendSmsResult) {
                        getView().responseSms(resendSmsResult);
                    }
                });

    }

    /**
     * 客户取货请求
     *
     * @param outExpressNum     出货单号
     * @param webOrderNum       网上订单号
     * @param fromWarehouseProp 仓集位置
     */
    @Override
    public void customerTakeOff(String outExpressNum, String webOrderNum, String fromWarehouseProp) {
        // Every field, including the token, is wrapped as its own body part with this one media
        // type. The other two calls pass the token as a plain string instead.
        MediaType mediaType = MediaType.parse("multipart/form-data");

        RequestBody authorizationRequestBody = RequestBody.create(mediaType, authorization);
        RequestBody outExpressNumRequestBody = RequestBody.create(mediaType, outExpressNum);
        RequestBody webOrderNumRequestBody = RequestBody.create(mediaType, webOrderNum);
        RequestBody fromWarehouseRequestBody = RequestBody.create(mediaType, fromWarehouseProp);
        // The integer 0 is sent as the text "0".
        RequestBody takeOffTypeRequestBody = RequestBody.create(mediaType, String.valueOf(0));

        // This reuses the signature upload call. The arguments left null carry nothing, and
        // takeOffType is always sent as "0".
        gankApis.uploadSignature(authorizationRequestBody, outExpressNumRequestBody, webOrderNumRequestBody, fromWarehouseRequestBody, null, null, takeOffTypeRequestBody, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SignatureResult>() {
                    @Override
                    public void onError(ApiException e) {
                        getView().showFail();
                        getView().showMessage(e.message);
                    }

                    @Override
                    public void onSuccess(SignatureResult signatureResult) {
                        getView().responseCustomerTakeOff(signatureResult);
                    }
                });
    }


}
