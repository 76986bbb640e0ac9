/*
 * Keeps one process-wide manager for ML Kit offline translation models. It maps incoming language
 * codes onto the codes ML Kit accepts and starts model downloads for a source/target pair through
 * a Translator client. It deletes single-language models through RemoteModelManager and records
 * downloaded model keys as a string set in private shared preferences. Download and delete results
 * arrive asynchronously on the callbacks passed in, and the stored set is rewritten as a fresh
 * copy on each change. Preload results are counted down through shared atomic counters, so the
 * summary callback fires once, when the last pending item finishes.
 */
package com.mg.translation.offline;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.LanguagePairDownloadFailureListener;
import unnamed.LanguagePairDownloadSuccessListener;

/**
 * Manages offline translation models using Google ML Kit.
 * Handles downloading language models and tracking which have been downloaded.
 */
public class OfflineModelManager {
    /**
     * Set lazily by getInstance under double-checked locking; volatile so a thread that sees it
     * non-null also sees a fully constructed manager.
     */
    public static volatile OfflineModelManager instance;
    /**
     * Each code listed here is one that normalizeLanguageCode accepts unchanged.
     */
    public static final String[] SUPPORTED_LANGUAGES = {"zh", "en", "ja", "ko"};

    public final RemoteModelManager remoteModelManager;
    /**
     * Holds the "downloaded_models" string set that getDownloadedModels reads and that
     * addDownloadedModel and deleteModel rewrite.
     */
    public final SharedPreferences prefs;

    /** Callback for model deletion operations */
    public interface DeleteCallback {
        void onStarted();
        void onSuccess();
    }

    /** Callback for model download progress */
    public interface DownloadCallback {
        void onStart();
        void onProgress(int progress);
        void onSuccess();
        void onFailure(Exception e);
    }

    /** Callback for model preloading */
    public interface PreloadCallback {
        void onModelReady(String languageCode);
        void onPreloadComplete(int successCount);
    }

    /** Callback for checking if a specific model is downloaded */
    public interface ModelCheckCallback {}

    /** Callback for checking all supported models */
    public interface ModelsCheckCallback {}

    public OfflineModelManager(Context context) {
        this.remoteModelManager = RemoteModelManager.getInstance();
        this.prefs = context.getSharedPreferences("offline_model_prefs", Context.MODE_PRIVATE);
    }

