/*
 * Keeps one process-wide set of text-to-speech engines, initializes them once on first demand and
 * routes each speak request to one engine. runWhenReady moves through three states (idle,
 * initializing, initialized) using two atomic flags. Callers arriving before start-up ends are
 * queued in pendingTasks. finishInit runs them on the main thread once every engine has reported
 * ready or failed. speak builds a clamped config, stops any playback, picks an engine and gives it
 * a failover callback that moves to the next initialized engine on error.
 */
package com.mg.translation.tts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Comparator;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class UnifiedTtsManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    public static volatile UnifiedTtsManager instance;

    //引擎列表（按优先级排序）
    public final CopyOnWriteArrayList<ITtsEngine> engines = new CopyOnWriteArrayList<>();
    /**
     * Keyed by engine type; a second engine of the same type would replace the first here while
     * both stayed in engines.
     */
    public final HashMap<ITtsEngine.EngineType, ITtsEngine> enginesByType = new HashMap<>();

    // 状态管理
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Together with initialized, this decides whether runWhenReady starts initialization, queues
     * the task, or posts it at once.
     */
    public final AtomicBoolean initializing = new AtomicBoolean(false);

    // 回调处理
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    //当前正在朗读的引擎
    public ITtsEngine currentEngine;

    /**
     * speak clamps this to 0.5–2.0, so a value of 3.0 plays at 2.0.
     */
    public float speed = 1.0f;
    public final float pitch = 1f;

    public final CopyOnWriteArrayList<Runnable> pendingTasks = new CopyOnWriteArrayList<>();

    public UnifiedTtsManager() {
    }

    public static UnifiedTtsManager getInstance() {
        if (instance == null) {
            synchronized (UnifiedTtsManager.class) {
                if (instance == null) {
                    instance = new UnifiedTtsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the runnable on the main thread once start-up is finished, starting initialization on
     * the first call. initialized is never reset, so engines are added and initialized only once.
     */
    public void runWhenReady(Context context, Runnable runnable) {
        if (initialized.get()) {
            mainHandler.post(runnable);
            return;
        }

        if (initializing.get()) {
            pendingTasks.add(runnable);
            // Re-checks the flag because finishInit may already have drained the queue between the
            // two checks. remove() lets only one of this post and finishInit's drain run the task.
            if (initialized.get()) {
                mainHandler.post(() -> {
                    if (pendingTasks.remove(runnable)) {
                        runnable.run();
                    }
                });
            }
            return;
        }

        initializing.set(true);
        WeakReference<Context> weakReference = new WeakReference<>(context.getApplicationContext());
        pendingTasks.add(runnable);
        // 创建并初始化所有引擎
        addEngine(new SystemTtsEngine());//系统引擎
        addEngine(new EdgeTtsEngine());//edge引擎
        addEngine(new GoogleTranslateTtsEngine());//谷歌引擎
        addEngine(new ESpeakTtsEngine());//离线引擎

        Context appContext = context.getApplicationContext();
        int size = engines.size();
        // Each engine must report exactly once, ready or failed; the last report calls finishInit.
        // With four engines, that happens on the fourth report.
        AtomicInteger pendingCount = new AtomicInteger(size);
        AtomicBoolean initFailed = new AtomicBoolean(false);
        if (engines.isEmpty()) {
            finishInit(false);
            return;
        }
        for (ITtsEngine engine : engines) {
            engine.initialize(appContext, new TtsCallback.InitCallback() {
                @Override
                public void onEngineReady(ITtsEngine engine) {
                    int left = pendingCount.decrementAndGet();
                    if (left <= 0) {
                        finishInit(initFailed.get());
                    }
                }

                @Override
                public void onEngineFailed(ITtsEngine engine) {
                    initFailed.set(true);
                    int left = pendingCount.decrementAndGet();

                    if (left <= 0) {
                        finishInit(initFailed.get());
                    }
                }
            });
        }
    }

    public boolean hasEngineFor(String language) {
        for (ITtsEngine engine : engines) {
            if (engine.isInitialized() && engine.isVoiceSupported(language)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks start-up done even when some engines failed, so speak then works with whichever
     * engines did initialize. Each task is removed before it runs, so it cannot also run through
     * runWhenReady's re-check post.
     */
    public void finishInit(boolean hasFailure) {
        initialized.set(true);
        initializing.set(false);

        if (hasFailure) {
            for (ITtsEngine engine : engines) {
            }
        }

        mainHandler.post(() -> {
            for (Runnable r : pendingTasks) {
                if (pendingTasks.remove(r)) {
                    r.run();
                }
            }
        });
    }


    /**
     * Duplicates are skipped. The list is re-sorted after each add, keeping engines in ascending
     * getPriority order, which the scans in speak and the failover callback rely on.
     */
    public void addEngine(BaseTtsEngine engine) {
        if (!engines.contains(engine)) {
            engines.add(engine);
            enginesByType.put(engine.getEngineType(), engine);
            engines.sort(Comparator.comparingInt(ITtsEngine::getPriority));
        }
    }


    /**
     * Picks the EDGE-type engine if it is initialized and supports the language. Otherwise it
     * takes the first initialized engine in priority order that supports it, and failing that, the
     * first initialized engine at all. The callback gets onError with code -1 if start-up is not
     * finished or no engine is ready, and onDone(null) for empty text.
     */
    public void speak(String text,String language, TtsCallback.SimpleSpeakCallback callback){
        TtsConfig.Builder builder = new TtsConfig.Builder(language);
        builder.speed = Math.max(0.5f, Math.min(2.0f, speed));
        builder.pitch = Math.max(0.5f, Math.min(2.0f, pitch));
        TtsConfig config = new TtsConfig(builder);

        if (!initialized.get()) {
            if (callback != null) {
                callback.onError(-1, null, "TTS not initialized");
            }
            return;
        }

        if (text.isEmpty()) {
            if (callback != null) {
                callback.onDone(null);
            }
            return;
        }

        //使用最佳引擎
        // 停止所有正在朗读的引擎
        stopSpeaking();
        // Every speaking engine has already been stopped, so a new request never overlaps audio
        // from the previous one.
        ITtsEngine engine = null;
        //优先 edge 引擎
        ITtsEngine edgeTtsEngine = enginesByType.get(ITtsEngine.EngineType.EDGE);
        if (edgeTtsEngine!=null&&edgeTtsEngine.isInitialized() && edgeTtsEngine.isVoiceSupported(config.language)){
            engine = edgeTtsEngine;
        } else {
            //尝试支持该语言的引擎
            for (ITtsEngine e : engines) {
                if (e.isInitialized() && e.isVoiceSupported(config.language)) {
                    engine = e;
                    break;
                }
            }

            //退回到任意已初始化的引擎
            if (engine == null) {
                for (ITtsEngine e : engines) {
                    if (e.isInitialized()) {
                        engine = e;
                        break;
                    }
                }
            }
        }


        if (engine == null) {
            if (callback != null) {
                callback.onError(-1,null, "No engine supports: " + config.language);
            }
            return;
        }

        if (currentEngine != engine) {
            currentEngine = engine;
        }

        String trackingId = text.substring(0, Math.min(50, text.length()));

        // Each request gets a new wrapper holding its text and config, so a failing engine can
        // pass the same utterance on.
        engine.speak(text, config, new UnifiedTtsManager$2(this, callback, engine, config, text));
    }



    public void stopSpeaking() {
        for (ITtsEngine engine : engines) {
            if (engine.isSpeaking()) {
                engine.stop();
            }
        }
    }

}
