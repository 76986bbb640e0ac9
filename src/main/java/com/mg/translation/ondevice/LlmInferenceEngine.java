package com.mg.translation.ondevice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared on-device LLM (Gemma in the LiteRT-LM format that LlmModelManager downloads): loads
 * one model at a time and runs translation and image prompts on its own thread, answering on the
 * main thread. The LiteRT-LM runtime is not part of this build, so a downloaded model can't be
 * opened: loadModel reports the failure and the callers use their fallback (another translator,
 * the direct OCR path). Nothing is ever reported as loaded that can't run.
 */
public final class LlmInferenceEngine {
    /** Error code of inference requests made while no model is loaded. */
    public static final int ERROR_NOT_LOADED = -1;

    public interface ModelLoadCallback {
        void onModelLoaded();

        void onModelLoadFailed(Exception e);
    }

    public interface InferenceCallback {
        void onStart();

        void onComplete(String result);

        void onError(int errorCode, String errorMsg);
    }

    /**
     * Batch translation. onModelLoaded asks the caller to translate item by item instead (the
     * batch could not run); onBatchComplete gives the results in input order.
     */
    public interface BatchInferenceCallback {
        void onModelLoaded();

        void onBatchComplete(ArrayList<String> results);
    }

    public static volatile LlmInferenceEngine instance;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Context context;
    /** The loaded model; null while none is loaded. */
    public volatile LlmEngineWrapper engineWrapper;
    /** Id of the loaded model, -1 while none is loaded. */
    public volatile int loadedModelId = -1;

    public static LlmInferenceEngine getInstance() {
        if (instance == null) {
            synchronized (LlmInferenceEngine.class) {
                if (instance == null) {
                    instance = new LlmInferenceEngine();
                }
            }
        }
        return instance;
    }

    public static LlmInferenceEngine getInstance(Context context) {
        LlmInferenceEngine engine = getInstance();
        if (engine.context == null && context != null) {
            engine.context = context.getApplicationContext();
        }
        return engine;
    }

    public final boolean isLoaded() {
        return engineWrapper != null;
    }

    /** Loads the first downloaded model (id 1, then 2). */
    public final void initialize(ModelLoadCallback callback) {
        if (context == null) {
            postFailure(callback, new IllegalStateException("no context"));
            return;
        }
        LlmModelManager models = LlmModelManager.getInstance(context);
        int modelId = models.isModelDownloaded(1) ? 1 : models.isModelDownloaded(2) ? 2 : -1;
        if (modelId < 0) {
            postFailure(callback, new IllegalStateException("no on-device model downloaded"));
            return;
        }
        loadModel(context, modelId, callback);
    }

    /** Makes modelId the loaded model, or reports why it can't be. */
    public final void loadModel(Context context, int modelId, ModelLoadCallback callback) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        if (isLoaded() && loadedModelId == modelId) {
            mainHandler.post(callback::onModelLoaded);
            return;
        }
        executor.execute(() -> {
            LlmModelManager models = LlmModelManager.getInstance(this.context);
            File dir = models.getModelDir(modelId);
            File file = dir == null ? null : new File(dir, "model.litertlm");
            if (!models.isModelDownloaded(modelId) || file == null || !file.exists()) {
                postFailure(callback, new IllegalStateException("model " + modelId + " not downloaded"));
                return;
            }
            // The runtime that executes .litertlm models is not in this build.
            postFailure(callback, new UnsupportedOperationException("on-device LLM runtime not available"));
        });
    }

    public final void translate(String text, String sourceCode, String targetCode, InferenceCallback callback) {
        if (!isLoaded()) {
            mainHandler.post(() -> callback.onError(ERROR_NOT_LOADED, "no on-device model loaded"));
            return;
        }
        mainHandler.post(() -> callback.onError(ERROR_NOT_LOADED, "on-device LLM runtime not available"));
    }

    /** Without a runnable batch the caller is told to go item by item. */
    public final void translateBatch(ArrayList<String> texts, String sourceCode, String targetCode,
                                     BatchInferenceCallback callback) {
        mainHandler.post(callback::onModelLoaded);
    }

    public final void generateWithImage(byte[] jpegBytes, String prompt, InferenceCallback callback) {
        LlmEngineWrapper wrapper = engineWrapper;
        if (wrapper == null || !wrapper.visionSupported) {
            mainHandler.post(() -> callback.onError(ERROR_NOT_LOADED, "no vision model loaded"));
            return;
        }
        mainHandler.post(() -> callback.onError(ERROR_NOT_LOADED, "on-device LLM runtime not available"));
    }

    /** Drops the loaded model. */
    public final void release() {
        engineWrapper = null;
        loadedModelId = -1;
    }

    private void postFailure(ModelLoadCallback callback, Exception e) {
        if (callback != null) {
            mainHandler.post(() -> callback.onModelLoadFailed(e));
        }
    }
}
