/*
 * Hosts a WebFragment in the base toolbar screen and passes it a title, a URL and a skip flag,
 * which start writes as intent extras. getContentFragment builds the fragment and keeps it in
 * webFragment. The system back callback and the toolbar home button both read that field: each
 * steps back through the web view's history while it has any, and closes the activity otherwise.
 */
package com.mg.yurao.web.activity;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.WebFragment;

public class WebActivity extends BaseToolbarActivity {
    public WebFragment webFragment;

    /**
     * 提供一个静态方法，用于启动该Activity
     */
    public static void start(Context context, String title, String url) {
        // A null context makes start do nothing instead of throwing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        intent.putExtra("start_web_title", title);
        intent.putExtra("start_web_url", url);
        intent.putExtra("start_web_isskip", true);
        // NEW_TASK lets start be called with a non-Activity context, such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final void initView() {
        super.initView();
        // The callback is registered with this activity as lifecycle owner, so it is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // webFragment stays null until getContentFragment runs; in that case back just
                // closes the screen.
                if (webFragment == null) {
                    finish();
                } else if (webFragment.webView != null && webFragment.webView.canGoBack()) {
                    if (webFragment.webView != null) {
                        webFragment.webView.goBack();
                    }

                } else {
                    finish();
                }

            }
        });
    }

    @Override
    public final Fragment getContentFragment() {
        String title = "";
        String url = "";
        boolean isSkip = true;
        // With no extras the defaults stand: empty title and URL, and isSkip true. If extras exist
        // but a string key is missing, getString gives null instead.
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("start_web_title");
            url = extras.getString("start_web_url");
            isSkip = extras.getBoolean("start_web_isskip", true);
        }
        webFragment = WebFragment.newInstance(title, url, isSkip);
        return webFragment;
    }

    @Override
    public final String getTitleText() {
        return "";
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) arrow repeats the back callback's logic, so both buttons behave alike.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (webFragment == null) {
                    finish();
                } else if (webFragment.webView != null && webFragment.webView.canGoBack()) {
                    if (webFragment.webView != null) {
                        webFragment.webView.goBack();
                    }

                } else {
                    finish();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
