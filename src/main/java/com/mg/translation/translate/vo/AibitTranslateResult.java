package com.mg.translation.translate.vo;

/**
 * Answer of the Aibit translator for one text. statusCode is 0 for a parsed answer; the error
 * mapper sets 70001 (offline) or 70003 (request failed).
 */
public class AibitTranslateResult {
    private int statusCode;
    private String trans;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getTrans() {
        return trans;
    }
}
