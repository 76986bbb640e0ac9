/*
 * Carries an object id and a VIP flag as a BaseReq payload; both stay unset, as null and false,
 * until their setters run.
 */
package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

public class BaiduChannelReq extends BaseReq{

    private String objectId;
    private boolean isVip;

    public String getObjectId() {
        return objectId;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
