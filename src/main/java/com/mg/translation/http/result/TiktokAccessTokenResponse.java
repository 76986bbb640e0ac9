package com.mg.translation.http.result;

/**
 * Access token answer of the TikTok open API; error holds the failure text.
 */
public class TiktokAccessTokenResponse {
    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
