package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the Baidu AI document translation "create" call: result.id is the server task id that
 * the status queries use; a non-zero error_code is a rejected request.
 */
public class BaiduAiDocCreateResult {
    @SerializedName(value = "error_code", alternate = {"errorCode"})
    private int errorCode;
    @SerializedName(value = "error_msg", alternate = {"errorMsg"})
    private String errorMsg;
    private Result result;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    /** The server task id, or null when the answer carries none. */
    public String getTaskId() {
        return result != null ? result.id : null;
    }

    public static class Result {
        private String id;
    }
}
