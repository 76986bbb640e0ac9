/*
 * A process-wide registry of text-to-speech engines that picks one engine per speak request and
 * routes the call to it. Engines are kept in a priority-sorted list plus a map keyed by kind.
 * speak prefers the EDGE engine, then the first available engine in list order that supports the
 * language, then the first available engine at all. initialize must run before speak, or speak
 * reports an error. Each accepted speak request first stops any engine still speaking.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TtsEngineManager {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile TtsEngineManager instance;
    /**
     * Copy-on-write, so the loops in speak, supportsLanguage and stopAll each iterate over a fixed
     * snapshot even if the list changes meanwhile.
     */
    public final CopyOnWriteArrayList<EngineType> engines = new CopyOnWriteArrayList<>();
    public final HashMap<EngineType.EngineKind, EngineType> enginesByType = new HashMap<>();
    public EngineType currentEngine;
    public final CopyOnWriteArrayList listeners;
    /**
     * Clamped to the range 0.5 to 2.0 each time a request is built, so out-of-range values are
     * tolerated here; for example, 3.0 is sent as 2.0.
     */
    public float speechRate;
    /**
     * Final and fixed at 1.0, and it goes through the same clamp as speechRate.
     */
    public final float pitch;
    public final AtomicBoolean initialized;
    public final AtomicBoolean stopped;
    public final Handler mainHandler;

    public TtsEngineManager() {
        this.speechRate = 1.0f;
        this.pitch = 1.0f;
        this.initialized = new AtomicBoolean(false);
        this.stopped = new AtomicBoolean(false);
        this.listeners = new CopyOnWriteArrayList<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static TtsEngineManager getInstance() {
        if (instance == null) {
            synchronized (TtsEngineManager.class) {
                if (instance == null) {
                    instance = new TtsEngineManager();
                }
            }
        }
        return instance;
    }

    /**
     * True when at least one engine is both available and supports the language; an empty engine
     * list gives false.
     */
    public final boolean supportsLanguage(String language) {
        Iterator<EngineType> iterator = this.engines.iterator();
        while (iterator.hasNext()) {
            EngineType next = iterator.next();
            if (next.isAvailable() && next.supportsLanguage(language)) {
                return true;
            }
        }
        return false;
    }

    public final void initialize(boolean z) {
        // The flags are set synchronously, before ActionRunnable3 with id 17 is posted to the main
        // thread, so speak works as soon as this returns.
        this.initialized.set(true);
        this.stopped.set(false);
        if (z) {
            Iterator<EngineType> it = this.engines.iterator();
            while (it.hasNext()) {
                it.next().getClass();
            }
        }
        this.mainHandler.post(new ActionRunnable3(this, 17));
    }

    /**
     * Duplicates are ignored. enginesByType keeps the last engine added for each kind. The list is
     * re-sorted on every add, so iteration in speak follows PriorityExtractor order.
     */
    public final void addEngine(TtsEngineBase engine) {
        if (this.engines.contains(engine)) {
            return;
        }
        this.engines.add(engine);
        this.enginesByType.put(engine.getType(), engine);
        this.engines.sort(Comparator.comparingInt(new PriorityExtractor()));
    }

    public final void speak(String text, String languageCode, ReportCallbacks.CallbackBase callback) {
        TtsConfig.Builder builder = new TtsConfig.Builder(languageCode);
        builder.speechRate = Math.max(0.5f, Math.min(2.0f, this.speechRate));
        builder.pitch = Math.max(0.5f, Math.min(2.0f, this.pitch));
        TtsConfig ttsConfig = new TtsConfig(builder);
        if (!this.initialized.get()) {
            callback.onError(-1, null, "TTS not initialized");
            return;
        }
        // Empty text returns with no callback at all, while the uninitialized and no-engine cases
        // report error code -1.
        if (text.isEmpty()) {
            return;
        }
        // Stopping first means a new request cuts off speech still in progress on any engine,
        // including the one about to be reused.
        stopAll();
        EngineType fallback = null;
        EngineType engine = this.enginesByType.get(EngineType.EngineKind.EDGE);
        String language = ttsConfig.languageCode;
        // EDGE is used only when it is registered, available and supports the language; otherwise
        // the priority list is searched.
        if (engine == null || !engine.isAvailable() || !engine.supportsLanguage(language)) {
            EngineType supported = null;
            Iterator<EngineType> it = this.engines.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                EngineType next = it.next();
                if (next.isAvailable() && next.supportsLanguage(language)) {
                    supported = next;
                    break;
                }
            }
            // No engine supports the language: take the first available one
            if (supported == null) {
                Iterator<EngineType> it2 = this.engines.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    EngineType next2 = it2.next();
                    if (next2.isAvailable()) {
                        fallback = next2;
                        break;
                    }
                }
                supported = fallback;
            }
            engine = supported;
        }
        // Null only when no engine is available; for example, with an empty engine list every
        // search fails and the error names the language.
        if (engine == null) {
            callback.onError(-1, null, "No engine supports: " + language);
            return;
        }
        // currentEngine records the engine picked for the latest request.
        if (this.currentEngine != engine) {
            this.currentEngine = engine;
        }
        text.substring(0, Math.min(50, text.length()));
        // The engine gets the clamped config and a SpeechOptions holding this manager, the
        // caller's callback, the chosen engine, the config and the text.
        engine.speak(text, ttsConfig, new SpeechOptions(this, callback, engine, ttsConfig, text));
    }

    /**
     * Only engines reporting isSpeaking are stopped; idle ones are left untouched.
     */
    public final void stopAll() {
        Iterator<EngineType> it = this.engines.iterator();
        while (it.hasNext()) {
            EngineType next = it.next();
            if (next.isSpeaking()) {
                next.stop();
            }
        }
    }
}
