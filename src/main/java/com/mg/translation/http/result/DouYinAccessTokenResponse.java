package com.mg.translation.http.result;

/**
 * Access token answer of the Douyin open API; error holds the failure text.
 */
public class DouYinAccessTokenResponse {
    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
