/*
 * Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (com.umeng.umsdk:share-core is
 * served by no registry here): the platforms the app signs in and shares with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("qq", "com.tencent.mobileqq"),
    WEIXIN("weixin", "com.tencent.mm");

    private final String name;
    /** The platform's own app, which sign-in and share would hand over to. */
    public final String packageName;

    SHARE_MEDIA(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }
}
