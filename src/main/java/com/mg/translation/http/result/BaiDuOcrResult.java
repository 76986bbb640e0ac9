package com.mg.translation.http.result;

/**
 * Answer of the Baidu AI OCR API; a failed call carries the mapped code and message.
 */
public class BaiDuOcrResult {
    private int errorCode;
    private String errorMsg;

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
}
