package com.mg.translation.http.result;

/**
 * Answer of the MixerBox Google translate API for one text. code is 0 for a parsed answer; the
 * error mapper sets 70001 (offline) or 70003 (request failed).
 */
public class MixerBoxTranslateHttpResult {
    /** Not read from the answer (its own "code" is an HTTP-like status). */
    private transient int code;
    private String translation;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTranslation() {
        return translation;
    }
}
