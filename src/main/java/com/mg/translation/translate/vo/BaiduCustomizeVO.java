package com.mg.translation.translate.vo;

/**
 * The Baidu app the user entered for the own-key Baidu engines (stored as JSON).
 */
public class BaiduCustomizeVO {
    private String appid;
    private String appSecret;

    public String getAppid() {
        return appid;
    }

    public String getAppSecret() {
        return appSecret;
    }
}
