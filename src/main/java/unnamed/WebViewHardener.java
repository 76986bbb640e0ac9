/*
 * Strips three named JavaScript interfaces from a WebView and turns off password saving and
 * several file-access settings. It does nothing for a null WebView.
 */
package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

public final class WebViewHardener {

    public static void applySecuritySettings(WebView webView) {
        if (webView == null) {
            return;
        }

        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        WebSettings settings = webView.getSettings();
        if (settings != null) {
            // An exception from any of these four setters is logged and skips the setters after
            // it, but the JavaScript setting below still runs.
            try {
                settings.setSavePassword(false);
                settings.setAllowFileAccess(false);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
            } catch (Exception e) {
                SdkLogger.error("WebViewUtils", "Exception", e);
            }
            settings.setJavaScriptEnabled(true);
        }
    }
}
