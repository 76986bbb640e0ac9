package com.mg.translation.translate.vo;

import java.util.ArrayList;

/**
 * Answer of the deep-translate API: data.translations.translatedText holds the translations in the
 * order of the texts sent. code stays 0 for an answer of the server and holds the error code
 * (70001 offline, 70003 other) for a failed call.
 */
public class DeepTranslateResult {
    private int code;
    private DeepData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DeepData getData() {
        return data;
    }

    public static class DeepData {
        private DeepTranslations translations;

        public DeepTranslations getTranslations() {
            return translations;
        }
    }

    public static class DeepTranslations {
        private ArrayList<String> translatedText;

        public ArrayList<String> getTranslatedText() {
            return translatedText;
        }
    }
}
