/*
 * Wraps four server calls as RxJava 1 observables. The constructor has RetrofitManager build an
 * implementation of the nested Api interface. Each public method creates a fresh Retrofit Call
 * through it and passes that Call to observe. observe defers the request until subscription and
 * then runs it synchronously, so the thread that subscribes does the network work and the caller
 * picks the scheduler. Subscribe to each returned observable only once: a second subscription
 * executes the same Call again, and Retrofit rejects that with IllegalStateException.
 */
package com.google.zxing.client.androidb.rxretrofit;

import android.content.Context;

import com.google.zxing.client.androidb.rxretrofit.responseresult.ArrivedSalesroomResult;
import com.google.zxing.client.androidb.rxretrofit.responseresult.LogisticsFixedXMLResult;
import com.google.zxing.client.androidb.rxretrofit.responseresult.PlaceResult;
import com.google.zxing.client.androidb.rxretrofit.responseresult.SubPackageInfoResult;
import com.meldatia.androidquick.network.retrofit.ResponseFormat;
import com.meldatia.androidquick.network.retrofit.RetrofitManager;

import java.io.IOException;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The server calls of the camera screens, as RxJava 1 observables: each runs its request when
 * subscribed and emits the parsed answer, or fails with the HTTP or network error.
 */
public class NetDataLoader {

    interface Api {
        @ResponseFormat("xml")
        @GET("app/logistics_fixed.xml")
        Call<LogisticsFixedXMLResult> logisticsFixed();

        @ResponseFormat("json")
        @FormUrlEncoded
        @POST("app/api/findGoodsByOutExpressNum")
        Call<ArrivedSalesroomResult> findGoodsByOutGoodsNum(@Field("Authorization") String authorization,
                                                           @Field("outExpressNum") String outExpressNum,
                                                           @Field("outExpressCom") String outExpressCom,
                                                           @Field("shelfInfo") String shelfInfo);

        @ResponseFormat("json")
        @FormUrlEncoded
        @POST("buyup/api/getSubPackageInfoByZiQuDian")
        Call<SubPackageInfoResult> getSubPackageInfo(@Field("Authorization") String authorization,
                                                     @Field("substringNumber") String substringNumber,
                                                     @Field("ziQuDian") String ziQuDian);

        @ResponseFormat("json")
        @FormUrlEncoded
        @POST("buyup/api/layOutPlaceByZiQuDian")
        Call<PlaceResult> placeShelf(@Field("Authorization") String authorization,
                                     @Field("substringNumber") String substringNumber,
                                     @Field("place") String place,
                                     @Field("ziQuDian") String ziQuDian);
    }

    /**
     * Built once per loader; every public method creates its Call through it.
     */
    private final Api api;

    public NetDataLoader(Context context) {
        // The Retrofit instance behind createApi is shared app-wide, so only the first loader pays
        // for building it.
        api = RetrofitManager.createApi(context, Api.class);
    }

    public Observable<LogisticsFixedXMLResult> logisticsFixed() {
        return observe(api.logisticsFixed());
    }

    public Observable<ArrivedSalesroomResult> findGoodsByOutGoodsNum(String authorization, String outExpressNum,
                                                                    String outExpressCom, String shelfInfo) {
        return observe(api.findGoodsByOutGoodsNum(authorization, outExpressNum, outExpressCom, shelfInfo));
    }

    public Observable<SubPackageInfoResult> getSubPackageInfo(String authorization, String substringNumber, String ziQuDian) {
        return observe(api.getSubPackageInfo(authorization, substringNumber, ziQuDian));
    }

    public Observable<PlaceResult> placeShelf(String authorization, String substringNumber, String place, String ziQuDian) {
        return observe(api.placeShelf(authorization, substringNumber, place, ziQuDian));
    }

    /**
     * fromCallable runs the callable once per subscription and emits its single value, then
     * completes.
     */
    private static <T> Observable<T> observe(final Call<T> call) {
        return Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws IOException {
                // Blocks until the answer arrives; a network failure throws IOException here, and
                // fromCallable delivers it to onError.
                Response<T> response = call.execute();
                // A non-2xx status and an empty body both fail with the status in the message. For
                // example, a 500 gives "HTTP 500", and a 204 without body gives "HTTP 204".
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                return response.body();
            }
        });
    }
}
