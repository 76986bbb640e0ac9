/*
 * Maps any Throwable from a network call to an ApiException carrying a numeric code and a
 * user-facing Chinese message. A Retrofit HttpException takes its code and message from a JSON
 * error body that has a "code" field, otherwise the HTTP status. A ServerException keeps its own
 * code. Parse, connection, timeout and unknown-host errors get fixed codes in the 9001–9005 range,
 * and anything else gets 9000.
 */
package com.mg.base.http.exception;

import android.net.ParseException;
import android.util.MalformedJsonException;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * description the exception mapping engine
 */
public class ExceptionEngine {

    private static final String TAG = "ExceptionEngine";

    /**
     * The other codes are offsets from this base, so they run from 9001 to 9005.
     */
    public static final int UN_KNOWN_ERROR = 9000;//未知错误
    public static final int ANALYTIC_SERVER_DATA_ERROR = UN_KNOWN_ERROR + 1;//解析返回数据失败
    public static final int ANALYTIC_CLIENT_DATA_ERROR = UN_KNOWN_ERROR + 2;//解析请求数据失败
    public static final int CONNECT_ERROR = UN_KNOWN_ERROR + 3;//网络连接异常
    public static final int TIME_OUT_ERROR = UN_KNOWN_ERROR + 4;//网络连接超时
    public static final int UNKNOWNHOSTEXCEPTION = UN_KNOWN_ERROR + 5;//未知主机




    /**
     * handle exception
     *
     * @param e the origin exception
     * @return the converted exception
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;

        // HTTP异常（如 404, 500）
        if (e instanceof HttpException) {

            HttpException httpException = (HttpException) e;

            ServerException serverError = null;
            try {
                // string() consumes the error body, so no later reader of this response can read
                // it again.
                ResponseBody errorBody = httpException.response().errorBody();

                if (errorBody != null) {
                    String errorBodyStr = errorBody.string();

                    JSONObject jsonObject = new JSONObject(errorBodyStr);
                    // Without a "code" key the body is ignored and the HTTP status is used. A
                    // non-numeric code throws JSONException and falls back the same way. A body of
                    // {"code":1002} gives code 1002 with the default message.
                    if (jsonObject.has("code")) {
                        int serverCode = jsonObject.getInt("code");
                        String serverMessage = jsonObject.optString("message", "请求失败"); // 提供默认值
                        serverError = new ServerException(serverCode, serverMessage);

                    }
                }
            } catch (IOException | JSONException parseError) {
                // A body that is not JSON lands here, leaving serverError null so the HTTP status
                // path below is taken.
                parseError.getMessage();
            }

            if (serverError != null) {
                httpException.code();
                // The server code replaces the HTTP status: a 400 response whose body carries code
                // 1002 becomes ApiException code 1002.
                ex = new ApiException(serverError, serverError.getCode());
                ex.setMessage(serverError.getMessage());
            } else {
                // A 404 with an empty or non-JSON body gives code 404 with the generic
                // network-error message.
                ex = new ApiException(e, httpException.code());
                ex.setMessage("网络错误，请稍后再试");
            }

            return ex;
        } else {
            if (e instanceof ServerException) {
                // A ServerException raised elsewhere keeps its own code and message unchanged.
                ServerException err = (ServerException) e;
                ex = new ApiException(err, err.getCode());
                ex.setMessage(err.getMessage());
                return ex;
            } else {
                // JSON 解析失败或其他数据解析错误
                if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException || e instanceof MalformedJsonException) {
                    // Gson and org.json parse errors, Android's ParseException and
                    // MalformedJsonException all share code 9001.
                    ex = new ApiException(e, ExceptionEngine.ANALYTIC_SERVER_DATA_ERROR);
                    ex.setMessage("解析失败，请稍后再试");
                    return ex;
                } else {
                    // 连接拒绝
                    if (e instanceof ConnectException) {
                        ex = new ApiException(e, ExceptionEngine.CONNECT_ERROR);
                        ex.setMessage("网络连接错误，请稍后再试");
                        return ex;
                    } else if (e instanceof SocketTimeoutException) {
                        // 超时
                        ex = new ApiException(e, ExceptionEngine.TIME_OUT_ERROR);
                        ex.setMessage("网络连接超时，请稍后再试");
                        return ex;
                    } else if (e instanceof UnknownHostException) {
                        ex = new ApiException(e, ExceptionEngine.UNKNOWNHOSTEXCEPTION);
                        ex.setMessage("网络异常，请检查您的网络连接");
                        return ex;
                    } else {
                        // 未知错误 - no available http code
                        ex = new ApiException(e, UN_KNOWN_ERROR);
                        // The exception's own message follows the fixed prefix, and string
                        // concatenation renders a null message as "null".
                        ex.setMessage("系统异常," + e.getMessage());
                        return ex;
                    }
                }
            }
        }
    }
}
