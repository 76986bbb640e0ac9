package com.mg.translation.translate.vo;

/**
 * One Baidu translation app: its app id and its secret key, which sign each request.
 */
public class BaiduAppVO {
    private String appid;
    private String appkey;

    public BaiduAppVO(String appid, String appkey) {
        this.appid = appid;
        this.appkey = appkey;
    }

    public String getAppid() {
        return appid;
    }

    public String getAppkey() {
        return appkey;
    }
}
