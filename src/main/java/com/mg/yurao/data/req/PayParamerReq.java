/*
 * Request body whose constructor copies the current token from TokenManager and the channel from
 * DeviceInfo, so a token that changes later is not seen by an instance already built; the caller
 * only needs to set prodId.
 */
package com.mg.yurao.data.req;

import com.mg.base.http.req.BaseReq;
import com.mg.base.DeviceInfo;
import com.mg.yurao.BasicApp;

import auth.TokenManager;

public class PayParamerReq extends BaseReq {
    private String channel;
    /**
     * Boxed Long, so prodId stays null rather than 0 until setProdId is called.
     */
    private Long prodId;
    private String token;

    public PayParamerReq() {
        setToken(TokenManager.getInstance(BasicApp.getInstance()).getToken());
        setChannel(DeviceInfo.getChannel(BasicApp.getInstance()));
    }

    public String getChannel() {
        return this.channel;
    }

    public Long getProdId() {
        return this.prodId;
    }

    public String getToken() {
        return this.token;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setProdId(Long prodId) {
        this.prodId = prodId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
