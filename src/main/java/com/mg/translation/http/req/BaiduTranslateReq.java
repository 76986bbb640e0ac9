package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * Query of the Baidu translation API; sign is MD5 of appid + q + salt + secret.
 */
public class BaiduTranslateReq extends BaseReq {
    private String q;
    private String from;
    private String to;
    private String appid;
    private int salt;
    private String sign;

    public void setQ(String q) {
        this.q = q;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public int getSalt() {
        return salt;
    }

    public void setSalt(int salt) {
        this.salt = salt;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
