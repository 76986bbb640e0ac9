package com.mg.translation.translate.vo;

import java.util.List;

/**
 * Answer of a JSON batch request (Aibit, and the google-translate113 service that answers in the
 * same shape): one translation per sent text in trans. statusCode is 0 for a parsed answer; the
 * error mapper sets 70001 (offline) or 70003 (request failed).
 */
public class AibitTranslateJsonResult {
    private int statusCode;
    private List<String> trans;

    public boolean isSuccess() {
        return statusCode == 0;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public List<String> getTrans() {
        return trans;
    }

    public void setTrans(List<String> trans) {
        this.trans = trans;
    }
}
