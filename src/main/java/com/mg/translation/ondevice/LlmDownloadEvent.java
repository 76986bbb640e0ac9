package com.mg.translation.ondevice;

/**
 * One model download update, posted on LiveEventBus under "LLM_DOWNLOAD_EVENT". state: 1 done,
 * 2 progress, 3 verifying, 4 failed, 6 retrying (errorMessage holds "Retry n/3").
 */
public class LlmDownloadEvent {
    public final int modelId;
    public final int state;
    public final int progress;
    public final String errorMessage;

    public LlmDownloadEvent(int modelId, int state, int progress, String errorMessage) {
        this.modelId = modelId;
        this.state = state;
        this.progress = progress;
        this.errorMessage = errorMessage;
    }
}
