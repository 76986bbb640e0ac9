package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.nl.translate.Translator;
import com.mg.translation.offline.OfflineModelManager;

/**
 * Failure listener of OfflineModelManager.downloadLanguagePair (op 2): closes the translator used
 * for the download and hands the error to the caller. Nothing is recorded as downloaded.
 */
public final class LanguagePairDownloadFailureListener implements OnFailureListener {
    public final int kind;
    public final int op;
    public final Object target;
    public final Object callback;
    public final Translator translator;
    public final String source;
    public final String targetLanguage;

    public LanguagePairDownloadFailureListener(int kind, int op, Object target, Object callback, Translator translator, String source, String targetLanguage) {
        this.kind = kind;
        this.op = op;
        this.target = target;
        this.callback = callback;
        this.translator = translator;
        this.source = source;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final void onFailure(Exception e) {
        translator.close();
        ((OfflineModelManager.DownloadCallback) callback).onFailure(e);
    }
}
