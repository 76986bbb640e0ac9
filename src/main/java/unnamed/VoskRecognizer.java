/*
 * Offline speech recognizer built on the Vosk library. Each language's model lives in its own
 * directory under files/vosk-models. initialize() must run first, because it stores the context
 * that model-path lookups use and sets the ready flag that startListening checks. startListening
 * validates the language and the model, then queues a VoiceRecognitionTask on a single worker
 * thread; finishRecognition delivers the text once and puts the state back to READY. Static
 * helpers list the languages, unpack a model zip and delete directories.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mg.translation.language.LanguageVO;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.vosk.LibVosk;
import org.vosk.LogLevel;
import org.vosk.Model;
import org.vosk.android.SpeechService;

/**
 * Офлайн распознавание речи через Vosk.
 * Модели хранятся в files/vosk-models/.
 */
public final class VoskRecognizer implements SpeechEngine {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * With a single worker thread, tasks queued by successive startListening calls run one after
     * another and never in parallel.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Stays null until initialize() runs; getModelDir dereferences it, so a model lookup before
     * initialization throws NullPointerException.
     */
    public Context appContext;

    public static volatile WeakReference<VoskRecognizer> instanceRef;

    public static volatile boolean loaded;

    public volatile boolean ready = false;
    public volatile EngineState state = EngineState.UNINITIALIZED;

    /**
     * Set when a session starts and cleared by cancel(), so a later finishRecognition has no
     * cancelled caller to report to.
     */
    public RecognitionListener2 listener;
    public Model model;
    public SpeechService speechService;
    public OkHttpClient httpClient;
    public long startTime;

    /** Флаг: сессия уже завершена финальным результатом. */
    public volatile boolean speechEnded = false;

    /**
     * Emptied at each session start. When no speech service can be stopped, stopListening reports
     * its contents as the final text.
     */
    public final StringBuilder resultBuilder = new StringBuilder();

    // ------------------------------------------------------------------ //
    //  Инициализация
    // ------------------------------------------------------------------ //

    @Override
    public void initialize(Context context, EngineInitCountdownCallback callback) {
        this.appContext = context.getApplicationContext();
        state = EngineState.INITIALIZING;
        // Setting the log level is the only step here that can fail. Any Throwable, Errors
        // included, leads to the ERROR state and the callback's completeFirst.
        try {
            LibVosk.setLogLevel(LogLevel.WARNINGS);
            ready = true;
            state = EngineState.READY;
            callback.completeSecond();
        } catch (Throwable e) {
            state = EngineState.ERROR;
            e.getMessage();
            callback.completeFirst();
        }
    }

    @Override
    public boolean isInitialized() {
        return ready;
    }

    @Override
    public boolean isOffline() {
        return true;
    }

    @Override
    public boolean isLanguageSupported(String language) {
        return ModelNameResolver.modelNameForLanguage(language) != null;
    }

    @Override
    public boolean isModelDownloaded(String language) {
        File dir = getModelDir(language);
        // A model counts as downloaded only if its directory contains a conf subdirectory; a
        // folder with other files but no conf is treated as missing.
        if (dir == null || !dir.isDirectory()) return false;
        File amDir = new File(dir, "conf");
        return amDir.isDirectory();
    }

    @Override
    public void startListening(RecognitionRequest request, RecognitionListener2 callback) {
        // The checks run in a fixed order. Each failure reports code -1 to the callback and
        // returns without touching the session that is currently running.
        if (!ready) {
            callback.onError(-1, "Vosk not initialized");
            return;
        }

        String lang = request.language;
        File modelDir = getModelDir(lang);
        if (modelDir == null) {
            callback.onError(-1, "Unsupported language: " + lang);
            return;
        }

        if (!isModelDownloaded(lang)) {
            callback.onError(-1, "Model not downloaded for " + lang);
            return;
        }

        // The running session is stopped before the listener is replaced, so any text it has
        // gathered goes to the old listener.
        if (isActive()) {
            stopListening();
        }

        // Session fields are reset before the task is queued. PROCESSING makes isActive true at
        // once, so a second call made right away stops this session first.
        listener = callback;
        speechEnded = false;
        resultBuilder.setLength(0);
        startTime = System.currentTimeMillis();
        state = EngineState.PROCESSING;

        VoiceRecognitionTask task = new VoiceRecognitionTask(this, 2, modelDir, callback);
        executor.execute(task);
    }

