package com.mg.yurao.web.webjs;

/** What the pay web page tells the app through PayJavaScriptInterface. */
public interface PayJavaScriptListen {

    /** The page sends the user's info (JSON) after a purchase changed it. */
    void newuserinfo(String userinfostr);

    /** The page asks to be closed. */
    void finish();
}
