/*
 * Turns any Throwable from a network call into an ApiException that carries a code and a readable
 * message. handleException tests the throwable against a chain of instanceof checks in which the
 * first match wins, so each subclass must be tested before its parent. HTTP statuses get their own
 * texts, server errors keep their own codes, and anything left falls back to RUN_TIME or UNKNOWN.
 */
package com.meldatia.androidquick.network.retrofit.exeception;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExeceptionEngine {
    //对应HTTP的状态码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;


    public static ApiException handleException(Throwable e) {
        ApiException ex;
        Log.e("e", e.getMessage() + e);
        // Retrofit's HttpException is a RuntimeException, so this branch must stay above the
        // RuntimeException branch, or every HTTP failure would be reported as RUN_TIME.
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            ex = new ApiException(e, ErrorType.HTTP_ERROR);
            //均视为网络错误
            switch (httpException.code()) {
                // Each message puts the numeric status in front of the text; for example, a 404
                // gives code HTTP_ERROR (1004) and a message that starts with 404.
                case UNAUTHORIZED:
                    ex.message = httpException.code() + "當前請求需要用戶驗證";
                    break;
                case FORBIDDEN:
                    ex.message = httpException.code() + "服務器已經理解請求，但是拒絕執行它";
                    break;
                case NOT_FOUND:
                    ex.message = httpException.code() + "服務器異常，請稍後再試";
                    break;
                case REQUEST_TIMEOUT:
                    ex.message = httpException.code() + "請求超時，換一種姿勢試試";
                    break;
                case GATEWAY_TIMEOUT:
                    ex.message = httpException.code() + "服務器沒有從遠端服務器得到及時的響應";
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.message = httpException.code() + "服務器內部錯誤";
                    break;
                case BAD_GATEWAY:
                    ex.message = httpException.code() + "服務器接收到遠端服務器的錯誤響應";
                    break;
                case SERVICE_UNAVAILABLE:
                    ex.message = httpException.code() + "服務器維護或者過載，服務器當前無法處理請求";
                    break;
                default:
                    // Any other status, such as 400, gets the status, a general network-error text
                    // and the exception's own message.
                    ex.message = httpException.code() + "網絡錯誤" + httpException.getMessage();
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // The server's own code is passed through unchanged, so callers can see values that
            // are not in ErrorType.
            ex = new ApiException(resultException, resultException.code);
            // The code and the text are joined with no separator.
            ex.message = resultException.code + resultException.message;
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, ErrorType.NETWORK_ERROR);
            ex.message = "SocketTimeoutException服務器響應超時，換一種姿勢試試";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ApiException(e, ErrorType.NETWORK_ERROR);
            ex.message = "網絡鏈接異常或者服務器無回應，請檢查網絡";
            return ex;
        } else if (e instanceof UnknownHostException) {
            // These branches keep the exception's own message, which may be null.
            ex = new ApiException(e, ErrorType.NO_NETWORK);
            ex.message = e.getMessage();
            return ex;
        } else if (e instanceof UnknownServiceException) {
            ex = new ApiException(e, ErrorType.NO_NETWORK);
            ex.message = e.getMessage();
            return ex;
        } else if (e instanceof IOException) {
            //均视为网络错误
            // Any other IOException is reported as NO_NETWORK, not NETWORK_ERROR.
            ex = new ApiException(e, ErrorType.NO_NETWORK);
            ex.message = e.getMessage();
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson's JsonParseException is a RuntimeException, so this test must stay above the
            // RuntimeException branch.
            ex = new ApiException(e, ErrorType.PARSE_ERROR);
            ex.message = "解析錯誤";
            return ex;
        } else if (e instanceof RuntimeException) {   //运行时错误
            ex = new ApiException(e, ErrorType.RUN_TIME);
            ex.message = "很抱歉，程序運行出現了錯誤";
            return ex;
        } else {
            // Only checked exceptions outside the cases above, and Errors, reach this point.
            ex = new ApiException(e, ErrorType.UNKNOWN);
            ex.message = "未知錯誤";
            return ex;
        }
    }
}