    public static OfflineModelManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OfflineModelManager.class) {
                if (instance == null) {
                    // Keeps the application context rather than the one passed in, so the
                    // singleton does not hold an Activity; later calls ignore their context
                    // argument.
                    instance = new OfflineModelManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Reports the preload result once the last pending model has finished. */
    public static void onPreloadItemFinished(AtomicInteger successCount, AtomicInteger failureCount,
            AtomicInteger pending, PreloadCallback callback) {
        // Every finished item, successful or not, must decrement pending exactly once, and only
        // the call that reaches zero reports. With 3 items, the third call (3→2→1→0) fires
        // onPreloadComplete with the success count at that moment. A success must therefore be
        // counted before its own call here.
        if (pending.decrementAndGet() == 0) {
            int successes = successCount.get();
            failureCount.get();
            callback.onPreloadComplete(successes);
        }
    }

    public final java.util.HashSet<String> getDownloadedModels() {
        // Copies the stored set, because a set returned by SharedPreferences must not be modified;
        // an absent key yields an empty set.
        return new java.util.HashSet<>(prefs.getStringSet("downloaded_models", new java.util.HashSet<>()));
    }

    public final void addDownloadedModel(String modelKey) {
        // Read, copy, add and write back; adding a key already present leaves the stored set
        // unchanged, and apply writes to disk asynchronously.
        java.util.HashSet<String> models = getDownloadedModels();
        models.add(modelKey);
        prefs.edit().putStringSet("downloaded_models", models).apply();
    }

    /**
     * Lowercases the input and returns it only when it matches a listed code. Anything else,
     * including regional forms such as "zh-cn", returns null, which callers treat as unsupported.
     * A null argument throws NullPointerException.
     */
    public static String normalizeLanguageCode(String langCode) {
        String lang = langCode.toLowerCase();
        switch (lang) {
            case "zh":
                return "zh";
            case "af":
                return "af";
            case "ar":
                return "ar";
            case "be":
                return "be";
            case "bg":
                return "bg";
            case "bn":
                return "bn";
            case "ca":
                return "ca";
            case "cs":
                return "cs";
            case "cy":
                return "cy";
            case "da":
                return "da";
            case "de":
                return "de";
            case "el":
                return "el";
            case "en":
                return "en";
            case "eo":
                return "eo";
            case "es":
                return "es";
            case "et":
                return "et";
            case "fa":
                return "fa";
            case "fi":
                return "fi";
            case "fr":
                return "fr";
            case "ga":
                return "ga";
            case "gl":
                return "gl";
            case "gu":
                return "gu";
            case "he":
                return "he";
            case "hi":
                return "hi";
            case "hr":
                return "hr";
            case "ht":
                return "ht";
            case "hu":
                return "hu";
            case "id":
                return "id";
            case "is":
                return "is";
            case "it":
                return "it";
            case "ja":
                return "ja";
            case "ka":
                return "ka";
            case "kn":
                return "kn";
            case "ko":
                return "ko";
            case "lt":
                return "lt";
            case "lv":
                return "lv";
            case "mk":
                return "mk";
            case "mr":
                return "mr";
            case "ms":
                return "ms";
            case "mt":
                return "mt";
            case "nl":
                return "nl";
            case "no":
                return "no";
            case "pl":
                return "pl";
            case "pt":
                return "pt";
            case "ro":
                return "ro";
            case "ru":
                return "ru";
            case "sk":
                return "sk";
            case "sl":
                return "sl";
            case "sq":
                return "sq";
            case "sv":
                return "sv";
            case "sw":
                return "sw";
            case "ta":
                return "ta";
            case "te":
                return "te";
            case "th":
                return "th";
            case "tl":
                return "tl";
            case "tr":
                return "tr";
            case "uk":
                return "uk";
            case "ur":
                return "ur";
            // The only three-letter input accepted; it falls through to the two-letter "vi".
            case "vie":
            case "vi":
                return "vi";
            default:
                return null;
        }
    }

    /**
     * If either code is unsupported, onFailure is called synchronously and onStart never is.
     * Otherwise onStart runs before the download starts, and the outcome arrives later through the
     * two listeners. Those listeners receive this manager, the raw codes as passed in, the
     * translator and the callback.
     */
    public final void downloadLanguagePair(String source, String target, DownloadCallback callback) {
        String sourceMlkit = normalizeLanguageCode(source);
        String targetMlkit = normalizeLanguageCode(target);
        if (sourceMlkit == null || targetMlkit == null) {
            callback.onFailure(new IllegalArgumentException("Unsupported language"));
            return;
        }
        TranslatorOptions options = new TranslatorOptions.Builder()
                .setSourceLanguage(sourceMlkit)
                .setTargetLanguage(targetMlkit)
                .build();
        Translator translator = Translation.getClient(options);
        callback.onStart();
        // Empty DownloadConditions add no Wi-Fi or charging requirement, and downloadModelIfNeeded
        // completes without a transfer when the pair's models are already on the device.
        translator.downloadModelIfNeeded(new DownloadConditions.Builder().build())
                .addOnSuccessListener(new LanguagePairDownloadSuccessListener(this, source, target, translator, callback, 2))
                .addOnFailureListener(new LanguagePairDownloadFailureListener(0, 2, this, callback, translator, source, target));
    }

    /**
     * Deletes the downloaded ML Kit model of one language (the offline settings' delete button)
     * and drops it from the stored set. An unsupported code or a failed deletion reports nothing
     * after onStarted.
     */
    public final void deleteModel(String languageCode, DeleteCallback callback) {
        String code = normalizeLanguageCode(languageCode);
        callback.onStarted();
        if (code == null) {
            return;
        }
        // ML Kit translation models are per language, so deleting one code affects every pair that
        // uses that language.
        remoteModelManager.deleteDownloadedModel(new TranslateRemoteModel.Builder(code).build())
                .addOnSuccessListener(unused -> {
                    java.util.HashSet<String> models = getDownloadedModels();
                    // Removes the string exactly as the caller passed it, so only an entry stored
                    // under that same spelling is dropped.
                    models.remove(languageCode);
                    prefs.edit().putStringSet("downloaded_models", models).apply();
                    callback.onSuccess();
                });
    }
}
