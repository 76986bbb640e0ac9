package com.mg.translation.http.result;

/**
 * User info answer of the Douyin open API; error holds the failure text.
 */
public class DouYinUserInfoResponse {
    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
