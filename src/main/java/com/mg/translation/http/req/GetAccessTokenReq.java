package com.mg.translation.http.req;

import com.google.gson.annotations.SerializedName;
import com.mg.base.http.req.BaseReq;

/**
 * OAuth query of the Baidu AI API: grant type "client_credentials" with the app's id and secret.
 */
public class GetAccessTokenReq extends BaseReq {
    @SerializedName("grant_type")
    private String grantType;
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("client_secret")
    private String clientSecret;

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
