/*
 * Downloads ML Kit on-device translation models and records downloaded languages in app-private
 * shared preferences. One process-wide instance is created lazily from the application context.
 * downloadModel normalizes both language codes and fails the callback at once if either is
 * unsupported. Otherwise it calls onStart and asks a translator client to fetch its model, passing
 * this manager, the raw codes, the translator and the callback to the success and failure
 * listeners. finishDownloadTask counts down a shared pending counter and, on the last task, posts
 * the success count to the owning fragment's UI thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class OfflineModelManager {
    public final RemoteModelManager modelManager;
    public final SharedPreferences prefs;

    /**
     * Holds four codes, while normalizeLanguageCode accepts many more; nothing in this class
     * checks one against the other.
     */
    public static final String[] SUPPORTED_LANGUAGES = {"zh", "en", "ja", "ko"};

    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * partly built instance.
     */
    public static volatile OfflineModelManager instance;

    public OfflineModelManager(Context context) {
        this.modelManager = RemoteModelManager.getInstance();
        // The "downloaded_models" string set in this file is the only state that
        // getDownloadedModels and saveDownloadedModel share.
        this.prefs = context.getSharedPreferences("offline_model_prefs", Context.MODE_PRIVATE);
    }

    /**
     * 获取已下载的模型列表
     * @return 已下载模型的语言代码集合
     */
    public HashSet<String> getDownloadedModels() {
        // Copies the stored set because the set returned by getStringSet must not be modified; an
        // absent key gives an empty copy.
        return new HashSet<>(prefs.getStringSet("downloaded_models", new HashSet<>()));
    }

    public void saveDownloadedModel(String languageCode) {
        // Reads, adds and rewrites the whole set; adding a code already present leaves it
        // unchanged, and apply writes in the background.
        HashSet<String> models = getDownloadedModels();
        models.add(languageCode);
        prefs.edit().putStringSet("downloaded_models", models).apply();
    }

    public static OfflineModelManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OfflineModelManager.class) {
                if (instance == null) {
                    // Keeps the application context so the singleton does not hold an Activity;
                    // contexts passed on later calls are ignored.
                    instance = new OfflineModelManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    // Called once per finished task; when the last one is done, reports the success count on the UI thread.
    public static void finishDownloadTask(AtomicInteger successCount, AtomicInteger failureCount, AtomicInteger pendingCount, OwnerBinding ownerBinding) {
        // Only the call that brings the count to zero goes on. With three tasks, the first two
        // calls see 2 and 1 and return, and the third sees 0 and reports.
        if (pendingCount.decrementAndGet() != 0) {
            return;
        }
        int success = successCount.get();
        failureCount.get();
        Fragment owner = ownerBinding.owner;
        // requireActivity throws when the fragment is not attached, so a detached owner gets no
        // report.
        if (owner.isAdded()) {
            // The ScrollRunnable receives the binding and the success count and runs on the UI
            // thread.
            owner.requireActivity().runOnUiThread(new ScrollRunnable(ownerBinding, success, 0));
        }
    }

    /**
     * 下载翻译模型
     * @param sourceCode 源语言代码
     * @param targetCode 目标语言代码
     * @param callback 下载回调接口
     */
    public void downloadModel(String sourceCode, String targetCode, TranslationCallback callback) {
        String source = normalizeLanguageCode(sourceCode);
        String target = normalizeLanguageCode(targetCode);

        // Both codes are checked before any client is made, so an unsupported pair gets onFailure
        // without onStart.
        if (source == null || target == null) {
            callback.onFailure(new IllegalArgumentException("Unsupported language"));
            return;
        }

        TranslatorOptions options =
                new TranslatorOptions.Builder()
                        .setSourceLanguage(source)
                        .setTargetLanguage(target)
                        .build();
        Translator translator = Translation.getClient(options);
        // onStart fires before the download request is made, not when it completes.
        callback.onStart();

        DownloadConditions conditions =
                new DownloadConditions.Builder()
                        .build();
        // The listeners receive the caller's original codes, not the normalized ones, so a case
        // such as "EN" reaches them unchanged.
        translator.downloadModelIfNeeded(conditions)
                .addOnSuccessListener(new TranslatorCloseListener(this, sourceCode, targetCode, translator, callback))
                .addOnFailureListener(new FailureListener(0, callback, this, translator, sourceCode, targetCode));
    }

    /**
     * 标准化语言代码
     * @param code 原始语言代码
     * @return 标准化后的语言代码，如果不受支持则返回null
     */
    public static String normalizeLanguageCode(String code) {
        // The code is lowercased first, so "EN" gives "en" and "VIE" gives "vi". A null code
        // throws before any case is tried.
        switch (code.toLowerCase()) {
            case "zh":
                return "zh";
            case "hu":
                return "hu";
            case "th":
                return "th";
            case "sl":
                return "sl";
            case "it":
                return "it";
            case "et":
                return "et";
            case "no":
                return "no";
            case "bn":
                return "bn";
            case "eo":
                return "eo";
            case "sq":
                return "sq";
            case "is":
                return "is";
            case "hi":
                return "hi";
            case "mr":
                return "mr";
            case "pt":
                return "pt";
            case "sw":
                return "sw";
            case "ms":
                return "ms";
            case "tr":
                return "tr";
            case "fr":
                return "fr";
            case "nl":
                return "nl";
            case "sv":
                return "sv";
            case "be":
                return "be";
            case "lt":
                return "lt";
            case "ko":
                return "ko";
            case "tl":
                return "tl";
            case "sk":
                return "sk";
            case "bg":
                return "bg";
            case "cy":
                return "cy";
            case "el":
                return "el";
            case "id":
                return "id";
            case "vi":
            // "vie" is the only three-letter form accepted, and it maps to the two-letter "vi".
            case "vie":
                return "vi";
            case "es":
                return "es";
            case "lv":
                return "lv";
            case "te":
                return "te";
            case "hr":
                return "hr";
            case "gl":
                return "gl";
            case "mk":
                return "mk";
            case "cs":
                return "cs";
            case "ja":
                return "ja";
            case "fi":
                return "fi";
            case "af":
                return "af";
            case "ro":
                return "ro";
            case "da":
                return "da";
            case "uk":
                return "uk";
            case "de":
                return "de";
            case "fa":
                return "fa";
            case "ca":
                return "ca";
            case "en":
                return "en";
            case "ar":
                return "ar";
            case "pl":
                return "pl";
            case "ga":
                return "ga";
            case "ka":
                return "ka";
            case "gu":
                return "gu";
            case "kn":
                return "kn";
            case "ur":
                return "ur";
            case "ht":
                return "ht";
            case "ta":
                return "ta";
            case "he":
                return "he";
            case "mt":
                return "mt";
            case "ru":
                return "ru";
            // Any other input returns null, including tagged forms such as "zh-cn" or "pt-br".
            default:
                return null;
        }
    }

    public interface ModelReporter {
    }

    public interface ModelListener {
    }

    public interface ModelObserver {
    }

    /**
     * downloadModel itself calls only onFailure, for unsupported codes, and onStart; the same
     * callback object is handed to both download listeners.
     */
    public interface TranslationCallback {
        void onFailure(Exception exc);

        void onProgress(int i);

        void onStart();

        void onSuccess();
    }

    public interface PendingCallback {
    }
}
