package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the app's text translation service (MeTranslateService): code 200 with one translated
 * text per query item, in the order sent, or an error code and message. The result mappers put a
 * failed answer's converted code and message into a fresh result.
 */
public class MeTranslateHttpResult {
    private int code;
    @SerializedName("msg")
    private String errorMessage;
    private String[] texts;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** Never null: a failed answer carries no texts. */
    public String[] getTexts() {
        return texts == null ? new String[0] : texts;
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
    }

    public boolean isSuccess() {
        return code == 200 && texts != null;
    }
}
