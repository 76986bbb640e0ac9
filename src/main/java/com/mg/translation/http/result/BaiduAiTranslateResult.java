package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the Baidu AI text translation API; errorCode 0 is success. result.trans_result holds
 * one src/dst pair per line of the sent text.
 */
public class BaiduAiTranslateResult {
    @SerializedName(value = "error_code", alternate = {"errorCode"})
    private int errorCode;
    @SerializedName(value = "error_msg", alternate = {"errorMsg"})
    private String errorMsg;
    private TranslateResult result;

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

    public boolean isSuccess() {
        return errorCode == 0;
    }

    /** The translated lines in order; empty when the answer has none. */
    public List<String> getTranslatedLines() {
        List<String> lines = new java.util.ArrayList<>();
        if (result != null && result.trans_result != null) {
            for (TransResult item : result.trans_result) {
                lines.add(item.dst);
            }
        }
        return lines;
    }

    /** The translated lines joined with newlines, or null when the answer has none. */
    public String getTranslatedText() {
        List<String> lines = getTranslatedLines();
        return lines.isEmpty() ? null : String.join("\n", lines);
    }

    public static class TranslateResult {
        private List<TransResult> trans_result;
    }

    public static class TransResult {
        private String src;
        private String dst;
    }
}
