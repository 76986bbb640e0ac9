/*
 * Receives recognition-support replies. onError ignores its code, and onSupportResult only formats
 * the result with Objects.toString.
 */
package unnamed;

import android.speech.RecognitionSupport;
import android.speech.RecognitionSupportCallback;

import java.util.Objects;

public final class RecognitionSupportListener implements RecognitionSupportCallback {
    @Override
    public final void onError(final int i) {
    }

    @Override
    public final void onSupportResult(final RecognitionSupport recognitionSupport) {
        Objects.toString(recognitionSupport);
    }
}
