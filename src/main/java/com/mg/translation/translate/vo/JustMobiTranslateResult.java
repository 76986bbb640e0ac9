package com.mg.translation.translate.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the translate-all-languages (RapidAPI) text translation: a status code and the
 * translated text.
 */
public class JustMobiTranslateResult {
    @SerializedName("code")
    private int code;
    @SerializedName("translatedText")
    private String translatedText;

    /** An answer counts only when the service reports 200 and carries a translation. */
    public boolean isSuccess() {
        return code == 200 && translatedText != null && !translatedText.isEmpty();
    }

    public int getCode() {
        return code;
    }

    public String getTranslatedText() {
        return translatedText;
    }
}
