/*
 * Receives request outcomes through one method per case: specific exception types, any other
 * exception, success and error results, and raw JSON responses.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求数据的回调，网络错误、数据错误（服务器返回）
 */
public interface NetworkErrorListener {
    void onJsonError(JSONException e);//解析返回的json数据异常

    void onIoError(IOException e);//请求网络异常

    void onException(Exception e);

    void onDataReceived(RequestResult.SuccessResult successResult);

    void onListReceived(RequestResult.ErrorResult errorResult);

    void onJsonResponse(JSONObject jsonObject);

    /**
     * SocketTimeoutException and MalformedURLException are both subclasses of IOException, so
     * which method receives them depends on how the caller catches them.
     */
    void onTimeout(SocketTimeoutException e);

    void onMalformedUrl(MalformedURLException e);
}
