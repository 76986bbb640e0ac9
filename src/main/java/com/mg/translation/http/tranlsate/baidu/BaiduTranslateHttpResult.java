package com.mg.translation.http.tranlsate.baidu;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the Baidu translation API: trans_result on success, error_code and error_msg on
 * failure (error_code 0, absent, or 52000 means success).
 */
public class BaiduTranslateHttpResult<T> {
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    @SerializedName("trans_result")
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
        return errorCode == 0 || errorCode == 52000;
    }
}
