/*
 * Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.asr.engine.AsrError
 * (com.huawei.hms:ml-computer-voice-asr is served by no registry here): why recognition stopped.
 */
package com.huawei.hms.mlsdk.asr.engine;

public class AsrError {
    /** The engine's code for "service unavailable". */
    static final int ERR_SERVICE_UNAVAILABLE = 40;

    private final int errorCode;
    private final Integer subErrorCode;
    private final String message;

    public AsrError(int errorCode, Integer subErrorCode, String message) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Integer getSubErrorCode() {
        return subErrorCode;
    }

    public String getMessage() {
        return message;
    }
}
