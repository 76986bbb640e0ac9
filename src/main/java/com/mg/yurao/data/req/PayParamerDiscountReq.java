/*
 * Request body whose constructor copies the current token from TokenManager and the channel from
 * DeviceInfo, leaving prodId and discount for the caller to set. A token that changes later is not
 * seen by an instance already built.
 */
package com.mg.yurao.data.req;

import com.mg.base.http.req.BaseReq;
import com.mg.base.DeviceInfo;
import com.mg.yurao.BasicApp;

import auth.TokenManager;

public class PayParamerDiscountReq extends BaseReq {
    private String channel;
    /**
     * discount is a primitive float and holds 0.0 when never set, while prodId is a boxed Long and
     * stays null until set.
     */
    private float discount;
    private Long prodId;
    private String token;

    public PayParamerDiscountReq() {
        setToken(TokenManager.getInstance(BasicApp.getInstance()).getToken());
        setChannel(DeviceInfo.getChannel(BasicApp.getInstance()));
    }

    public String getChannel() {
        return this.channel;
    }

    public float getDiscount() {
        return this.discount;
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

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setProdId(Long prodId) {
        this.prodId = prodId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
