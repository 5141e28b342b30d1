/*
 * Passes ExeceptionEngine.handleException one exception of each kind and checks the ApiException
 * it returns. An HTTP 401 maps to HTTP_ERROR with a text that starts with the status code, a JSON
 * syntax error maps to PARSE_ERROR, a refused connection to NETWORK_ERROR, any other runtime
 * exception to RUN_TIME, and a ServerException to its code followed by its message.
 */
package com.meldatia.androidquick.network.retrofit.exeception;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * How each failure of a server call reaches the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ExeceptionEngineTest {

    @Test
    public void failuresMapToTheirCodesAndTexts() {
        ApiException http = ExeceptionEngine.handleException(
                new HttpException(Response.error(401, ResponseBody.create(null, ""))));
        assertEquals(ErrorType.HTTP_ERROR, http.code);
        assertEquals("401當前請求需要用戶驗證", http.message);

        ApiException parse = ExeceptionEngine.handleException(new JsonSyntaxException("bad"));
        assertEquals(ErrorType.PARSE_ERROR, parse.code);
        assertEquals("解析錯誤", parse.message);

        assertEquals(ErrorType.NETWORK_ERROR, ExeceptionEngine.handleException(new ConnectException("refused")).code);
        assertEquals(ErrorType.RUN_TIME, ExeceptionEngine.handleException(new IllegalStateException()).code);
        // Code 5 and message x come back joined as 5x, with no separator.
        assertEquals("5x", ExeceptionEngine.handleException(new ServerException(5, "x")).message);
    }
}
