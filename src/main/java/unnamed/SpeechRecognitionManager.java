/*
 * Process-wide front for speech recognition. getInstance lazily creates one manager, whose
 * constructor loads the saved mode. While the shared engine registry is not active, the
 * constructor also registers a system engine and a Vosk engine and starts initializing both. The
 * mode picks which engine's static language tables findLanguage and getSupportedLanguages use: 1
 * for Vosk, and the system engine for every value but 2. Model loading and availability go through
 * the registry's Vosk engine, while releasing and cancelling act on the registry's current engine.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mg.translation.language.LanguageVO;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class SpeechRecognitionManager {
    /**
     * Set by getInstance; the public constructor can still create other instances directly.
     */
    public static SpeechRecognitionManager instance;

    public final Context appContext;

    /**
     * Текущий выбранный движок — читается из PreferenceStore при создании.
     */
    public int recognitionMode;

    /**
     * Реестр движков: системный движок и Vosk.
     */
    public final SpeechEngineManager engineRegistry;

    /**
     * Загружает сохранённый режим и при первом создании реестра
     * регистрирует и инициализирует движки.
     */
    public SpeechRecognitionManager(Context context) {
        // Keeping the application context lets this long-lived object avoid holding the caller's
        // context.
        appContext = context.getApplicationContext();

        // Режим 2 не поддерживается: переключаем на 0 и сохраняем.
        if ((recognitionMode = PreferenceStore.getInstance(appContext)
                .getInt("speech_recognition_mode", 0)) == 2) {
            recognitionMode = 0;
            // putInt takes the value first and the key second. Saving here means later reads also
            // get 0.
            PreferenceStore.getInstance(appContext).putInt(0, "speech_recognition_mode");
        }

        // Double-checked creation, so only one registry is shared by all managers.
        if (SpeechEngineManager.INSTANCE == null) {
            synchronized (SpeechEngineManager.class) {
                if (SpeechEngineManager.INSTANCE == null) {
                    SpeechEngineManager.INSTANCE = new SpeechEngineManager();
                }
            }
        }
        engineRegistry = SpeechEngineManager.INSTANCE;
        // Registration is skipped once the registry is active. Because engines are keyed by type,
        // repeating it would replace the existing entries.
        if (!engineRegistry.active) {
            engineRegistry.context = appContext.getApplicationContext();
            HashMap engines = engineRegistry.engines;
            SpeechEngine.EngineType systemType = SpeechEngine.EngineType.SYSTEM;
            SpeechRecognitionEngine systemEngine = new SpeechRecognitionEngine();
            systemEngine.readyForSpeech = false;
            systemEngine.state = SpeechEngine.EngineState.UNINITIALIZED;
            systemEngine.available = false;
            // The system engine starts not ready, not available and uninitialized, with its
            // handler bound to the main looper.
            systemEngine.handler = new Handler(Looper.getMainLooper());
            engines.put(systemType, systemEngine);
            engineRegistry.engines.put(SpeechEngine.EngineType.VOSK, new VoskRecognizer());
            // общий счётчик готовых движков для всех слушателей
            int[] readyCount = {0};
            // The count is read after both puts, so with an otherwise empty map it is 2. Each
            // callback gets this total along with the shared counter.
            int engineCount = engineRegistry.engines.size();
            for (SpeechEngine engine : (Collection<SpeechEngine>) engineRegistry.engines.values()) {
                engine.initialize(engineRegistry.context,
                        new EngineInitCountdownCallback(engineRegistry, engine, readyCount, engineCount));
            }
        }
    }

    /**
     * The context is used only when the first instance is created and is ignored on later calls.
     */
    public static SpeechRecognitionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SpeechRecognitionManager.class) {
                if (instance == null) {
                    instance = new SpeechRecognitionManager(context);
                }
            }
        }
        return instance;
    }

    // ─────────────────────────────────────────────────────────────────
    //  Управление текущим движком
    // ─────────────────────────────────────────────────────────────────

    public void releaseEngine() {
        SpeechEngineManager registry = engineRegistry;
        SpeechEngine current = registry.currentEngine;
        if (current != null) {
            current.release();
            // Clearing the reference makes cancelRecognition a no-op until another current engine
            // is set.
            registry.currentEngine = null;
        }
    }

    /**
     * Загружает модель Vosk для указанного языка.
     *
     * @param listener   слушатель завершения загрузки модели
     * @param langCode   код языка Vosk
     */
    public void loadModel(SpeechListeners.ResultListener listener, String langCode) {
        // Without a Vosk engine, the unavailable message goes straight to listener.onPartialText
        // on the caller's thread instead of being posted.
        VoskRecognizer vosk = engineRegistry.getVoskEngine();
        if (vosk != null) {
            Handler handler = vosk.mainHandler;
            String modelName = ModelNameResolver.modelNameForLanguage(langCode);
            // A language with no model name is reported through the main handler, with 5 passed to
            // the task.
            if (modelName == null) {
                handler.post(new ListenerCallbackTask(listener, langCode, 5));
                return;
            }
            if (vosk.isModelDownloaded(langCode)) {
                File modelDir = vosk.getModelDir(langCode);
                // If the downloaded model's directory is null, nothing is reported to the
                // listener.
                if (modelDir != null) {
                    handler.post(new FileCallbackTask(listener, modelDir, 14));
                }
                return;
            }
            // Models that are not yet present are handled on Vosk's executor, off the caller's
            // thread.
            vosk.executor.execute(new BackgroundTask2(vosk, 3, modelName, listener));
            return;
        }
        listener.onPartialText(appContext.getString(R.string.voice_vosk_unavailable_message));
    }

    /**
     * Ищет язык по коду через текущий выбранный движок.
     */
    public LanguageVO findLanguage(String langCode, boolean recognize) {
        // The constructor and setRecognitionMode never store 2, but the public field can still be
        // set to it, and mode 2 yields null.
        if (langCode == null) return null;
        switch (recognitionMode) {
            case 1:
                return VoskRecognizer.findLanguage(langCode, recognize);
            case 2:
                return null;
            default:
                return SpeechRecognitionEngine.findLanguage(langCode, recognize);
        }
    }

    /**
     * Возвращает список языков, поддерживаемых текущим выбранным движком.
     */
    public List<LanguageVO> getSupportedLanguages() {
        switch (recognitionMode) {
            case 1:
                return VoskRecognizer.buildLanguages();
            case 2:
                return Collections.EMPTY_LIST;
            default:
                // Returns a fresh copy so callers can modify it, while mode 2 returns the shared
                // immutable empty list.
                return new ArrayList<>(SpeechRecognitionEngine.LANGUAGES);
        }
    }

    /**
     * Возвращает {@code true} если Vosk-движок доступен на устройстве.
     */
    public boolean isVoskAvailable() {
        return engineRegistry.getVoskEngine() != null;
    }

    /**
     * Проверяет, скачана ли модель Vosk для данного языка.
     *
     * @param langCode код языка Vosk
     * @return {@code true} если модель уже есть на устройстве
     */
    public boolean isModelDownloaded(String langCode) {
        VoskRecognizer vosk = engineRegistry.getVoskEngine();
        return vosk != null && vosk.isModelDownloaded(langCode);
    }

    /**
     * Сохраняет выбор движка.
     *
     * @param mode режим распознавания; 2 заменяется на 0
     */
    public void setRecognitionMode(int mode) {
        // Applies the constructor's rule, so setRecognitionMode(2) stores and saves 0.
        if (mode == 2) {
            mode = 0;
        }
        recognitionMode = mode;
        PreferenceStore.getInstance(appContext).putInt(mode, "speech_recognition_mode");
    }

    // ─────────────────────────────────────────────────────────────────
    //  Публичный API — делегирует текущему движку
    // ─────────────────────────────────────────────────────────────────

    /**
     * Отменяет текущее распознавание независимо от активного движка.
     */
    public void cancelRecognition() {
        // Unlike releaseEngine, this keeps the current engine set, so it can be used again.
        SpeechEngine current = engineRegistry.currentEngine;
        if (current != null) {
            current.stopListening();
        }
    }

}
