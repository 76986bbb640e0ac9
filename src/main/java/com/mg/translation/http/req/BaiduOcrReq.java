package com.mg.translation.http.req;

import android.graphics.Bitmap;
import com.mg.base.http.req.BaseReq;

/**
 * Picture translation request of the Baidu API; sign is MD5 of appid + image MD5 + salt + cuid + mac + appkey.
 */
public class BaiduOcrReq extends BaseReq {
    private Bitmap image;
    private String from;
    private String to;
    private String appid;
    private String appkey;
    private int salt;

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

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

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public int getSalt() {
        return salt;
    }

    public void setSalt(int salt) {
        this.salt = salt;
    }
}
