/*
 * Stand-in for ML Kit's on-device com.google.mlkit.nl.translate.Translator: com.google.mlkit:translate
 * is served by no registry here, and no translation model can be downloaded. So the model is
 * always absent, and the translator answers as ML Kit does then: every Task fails with an
 * MlKitException, which the callers' failure listeners already handle.
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;

import java.io.Closeable;

public class Translator implements Closeable {
    public final TranslatorOptions options;
    private volatile boolean closed;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<String> translate(String text) {
        if (closed) {
            return Tasks.forException(new MlKitException("Translator has been closed", MlKitException.FAILED_PRECONDITION));
        }
        return Tasks.forException(new MlKitException("Translation model " + options.sourceLanguage + "-"
                + options.targetLanguage + " is not downloaded", MlKitException.NOT_FOUND));
    }

    /** No model host can be reached here, so the download fails as it does offline. */
    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        return Tasks.forException(new MlKitException("Translation model " + options.sourceLanguage + "-"
                + options.targetLanguage + " can't be downloaded", MlKitException.NETWORK_ISSUE));
    }

    @Override
    public void close() {
        closed = true;
    }
}