    @Override
    public void cancel() {
        // The listener is detached before the service is released, so only onCancelled reaches the
        // old listener and no result does.
        RecognitionListener2 l = listener;
        listener = null;
        state = EngineState.READY;
        releaseSpeechService();
        if (l != null) {
            l.onCancelled();
        }
    }

    @Override
    public void stopListening() {
        // Once a final result has been delivered, only cleanup is left.
        if (speechEnded) {
            // ASR уже завершил — просто чистим ресурсы
            releaseSpeechService();
            return;
        }

        if (speechService != null) {
            try {
                // When stop succeeds, the method returns right away and leaves the state and the
                // listener as they are.
                speechService.stop();
                return;
            } catch (Throwable e) {
                e.getMessage();
            }
        }

        // Нет активного speech service или stop() не удался — используем накопленный результат.
        if (resultBuilder.length() > 0) {
            // Delivers the text gathered so far as a normal result, for example after a stop call
            // that threw.
            finishRecognition(resultBuilder.toString());
        } else {
            state = EngineState.READY;
            releaseSpeechService();
        }
    }

    @Override
    public boolean isActive() {
        return state == EngineState.LISTENING || state == EngineState.PROCESSING;
    }

    // ------------------------------------------------------------------ //
    //  Внутреннее
    // ------------------------------------------------------------------ //

    public void releaseSpeechService() {
        // Stops and shuts down the service, and drops the reference even if either call throws, so
        // a failed service is never used again.
        if (speechService != null) {
            try {
                speechService.stop();
                speechService.shutdown();
            } catch (Throwable e) {
                e.getMessage();
            }
            speechService = null;
        }
    }

    /** Завершить сессию по финальному результату ASR. */
    public void finishRecognition(String text) {
        // The flag makes delivery happen once per session: a second call returns immediately until
        // startListening clears the flag.
        if (speechEnded) return;
        speechEnded = true;

        // This local builder shadows the resultBuilder field, so the StringBuilder holding the
        // gathered text is not changed here.
        SessionRecognitionResult.RecognitionResultBuilder resultBuilder = new SessionRecognitionResult.RecognitionResultBuilder(text);
        // The clamp always evaluates to 1f, so every Vosk result reports full confidence.
        resultBuilder.confidence = Math.max(0f, Math.min(1f, 1f));
        resultBuilder.engineType = EngineType.VOSK;
        // Measured from startListening: a session started at 10,000 ms and finished at 12,500 ms
        // reports 2,500.
        resultBuilder.durationMs = System.currentTimeMillis() - startTime;

        SessionRecognitionResult result = new SessionRecognitionResult(resultBuilder);

        RecognitionListener2 l = listener;
        if (l != null) {
            l.onEndOfSpeech();
            l.onResults(result);
        }

        state = EngineState.READY;
        releaseSpeechService();
    }

    public File getModelDir(String language) {
        String modelName = ModelNameResolver.modelNameForLanguage(language);
        if (modelName == null) return null;
        File root = new File(appContext.getFilesDir(), "vosk-models");
        return new File(root, modelName);
    }

    public static LanguageVO createLanguage(int nameRes, int sizeMB, String engName, String code) {
        LanguageVO vo = new LanguageVO(engName, nameRes, code);
        // The size is given in mebibytes, and the long constant makes the product a long; for
        // example, 40 becomes 41,943,040 bytes.
        vo.modelSize = 1048576L * sizeMB;
        return vo;
    }

    /** Find a known language by code, with fallback to first available. */
    public static LanguageVO findLanguage(String code, boolean fallbackToFirst) {
        // A new list is built on every call. A null code skips the matching loop and goes straight
        // to the fallback, which is English because it is added first.
        ArrayList<LanguageVO> list = buildLanguages();
        if (code != null) {
            for (LanguageVO l : list) {
                if (code.equals(l.code)) return l;
            }
        }
        if (fallbackToFirst && !list.isEmpty()) return list.get(0);
        return null;
    }

