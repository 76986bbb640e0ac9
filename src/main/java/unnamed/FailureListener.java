package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.nl.translate.Translator;

/**
 * Failure side of an offline model download (TranslatorCloseListener is the success side): the
 * translator is released and the callback gets the exception. kind is kept for the holder
 * pattern.
 */
public final class FailureListener implements OnFailureListener {
    public final int kind;
    public final OfflineModelManager.TranslationCallback callback;
    public final OfflineModelManager owner;
    public final Translator translator;
    public final String sourceCode;
    public final String targetCode;

    public FailureListener(int kind, OfflineModelManager.TranslationCallback callback, OfflineModelManager owner,
                           Translator translator, String sourceCode, String targetCode) {
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
        this.translator = translator;
        this.sourceCode = sourceCode;
        this.targetCode = targetCode;
    }

    @Override
    public final void onFailure(Exception e) {
        translator.close();
        callback.onFailure(e);
    }
}
