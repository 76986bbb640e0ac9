package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the Baidu AI document translation "query" call: result.data holds the task's status,
 * progress (0..100) and, once done, the translated file's URL; a non-zero error_code is a rejected
 * request.
 */
public class BaiduAiDocQueryResult {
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

    public Result getResult() {
        return result;
    }

    public static class Result {
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        private String id;
        /** Pending, Processing, Succeeded (or Completed), Failed. */
        private String status;
        private int progress;
        @SerializedName(value = "output_url", alternate = {"outputUrl"})
        private String outputUrl;
        @SerializedName(value = "char_count", alternate = {"charCount"})
        private int charCount;
        @SerializedName(value = "reason", alternate = {"fail_reason", "failReason"})
        private String failReason;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public int getProgress() {
            return progress;
        }

        public String getOutputUrl() {
            return outputUrl;
        }

        public int getCharCount() {
            return charCount;
        }

        public String getFailReason() {
            return failReason;
        }

        public boolean isCompleted() {
            return "Succeeded".equalsIgnoreCase(status) || "Completed".equalsIgnoreCase(status);
        }

        public boolean isFailed() {
            return "Failed".equalsIgnoreCase(status);
        }
    }
}
