/*
 * Stand-in for Umeng share's com.umeng.socialize.PlatformConfig (com.umeng.umsdk:share-core is
 * served by no registry here): it keeps the platform app ids the app registers at start. Nothing
 * here signs in with them (see UMShareAPI).
 */
package com.umeng.socialize;

public final class PlatformConfig {
    public static String weixinAppId;
    public static String weixinAppSecret;
    public static String qqAppId;
    public static String qqAppKey;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setQQZone(String appId, String appKey) {
        qqAppId = appId;
        qqAppKey = appKey;
    }
}
