package com.mg.translation.translate.vo;

/**
 * Answer of the Translo API for one text: ok and the translated text, or the repository's error
 * code for a failed call.
 */
public class TransloTranslateResult {
    private int code;
    private boolean ok;
    private String translated_text;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isOk() {
        return ok;
    }

    public String getTranslated_text() {
        return translated_text;
    }
}
