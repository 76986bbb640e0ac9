/*
 * Stand-in for Umeng share's com.umeng.socialize.media.UMWeb (com.umeng.umsdk:share-core is served
 * by no registry here): a web link to share, with its title and description.
 */
package com.umeng.socialize.media;

public class UMWeb {
    public final String url;
    public String title;
    public String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
