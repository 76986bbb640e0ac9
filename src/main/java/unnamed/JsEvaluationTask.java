/*
 * Runnable that evaluates a script in a WebView and passes the result to a new JsResultCallback;
 * WebView calls belong on the UI thread, so post it there.
 */
package unnamed;

import android.webkit.WebView;

public final class JsEvaluationTask implements Runnable {

    public final WebView webView;
    public final String script;

    public JsEvaluationTask(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public final void run() {
        JsResultCallback callback = new JsResultCallback();
        this.webView.evaluateJavascript(this.script, callback);
    }
}
