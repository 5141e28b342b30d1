/*
 * Declares the Retrofit endpoints the app calls, mostly form-encoded POSTs under buyup/api that
 * return RxJava Observables, each tagged json or xml through ResponseFormat. Every call except
 * getHistoryDate, logisticsFixed and login sends the token as an Authorization form field or
 * multipart part rather than as an HTTP header, so the caller has to pass it on each request.
 */
package com.meldatia.selfhelpspot.module.network.retrofit;

import com.meldatia.androidquick.network.retrofit.ResponseFormat;
import com.meldatia.selfhelpspot.ui.altersms.AlterSMSInfoResult;
import com.meldatia.selfhelpspot.ui.arrivedsalesroom.ArrivedSalesroomResult;
import com.meldatia.selfhelpspot.ui.arrivedsalesroom.LogisticsFixedXMLResult;
import com.meldatia.selfhelpspot.ui.goodscheck.GoodsCheckResult;
import com.meldatia.selfhelpspot.ui.orderdetail.OrderDetailResult;
import com.meldatia.selfhelpspot.ui.outgoodsdata.OutGoodsDataResult;
import com.meldatia.selfhelpspot.ui.outgoodsdata.ResendSmsResult;
import com.meldatia.selfhelpspot.ui.overview.StatisticListResult;
import com.meldatia.selfhelpspot.ui.overview.StatisticResult;
import com.meldatia.selfhelpspot.ui.prelude.LoginResultBean;
import com.meldatia.selfhelpspot.ui.selfhelpspotremark.AlterSelfHelpSpotRemarkResult;
import com.meldatia.selfhelpspot.ui.shelf.ResponsePlaceResult;
import com.meldatia.selfhelpspot.ui.shelf.ResponseSubPackageInfoResult;
import com.meldatia.selfhelpspot.ui.signature.SignatureResult;
import com.meldatia.selfhelpspot.ui.sms.SettingDefaultStyleResult;
import com.meldatia.selfhelpspot.ui.sms.SmsStyleResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface GankApis {

    /**
     * day/history has no leading slash, so it resolves under the base URL's path, while paths
     * starting with a slash resolve from the host root.
     */
    @ResponseFormat("json")
    @GET("day/history")
    Observable<GankRes<List<String>>> getHistoryDate();

    /**
     * This is the only call here that returns a Call instead of an Observable, so the caller runs
     * it with execute or enqueue, and the body is parsed as XML into LogisticsFixedXMLResult.
     */
    @ResponseFormat("xml")
    @GET("/buyup/logistics_fixed.xml")
    Call<LogisticsFixedXMLResult> logisticsFixed();

    //12.登陆(POST)
    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("/buyup/api/login")
    Observable<LoginResultBean> login(@Field("userName") String userName, @Field("password") String password);

    //20.发出货
    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("buyup/api/findDataByStatus")
    Observable<OutGoodsDataResult> findDataByStatus(@Field("Authorization") String authorization, @FieldMap Map<String, String> map);

    /**
     * Sends the same form as findDataByStatus, the Authorization field plus every map entry, but
     * to an absolute path. findDataByStatus has no leading slash and resolves under the base URL
     * path. Retrofit throws when building the request if the map, a key or a value is null.
     */
    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("/buyup/api/selectOutGoodsData")
    Observable<OutGoodsDataResult> selectOutGoodsData(@Field("Authorization") String authorization, @FieldMap Map<String, String> map);

    //21.重发短信
    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("/buyup/api/resendSms")
    Observable<ResendSmsResult> resendSms(@Field("Authorization") String authorization, @Field("outExpressNum") String outExpressNum, @Field("outExpressCom") String outExpressCom, @Field("conTelForSms") String conTelForSms);

    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("/buyup/api/findGoodsByOutExpressNum")
    Observable<ArrivedSalesroomResult> findGoodsByOutExpressNum(@Field("Authorization") String authorization, @Field("outExpressNum") String outExpressNum, @Field("outExpressCom") String outExpressCom, @Field("shelfInfo") String shelfInfo);

    //24.扫描已拿走的订单
    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("/buyup/api/findGoodsByOutExpressNumTakeOff")
    Observable<ArrivedSalesroomResult> findGoodsByOutExpressNumTakeOff(@Field("Authorization") String authorization, @Field("outExpressNum") String outExpressNum, @Field("adminLogin") String adminLogin, @Field("outExpressCom") String outExpressCom);

    //26.包裹按签收日期计算优惠和运费
    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("/buyup/api/selectForGoodsCheck")
    Observable<GoodsCheckResult> selectForGoodsCheck(@Field("Authorization") String authorization, @FieldMap Map<String, String> map);

    //27.统计
    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("/buyup/api/getStatisticList")
    Observable<StatisticListResult> getStatisticList(@Field("Authorization") String authorization, @Field("destinationSpot") String destinationSpot, @Field("year") String year, @Field("month") String month);

    /**
     * This call needs only the token and the express number, with no express company field.
     */
    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("/buyup/api/getOrderDetailByOutExpressNum")
    Observable<OrderDetailResult> getOrderDetailByOutExpressNum(@Field("Authorization") String authorization, @Field("outExpressNum") String outExpressNum);

    //28.顺丰上传签名
    @ResponseFormat("json")
    @Multipart
    @POST("/buyup/api/uploadSignature")
    Observable<SignatureResult> uploadSignature(@Part("Authorization") RequestBody authorization, @Part("outExpressNum") RequestBody outExpressNum, @Part("webOrderNum") RequestBody webOrderNum, @Part("fromWarehouse") RequestBody fromWarehouse, @Part("scanRecordInfoList") RequestBody scanRecordInfoList, @Part("scanRecordVerificationList") RequestBody scanRecordVerificationList, @Part("takeOffType") RequestBody takeOffType, @Part MultipartBody.Part signature);

    //29.拆包装架
    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("/buyup/api/layOutPlaceByZiQuDian")
    Observable<ResponsePlaceResult> layOutPlace(@Field("Authorization") String authorization, @Field("substringNumber") String substringNumber, @Field("place") String place, @Field("ziQuDian") String ziQuDian);

    /**
     * Sends the same substringNumber and ziQuDian fields as layOutPlace, but without a place
     * field.
     */
    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("/buyup/api/getSubPackageInfoByZiQuDian")
    Observable<ResponseSubPackageInfoResult> getSubPackageInfo(@Field("Authorization") String authorization, @Field("substringNumber") String substringNumber, @Field("ziQuDian") String ziQuDian);

    //30.修改短信
    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("/buyup/api/getAllSmsStyle")
    Observable<SmsStyleResult> getAllSmsStyle(@Field("Authorization") String authorization, @Field("userName") String userName);

    /**
     * The int defaultStyle is converted to text in the form, so 2 is sent as defaultStyle=2.
     */
    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("/buyup/api/settingDefaultStyle")
    Observable<SettingDefaultStyleResult> settingDefaultStyle(@Field("Authorization") String authorization, @Field("userName") String userName, @Field("defaultStyle") int defaultStyle);

    /**
     * Form encoding URL-encodes smsStyleContent as UTF-8, so spaces, symbols and Chinese text
     * survive.
     */
    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("/buyup/api/alterSmsStyle")
    Observable<AlterSMSInfoResult> alterSmsStyle(@Field("Authorization") String authorization, @Field("userName") String userName, @Field("smsStyleContent") String smsStyleContent, @Field("whichStyle") int whichStyle);

    //32.统计
    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("/buyup/api/statistic")
    Observable<StatisticResult> statistic(@Field("Authorization") String authorization, @Field("destinationSpot") String destinationSpot, @Field("startDate") String startDate, @Field("endDate") String endDate);

    /**
     * adminLogin is sent here as in findGoodsByOutExpressNumTakeOff; a null remark is dropped from
     * the form rather than sent empty.
     */
    @ResponseFormat("json")
    @FormUrlEncoded
    @POST("/buyup/api/alterSelfHelpSpotRemark")
    Observable<AlterSelfHelpSpotRemarkResult> alterSelfHelpSpotRemark(@Field("Authorization") String authorization, @Field("selfHelpSpotRemark") String selfHelpSpotRemark, @Field("adminLogin") String adminLogin);

}
