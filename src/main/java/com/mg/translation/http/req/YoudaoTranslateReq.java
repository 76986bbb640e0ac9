package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * Form fields of a Youdao text translation (besides the repeated "q"): the app key, the v3 sign
 * (SHA-256 of appKey, input, salt, curtime and secret) and the target language; the source is
 * detected.
 */
public class YoudaoTranslateReq extends BaseReq {
    private String from = "auto";
    private String to;
    private String appKey;
    private String salt;
    private String sign;
    private String signType = "v3";
    private String curtime;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignType() {
        return signType;
    }

    public String getCurtime() {
        return curtime;
    }

    public void setCurtime(String curtime) {
        this.curtime = curtime;
    }
}
