/*
 * Stand-in for the QQ open SDK's com.tencent.open.web.security.JniInterface (com.tencent.tauth:qqopensdk
 * is served by no registry here), the bridge to the SDK's native security library. That library
 * can't be had: b(), the load, finds nothing, so a (loaded) stays false and the SDK's own pieces
 * (unnamed/AuthDialogTask) take their "secure so load failed" path.
 */
package com.tencent.open.web.security;

public class JniInterface {
    /** Whether the native security library is loaded. */
    public static boolean a;

    /** Loads the native security library; there is none here, so a stays false. */
    public static void b() {
        a = false;
    }
}
