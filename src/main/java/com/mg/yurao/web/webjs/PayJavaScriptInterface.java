package com.mg.yurao.web.webjs;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * The object the web views add under their bridge name; the page's calls go on to the listener.
 */
public class PayJavaScriptInterface {

    public final Context context;
    public final PayJavaScriptListen listen;

    public PayJavaScriptInterface(PayJavaScriptListen listen) {
        this(null, listen);
    }

    public PayJavaScriptInterface(Context context, PayJavaScriptListen listen) {
        this.context = context;
        this.listen = listen;
    }

    @JavascriptInterface
    public void newuserinfo(String userinfostr) {
        if (listen != null) {
            listen.newuserinfo(userinfostr);
        }
    }

    @JavascriptInterface
    public void finish() {
        if (listen != null) {
            listen.finish();
        }
    }
}
