/*
 * Declares one RxJava Retrofit GET that parses a JSON body into a list of TestBean.
 */
package com.meldatia.selfhelpspot.module.network.retrofit;

import com.meldatia.androidquick.network.retrofit.ResponseFormat;
import com.meldatia.selfhelpspot.bean.TestBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface TestApis {

    //通过url整体
    @ResponseFormat("json")
    @GET
    Observable<List<TestBean>> getOctocat(@Url String url);
}
