/*
 * Declares three Retrofit calls that return plain Call objects rather than Observables, each
 * tagged json or xml through ResponseFormat.
 */
package com.meldatia.selfhelpspot.module.network.retrofit;

import com.meldatia.androidquick.network.retrofit.ResponseFormat;
import com.meldatia.selfhelpspot.bean.UpdateBean;
import com.meldatia.selfhelpspot.constant.Constants;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Gank2Apis {

    @ResponseFormat("json")
    @GET("day/history")
    Call<GankRes<List<String>>> getHistoryDate();

    /**
     * If Constants.BASE_URL is an absolute URL, Retrofit uses it in place of the client's base URL
     * for this call.
     */
    @ResponseFormat("xml")
    @GET(Constants.BASE_URL + "xml/update.xml")
    Call<UpdateBean> getXMLData();

    @POST("buyup/api/login")
    @ResponseFormat("json")
    Call<String> login();
}
