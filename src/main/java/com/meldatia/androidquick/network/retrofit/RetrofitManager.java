/*
 * Builds one Retrofit instance on first use and creates service implementations from it. The
 * shared OkHttp client runs AuthorizationInterceptor on every request and allows 15 s to connect
 * and 30 s per read. The converter factory reads each method's @ResponseFormat to choose Gson or
 * Simple XML. Services may return plain Calls or RxJava 2 types through the added call adapter.
 */
package com.meldatia.androidquick.network.retrofit;

import android.content.Context;

import com.meldatia.selfhelpspot.constant.Constants;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Builds the Retrofit services of the app. Each method's @ResponseFormat chooses how its answer
 * is read: "json" with Gson, "xml" with Simple XML.
 */
public class RetrofitManager {

    /**
     * Null until the first createApi; only the synchronized retrofit() reads or sets it.
     */
    private static Retrofit retrofit;

    public RetrofitManager() {
    }

    public static <T> T createApi(Context context, Class<T> service) {
        return retrofit().create(service);
    }

    /**
     * Synchronized, so two threads calling createApi at the same moment still build only one
     * instance.
     */
    private static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new AuthorizationInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .client(client)
                    .addConverterFactory(new ResponseFormatConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    private static class ResponseFormatConverterFactory extends Converter.Factory {
        private final Converter.Factory json = GsonConverterFactory.create();
        private final Converter.Factory xml = SimpleXmlConverterFactory.create();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returns the converter chosen by the first ResponseFormat whose value is json or xml.
            for (Annotation annotation : annotations) {
                if (annotation instanceof ResponseFormat) {
                    String format = ((ResponseFormat) annotation).value();
                    if (ResponseFormat.JSON.equals(format)) {
                        return json.responseBodyConverter(type, annotations, retrofit);
                    }
                    if (ResponseFormat.XML.equals(format)) {
                        return xml.responseBodyConverter(type, annotations, retrofit);
                    }
                }
            }
            // Null tells Retrofit that this factory has no converter. With no other factory added,
            // a method without a json or xml format fails when Retrofit creates its call.
            return null;
        }
    }
}
