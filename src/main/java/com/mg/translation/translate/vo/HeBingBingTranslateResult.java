package com.mg.translation.translate.vo;

/**
 * Answer of the HeBingBing API for one text. code stays 0 for an answer of the server and holds
 * the repository's error code (70001-70003) for a failed call.
 */
public class HeBingBingTranslateResult {
    private int code;
    private String texts;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getTexts() {
        return texts;
    }

    public boolean isSuccess() {
        return code == 0 && texts != null;
    }
}
