/*
 * Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.asr.engine.AsrEngine
 * (com.huawei.hms:ml-computer-voice-asr is served by no registry here). There is no Huawei speech
 * service to reach, so create() reports, on the main thread, the engine's "service unavailable"
 * error through the callback, which MLAsrCaptureActivity already handles by returning that error.
 */
package com.huawei.hms.mlsdk.asr.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AsrEngine {
    public interface Callback {
        void onError(AsrError error, String message);

        void onState(int state);

        void onResult(AsrResult result);

        void onEnergy(double energy, byte[] wave, Bundle extraInfo);
    }

    public final AsrEngineConfig config;
    private final Callback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The text recognised so far; none is, here. */
    private String asrResult = "";

    public AsrEngine(AsrEngineConfig config, Callback callback) {
        this.config = config;
        this.callback = callback;
    }

    public void create() {
        final String message = "Huawei speech recognition is not available";
        mainHandler.post(() -> callback.onError(new AsrError(AsrError.ERR_SERVICE_UNAVAILABLE, null, message), message));
    }

    /** Drops a report that has not been delivered yet. */
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public String getAsrResult() {
        return asrResult;
    }
}
