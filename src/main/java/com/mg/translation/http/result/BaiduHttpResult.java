package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the Baidu picture translation API: error_code "0" (or absent) with the data, or the
 * error code and message.
 */
public class BaiduHttpResult<T> {
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    private T data;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
