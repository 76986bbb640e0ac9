package com.mg.translation.translate.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the translate281 (RapidAPI) text translation: the translated text.
 */
public class MohammedTranslateResult {
    @SerializedName("translated_text")
    private String response;

    /** An answer counts only when it carries a translation. */
    public boolean isSuccess() {
        return response != null && !response.isEmpty();
    }

    public String getResponse() {
        return response;
    }
}
