/*
 * Receives a script's result from evaluateJavascript as a JSON-encoded String.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class JsResultCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(Object value) {
        String result = (String)value;
    }
}
