/*
 * One class serving two roles, where the two fields' types depend on the role: as an IOFunction
 * both hold IOFunctions passed with the input to IOFunction.q, and as a success listener they hold
 * the source text and a ResultCallback that receives the result string.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import org.apache.commons.io.function.IOFunction;

public final class TextSuccessHandler implements IOFunction, OnSuccessListener {
    public final Object _text;
    public final Object _callback;

    public TextSuccessHandler(Object first, Object second) {
        this._text = first;
        this._callback = second;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public Object apply(Object input) {
        return IOFunction.q((IOFunction) this._text, (IOFunction) this._callback, input);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object value) {
        String text = (String) this._text;
        ResultCallback callback = (ResultCallback) this._callback;
        String result = (String) value;
        // The shortened preview is computed but not used.
        text.substring(0, Math.min(20, text.length()));
        callback.onResult(result);
    }
}
