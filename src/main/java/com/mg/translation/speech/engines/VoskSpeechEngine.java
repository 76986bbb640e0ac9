/*
 * Runs offline speech recognition with Vosk models kept under the app's files directory in
 * "vosk_models/<model name>". A fixed table maps each language to its model. initialize only
 * records the application context. startListening checks that the model files exist and then hands
 * loading to a single-thread executor. Results reach the caller through handleResult and the
 * listener, which post to the main-thread handler; stop and cancel tear down the current
 * SpeechService. The state field is shared with the listener, which resets it to READY on errors
 * and timeouts.
 */
package com.mg.translation.speech.engines;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.ISpeechRecognitionEngine;
import com.mg.translation.speech.SpeechRecognitionCallback;
import com.mg.translation.speech.SpeechRecognitionConfig;
import com.mg.translation.speech.SpeechRecognitionResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.vosk.Model;
import org.vosk.android.SpeechService;

import unnamed.ResultPostTask;

/**
 * Vosk 语音识别引擎
 * <p>
 * 基于 Vosk 离线语音识别框架，使用下载到本地的模型
 */
public class VoskSpeechEngine implements ISpeechRecognitionEngine {

    /**
     * Portuguese and Portuguese_Brazil use the same codes and the same model directory, so both
     * resolve to one set of files on disk.
     */
    public static final ArrayList<LanguageVO> LANGUAGES = new ArrayList<>();
    static {
        LANGUAGES.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN", "zh", "vosk-model-small-cn-0.22", 50 * 1000000L));
        LANGUAGES.add(new LanguageVO("English", R.string.language_English, "en", "en", "vosk-model-small-en-us-0.15", 40 * 1000000L));
        LANGUAGES.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja", "ja", "vosk-model-small-ja-0.22", 50 * 1000000L));
        LANGUAGES.add(new LanguageVO("Korean", R.string.language_Korean, "ko", "ko", "vosk-model-small-ko-0.22", 50 * 1000000L));
        LANGUAGES.add(new LanguageVO("Russian", R.string.language_Russian, "ru", "ru", "vosk-model-small-ru-0.22", 45 * 1000000L));
        LANGUAGES.add(new LanguageVO("French", R.string.language_French, "fr", "fr", "vosk-model-small-fr-0.22", 40 * 1000000L));
        LANGUAGES.add(new LanguageVO("German", R.string.language_German, "de", "de", "vosk-model-small-de-0.15", 45 * 1000000L));
        LANGUAGES.add(new LanguageVO("Spanish", R.string.language_Spanish, "es", "es", "vosk-model-small-es-0.42", 40 * 1000000L));
        LANGUAGES.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt", "pt", "vosk-model-small-pt-0.3", 30 * 1000000L));
        LANGUAGES.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese_Brazil, "pt", "pt", "vosk-model-small-pt-0.3", 30 * 1000000L));
        LANGUAGES.add(new LanguageVO("Italian", R.string.language_Italian, "it", "it", "vosk-model-small-it-0.22", 50 * 1000000L));
        LANGUAGES.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl", "nl", "vosk-model-small-nl-0.22", 40 * 1000000L));
        LANGUAGES.add(new LanguageVO("Polish", R.string.language_Polish, "pl", "pl", "vosk-model-small-pl-0.22", 50 * 1000000L));
        LANGUAGES.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr", "tr", "vosk-model-small-tr-0.3", 35 * 1000000L));
        LANGUAGES.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi", "vi", "vosk-model-small-vn-0.4", 30 * 1000000L));
        LANGUAGES.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk", "uk", "vosk-model-small-uk-v3-small", 50 * 1000000L));
        LANGUAGES.add(new LanguageVO("Czech", R.string.language_Czech, "cs", "cs", "vosk-model-small-cs-0.4-rhasspy", 45 * 1000000L));
        LANGUAGES.add(new LanguageVO("Greek", R.string.language_Greek, "el", "el", "vosk-model-el-gr-0.7", 50 * 1000000L));
        LANGUAGES.add(new LanguageVO("Persian", R.string.language_Persian, "fa", "fa", "vosk-model-small-fa-0.4", 50 * 1000000L));
        LANGUAGES.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi", "hi", "vosk-model-small-hi-0.22", 50 * 1000000L));
        LANGUAGES.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk", "kk", "vosk-model-small-kz-0.15", 40 * 1000000L));
    }


    public boolean initialized;
    public Model model;
    public SpeechRecognitionCallback.SimpleCallback callback;
    public SpeechService speechService;
    /**
     * Set to READY by initialize, stop, cancel and the listener; startListening stops a running
     * session first when it reads LISTENING.
     */
    public EngineState state;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so queued model-loading tasks run one at a time in submission order.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public Context context;
    public String currentLanguage;
    /**
     * Set when listening starts; handleResult subtracts it to give each result's duration.
     */
    public long startTime;

    @Override
    public final boolean supportsOffline() {
        return true;
    }

    @Override
    public final boolean isLanguageSupported(String language) {
        return findLanguage(language, false) != null;
    }

    /**
     * Needs the context set by initialize. A model counts as present only when its directory
     * exists, am/final.mdl is non-empty and conf is a directory, so a half-extracted model reads
     * as missing.
     */
    @Override
    public final boolean isModelDownloaded(String language) {
        LanguageVO languageVO = findLanguage(language, false);
        if (languageVO == null || languageVO.modelName == null) return false;

        File modelDir = new File(context.getFilesDir(), "vosk_models");
        File langModelDir = new File(modelDir, languageVO.modelName);

        if (!langModelDir.exists()) {
            return false;
        }

        File amMdl = new File(langModelDir, "am/final.mdl");
        if (!amMdl.exists() || amMdl.length() == 0) {
            return false;
        }

        File confDir = new File(langModelDir, "conf");
        return confDir.exists() && confDir.isDirectory();
    }

    @Override
    public final void initialize(Context context, SpeechRecognitionCallback.InitCallback callback) {
        // Keeps the application context rather than the caller's; no model is loaded here, and the
        // callback's onSuccess runs before initialize returns.
        this.context = context.getApplicationContext();
        this.initialized = true;
        this.state = EngineState.READY;
        callback.onSuccess();
    }

    @Override
    public final boolean isInitialized() {
        return initialized;
    }

    @Override
    public final void startListening(SpeechRecognitionConfig config, SpeechRecognitionCallback.SimpleCallback callback) {
        if (!initialized) {
            callback.onError("Engine not initialized");
            return;
        }

        String requestedLanguage = config.language;
        LanguageVO languageVO = findLanguage(requestedLanguage, false);
        // Both failures go to callback.onError and leave the engine's stored callback and language
        // unchanged.
        if (languageVO == null || !isModelDownloaded(requestedLanguage)) {
            callback.onError("Model not downloaded for: " + requestedLanguage);
            return;
        }

        if (state == EngineState.LISTENING) {
            stop();
        }

        this.callback = callback;

        // The previous language is captured before currentLanguage is overwritten so the loading
        // task receives both.
        final String previousLanguage = currentLanguage;
        currentLanguage = requestedLanguage;

        startTime = System.currentTimeMillis();
        // Model work is queued on the executor rather than run on the calling thread.
        executor.execute(new LoadModelTask(this, callback, requestedLanguage, previousLanguage, languageVO));
    }

    /**
     * Without a model name the path falls back to the language code, e.g. vosk_models/en for code
     * "en"; isModelDownloaded returns false for such entries, so these directories never count as
     * downloaded.
     */
    public final File getModelDir(LanguageVO languageVO){
        File modelDir = new File(context.getFilesDir(), "vosk_models");
        if (languageVO.modelName != null){
            return new File(modelDir, languageVO.modelName);
        } else {
            return new File(modelDir, languageVO.languageCode);
        }
    }

    public static LanguageVO findLanguage(String language, boolean defaultToFirst) {
        if (language == null) {
            return null;
        }

        // Matching depends on LanguageVO.equals against this probe built from the requested
        // string; with defaultToFirst an unmatched string returns the Chinese entry, while null
        // always returns null.
        LanguageVO target = new LanguageVO(language, 0, "");
        int matchIndex = LANGUAGES.indexOf(target);
        if (matchIndex != -1) {
            return LANGUAGES.get(matchIndex);
        }
        return defaultToFirst ? LANGUAGES.get(0) : null;
    }

    @Override
    public final void stop() {
        // State becomes READY and onEndOfSpeech is sent even when no service is running; the
        // callback is kept, so results posted by the stopped service can still reach it.
        state = EngineState.READY;
        if (speechService != null) {
            speechService.stop();
            // Shut down after the final result that stop() posted has been delivered.
            SpeechService stopped = speechService;
            mainHandler.post(stopped::shutdown);
            speechService = null;
        }
        if (callback != null) {
            callback.onEndOfSpeech();
        }
    }

    @Override
    public final void cancel() {
        state = EngineState.READY;
        if (speechService != null) {
            // Unlike stop, the service is shut down at once instead of through a posted task, and
            // the caller gets onCancel rather than onEndOfSpeech.
            speechService.cancel();
            speechService.shutdown();
            speechService = null;
        }
        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * Reads the "text" field; empty text, a missing callback or malformed JSON produce nothing.
     * Duration runs from startTime, e.g. started at 10000 ms and finished at 12500 ms gives
     * durationMs 2500.
     */
    public static void handleResult(VoskSpeechEngine engine, String hypothesis) {
        try {
            JSONObject json = new JSONObject(hypothesis);
            String text = json.optString("text", "");
            if (!text.isEmpty() && engine.callback != null) {
                long duration = System.currentTimeMillis() - engine.startTime;
                SpeechRecognitionResult.Builder builder = new SpeechRecognitionResult.Builder(text);
                builder.engineType = EngineType.VOSK;
                builder.durationMs = duration;
                SpeechRecognitionResult result = new SpeechRecognitionResult(builder);
                // The result is delivered on the main thread through ResultPostTask.
                engine.mainHandler.post(new ResultPostTask(engine, result, 13));
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Deletes children depth-first and returns only whether the top file itself was deleted; a
     * child that fails leaves its directory non-empty, so that directory's delete fails too. A
     * null listing is skipped.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete();
    }

    public static void unzip(File zipFile, File targetDirectory) throws IOException {
        // Canonical paths resolve ".." and symbolic links before comparison.
        String targetPath = targetDirectory.getCanonicalPath();
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(targetDirectory, ze.getName());
                // 拒绝解压到目标目录之外的条目
                String filePath = file.getCanonicalPath();
                // An entry named "../x" resolves outside and aborts the extraction with
                // IOException, leaving files already written; the appended separator stops a
                // sibling such as "vosk_models2" from passing as inside "vosk_models".
                if (!filePath.equals(targetPath) && !filePath.startsWith(targetPath + File.separator)) {
                    throw new IOException("Zip entry outside target directory: " + ze.getName());
                }
                if (ze.isDirectory()) {
                    file.mkdirs();
                } else {
                    // The parent is created because a file entry may come before, or without, its
                    // directory entry.
                    file.getParentFile().mkdirs();
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        // Copies in 8 KB chunks until read reports the end of the current entry.
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                    }
                }
                zis.closeEntry();
            }
        }
    }
}
