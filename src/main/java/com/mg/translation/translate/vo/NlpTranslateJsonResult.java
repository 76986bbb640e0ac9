package com.mg.translation.translate.vo;

import com.google.gson.JsonObject;

/**
 * Answer of the NLP translation API for a JSON request: status 200 on success, the target code
 * and the translated JSON under that code. A failed call carries only the status the repository
 * sets (70001 offline, 70002 HTTP error, 70003 other).
 */
public class NlpTranslateJsonResult {
    private int status;
    private String to;
    private JsonObject translated_json;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTo() {
        return to;
    }

    public JsonObject getTranslated_json() {
        return translated_json;
    }

    public boolean isSuccess() {
        return status == 200;
    }
}
