/*
 * Stand-in for Umeng share's com.umeng.socialize.ShareAction (com.umeng.umsdk:share-core is served
 * by no registry here). Sharing to WeChat and QQ is not rebuilt: open() answers on the main thread
 * through the UMShareListener, with onError saying sharing is not available.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    public final Activity activity;
    public UMWeb media;
    public SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    public UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** The share panel would list displayList; here the first platform reports the failure. */
    public void open() {
        if (callback == null) {
            return;
        }
        final SHARE_MEDIA platform = displayList.length > 0 ? displayList[0] : SHARE_MEDIA.WEIXIN;
        final UMShareListener listener = callback;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(platform, new UnsupportedOperationException("Sharing to " + platform.getName() + " is not available")));
    }
}
