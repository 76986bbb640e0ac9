/*
 * Response data holding the parameters of a payment order as read from JSON by Gson: appid,
 * partnerid, prepayid, noncestr, package, sign and timestamp. Each value is kept as received, with
 * no checks or derived fields.
 */
package com.mg.yurao.data.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayWxResult implements Serializable {
    private String appid;
    private String noncestr;
    /**
     * package is a Java keyword, so this annotation maps the JSON key "package" to packageValue;
     * without it Gson would look for a key named packageValue and leave the field null.
     */
    @SerializedName("package")
    private String packageValue;
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * timestamp is a long while the other values are strings; a consumer that needs it as text
     * must convert it.
     */
    private long timestamp;

    public String getAppid() {
        return this.appid;
    }

    public String getNoncestr() {
        return this.noncestr;
    }

    public String getPackageValue() {
        return this.packageValue;
    }

    public String getPartnerid() {
        return this.partnerid;
    }

    public String getPrepayid() {
        return this.prepayid;
    }

    public String getSign() {
        return this.sign;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
