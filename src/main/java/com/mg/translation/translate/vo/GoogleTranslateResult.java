package com.mg.translation.translate.vo;

import java.util.List;

/**
 * Answer of the Google translation API with key: data.translations holds one block per text sent.
 * code stays 0 for an answer of the server and holds the repository's error code otherwise.
 */
public class GoogleTranslateResult {
    private int code;
    private GoogleTranslateArray data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public GoogleTranslateArray getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0 && data != null;
    }

    public static class GoogleTranslateArray {
        private List<GoogleTranslateBlock> translations;

        public List<GoogleTranslateBlock> getTranslations() {
            return translations;
        }
    }

    public static class GoogleTranslateBlock {
        private String translatedText;

        public String getTranslatedText() {
            return translatedText;
        }
    }
}
