/*
 * Declares one Retrofit download that takes the full URL at call time; @Streaming leaves the
 * ResponseBody unbuffered, so the reader pulls bytes from the stream.
 */
package com.meldatia.selfhelpspot.module.network.retrofit;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载请求接口
 */
public interface DownloadApis {

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
