/*
 * Adds a bearer Authorization header to each request that passes through an OkHttp chain. Every
 * call reads the token from SpUtil under the key Authorization, keeps it in a field, logs only
 * whether it is present, then forwards a rebuilt copy of the request with the header added.
 */
package com.meldatia.androidquick.network.retrofit;

import android.util.Log;

import com.meldatia.androidquick.tool.SpUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthorizationInterceptor implements Interceptor {

    private String authorization = "";

    @Override
    public Response intercept(Chain chain) throws IOException {

        if (chain.request().body() != null) {
            Log.d("debug", "--------->>>>>>>>" + chain.request().body().toString());
        }
        // Every call overwrites the field, so a value given to setAuthorization lasts only until
        // the next request. An empty stored token still sends the header, as Bearer followed by a
        // space. addHeader appends, so any Authorization header already on the request stays
        // beside this one.
        authorization = (String) SpUtil.getParam("Authorization", "");
        // 不在日志中输出令牌本身
        Log.d("AuthorizationIn", "打印Authorization------------------>:"
                + (authorization == null || authorization.isEmpty() ? "" : "***"));

        // 在这里可以对请求进行拦截修改
        // 例如，添加请求头信息
        Request newRequest = chain.request()
                .newBuilder()
                .addHeader("Authorization", "Bearer " + authorization)
                .build();

        // 用修改后的请求继续执行
        return chain.proceed(newRequest);
    }

    /**
     * Only sets the field, which the next intercept replaces.
     */
    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }
}