    public static ArrayList<LanguageVO> buildLanguages() {
        ArrayList<LanguageVO> result = new ArrayList<>(19);
        result.add(createLanguage(StringResources.language_English, 40, "English", "en"));
        result.add(createLanguage(StringResources.language_Chinese, 42, "Chinese", "zh"));
        result.add(createLanguage(StringResources.language_Russian, 45, "Russian", "ru"));
        result.add(createLanguage(StringResources.language_French, 41, "French", "fr"));
        result.add(createLanguage(StringResources.language_German, 45, "German", "de"));
        result.add(createLanguage(StringResources.language_Spanish, 39, "Spanish", "es"));
        result.add(createLanguage(StringResources.language_Portuguese, 31, "Portuguese", "pt"));
        result.add(createLanguage(StringResources.language_Turkish, 35, "Turkish", "tr"));
        result.add(createLanguage(StringResources.language_Vietnamese, 32, "Vietnamese", "vi"));
        result.add(createLanguage(StringResources.language_Italian, 48, "Italian", "it"));
        result.add(createLanguage(StringResources.language_Dutch, 39, "Dutch", "nl"));
        result.add(createLanguage(StringResources.language_Catalan, 42, "Catalan", "ca"));
        result.add(createLanguage(StringResources.language_Persian, 47, "Persian", "fa"));
        result.add(createLanguage(StringResources.language_Ukrainian, 30, "Ukrainian", "uk"));
        result.add(createLanguage(StringResources.language_Kazakh, 42, "Kazakh", "kk"));
        result.add(createLanguage(StringResources.language_Japanese, 48, "Japanese", "ja"));
        result.add(createLanguage(StringResources.language_Hindi, 42, "Hindi", "hi"));
        result.add(createLanguage(StringResources.language_Czech, 44, "Czech", "cs"));
        result.add(createLanguage(StringResources.language_Polish, 50, "Polish", "pl"));
        return result;
    }

    public static void deleteRecursively(File f) {

        // Children are deleted before their parent, so the directory is empty when its own delete
        // runs. If listFiles returns null, the method goes straight to that delete.
        if (f.isDirectory()) {

            File[] children = f.listFiles();

            if (children != null) {

                for (File c : children) {

                    deleteRecursively(c);
                }
            }
        }

        f.delete();
    }

    public static void unzip(
            File zip,
            File targetDir
    ) throws Exception {

        try (
                ZipInputStream zis =
                        new ZipInputStream(
                                new BufferedInputStream(
                                        new FileInputStream(zip)
                                )
                        )
        ) {

            byte[] buffer = new byte[128 * 1024];

            ZipEntry entry;

            // The root is resolved once, with symlinks and dot segments removed, so every entry's
            // canonical path can be compared with it.
            String canonicalRoot = targetDir.getCanonicalPath();

            while ((entry = zis.getNextEntry()) != null) {

                File outFile = new File(targetDir, entry.getName());

                String canonicalOut = outFile.getCanonicalPath();

                // The added separator also rejects sibling directories that only share a prefix,
                // and the root itself. For example, root /a/m with entry ../m2/x resolves to
                // /a/m2/x and throws, while files already written stay in place.
                if (!canonicalOut.startsWith(canonicalRoot + File.separator)) {

                    throw new SecurityException(
                            "Zip entry escapes target: " + entry.getName()
                    );
                }

                if (entry.isDirectory()) {

                    outFile.mkdirs();

                    continue;
                }

                File parent = outFile.getParentFile();

                if (parent != null && !parent.exists()) {

                    parent.mkdirs();
                }

                try (
                        FileOutputStream fos =
                                new FileOutputStream(outFile)
                ) {

                    int read;

                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so each file receives only its own bytes.
                    while ((read = zis.read(buffer)) != -1) {

                        fos.write(buffer, 0, read);
                    }
                }

                zis.closeEntry();
            }
        }
    }

    public void postError(SpeechListeners.ResultListener listener, String error) {

        // The DispatchRunnable6 built with mode 9 runs on the main thread, whatever thread calls
        // this method.
        mainHandler.post(
                new DispatchRunnable6(
                        9,
                        error,
                        listener
                )
        );
    }

    public static String optJsonString(String json, String fieldName) {
        // Null or empty input returns null, and so does text that is not a JSON object. A missing
        // field returns the empty string, and found values are trimmed, so {"text":" hi "} with
        // the field text gives "hi".
        if (json == null || json.isEmpty()) return null;
        try {
            return new JSONObject(json).optString(fieldName, "").trim();
        } catch (Throwable e) {
            return null;
        }
    }

}
