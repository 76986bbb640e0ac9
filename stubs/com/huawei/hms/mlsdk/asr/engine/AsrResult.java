/*
 * Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.asr.engine.AsrResult
 * (com.huawei.hms:ml-computer-voice-asr is served by no registry here): recognised text and its
 * return code. The AsrEngine stand-in never produces one, as no engine runs here.
 */
package com.huawei.hms.mlsdk.asr.engine;

public class AsrResult {
    private final int retCode;
    private final String text;

    public AsrResult(int retCode, String text) {
        this.retCode = retCode;
        this.text = text;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getText() {
        return text;
    }
}
