/*
 * Numeric error categories that ExeceptionEngine puts on an ApiException: zero means success, and
 * 1000 to 1005 mean failure kinds.
 */
package com.meldatia.androidquick.network.retrofit.exeception;

public interface ErrorType {
    /**
     * 请求成功
     */
    int SUCCESS = 0;

    /**
     * 未知错误
     */
    int UNKNOWN = 1000;

    /**
     * 解析错误
     */
    int PARSE_ERROR = 1001;

    /**
     * 网络错误
     */
    int HTTP_ERROR = 1004;

    int NO_NETWORK = 1002;

    int NETWORK_ERROR = 1003;

    int RUN_TIME = 1005;
}
