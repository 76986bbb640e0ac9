/*
 * Stand-in for ML Kit's on-device com.google.mlkit.nl.translate.Translator: com.google.mlkit:translate
 * is served by no registry here. downloadModelIfNeeded fetches the packages of both languages (see
 * TranslateRemoteModel). With both on disk, translate runs Debian's apertium in the app's process
 * (through the local server's Apertium class, no request), for the pairs installed here (eng-spa);
 * without them it fails with an MlKitException as ML Kit's does when a model is absent, which the
 * callers' failure listeners already handle.
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;

import java.io.Closeable;

import server.stubserver.Apertium;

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
        TranslateRemoteModel source = new TranslateRemoteModel(options.sourceLanguage);
        TranslateRemoteModel target = new TranslateRemoteModel(options.targetLanguage);
        return Tasks.call(TranslateRemoteModel.WORKER, () -> {
            if (!source.file().isFile() || !target.file().isFile()) {
                throw new MlKitException("Translation model " + options.sourceLanguage + "-"
                        + options.targetLanguage + " is not downloaded", MlKitException.NOT_FOUND);
            }
            try {
                return Apertium.translate(text, options.sourceLanguage, options.targetLanguage);
            } catch (Apertium.UnsupportedPair e) {
                throw new MlKitException("No translation for " + options.sourceLanguage + "-"
                        + options.targetLanguage + " on this device", MlKitException.UNAVAILABLE);
            }
        });
    }

    /** Fetches the source and then the target language's package, each unless it is on disk. */
    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        return Tasks.call(TranslateRemoteModel.WORKER, () -> {
            new TranslateRemoteModel(options.sourceLanguage).download();
            new TranslateRemoteModel(options.targetLanguage).download();
            return null;
        });
    }

    @Override
    public void close() {
        closed = true;
    }
}
