package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.nl.translate.Translator;
import com.mg.translation.offline.OfflineModelManager;

/**
 * Success listener of OfflineModelManager.downloadLanguagePair (op 2): both languages' models are
 * now on the device, so they are recorded as downloaded, the translator used for the download is
 * closed and the caller is told.
 */
public final class LanguagePairDownloadSuccessListener implements OnSuccessListener<Object> {
    public final int op;
    public final Object target;
    public final String source;
    public final String targetLanguage;
    public final Translator translator;
    public final Object callback;

    public LanguagePairDownloadSuccessListener(Object target, String source, String targetLanguage, Translator translator, Object callback, int op) {
        this.target = target;
        this.source = source;
        this.targetLanguage = targetLanguage;
        this.translator = translator;
        this.callback = callback;
        this.op = op;
    }

    @Override
    public final void onSuccess(Object result) {
        OfflineModelManager manager = (OfflineModelManager) target;
        manager.addDownloadedModel(OfflineModelManager.normalizeLanguageCode(source));
        manager.addDownloadedModel(OfflineModelManager.normalizeLanguageCode(targetLanguage));
        translator.close();
        ((OfflineModelManager.DownloadCallback) callback).onSuccess();
    }
}
