package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

/**
 * Access token of the Baidu AI API; success is set by the observer that checked it.
 */
public class GetAccessTokenResult {
    @SerializedName("access_token")
    private String access_token;
    private boolean success;

    public String getAccessToken() {
        return access_token;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
