package com.mg.translation.translate.vo;

/**
 * Answer of the Translate Plus API (RapidAPI and translateplus.io): the translation under
 * "translations". code is not sent by the API; it is 0 for a parsed answer and set to 70001
 * (offline) or 70003 (request failed) when the error mappers build a result.
 */
public class PlusTranslateResult {
    private int code;
    private Translations translations;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Translations getTranslations() {
        return translations;
    }

    public static class Translations {
        private String translation;
        private String text;

        public String getTranslation() {
            return translation;
        }

        public String getText() {
            return text;
        }
    }
}
