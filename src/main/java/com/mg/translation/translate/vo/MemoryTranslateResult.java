package com.mg.translation.translate.vo;

/**
 * Answer of the translation-memory API; responseStatus is 200 on success, or the code the
 * repository sets for a failed call.
 */
public class MemoryTranslateResult {
    private int responseStatus;
    private ResponseData responseData;

    /** The translation itself: {"responseData":{"translatedText":...}}. */
    public static class ResponseData {
        private String translatedText;

        public String getTranslatedText() {
            return translatedText;
        }
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(int responseStatus) {
        this.responseStatus = responseStatus;
    }
}
