/*
 * Stand-in for Umeng share's com.umeng.socialize.weixin.view.WXCallbackActivity (com.umeng.umsdk:share-wx
 * is served by no registry here), the activity WeChat calls back into. WeChat sign-in and share
 * are not rebuilt, so no reply is awaited: it ends at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
