package com.mg.yurao.web.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the in-app browser pages (web_fragment layout). The pages set up its settings,
 * clients and JavaScript bridge themselves, so it adds nothing to the platform WebView.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
