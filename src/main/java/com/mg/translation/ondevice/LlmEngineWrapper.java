package com.mg.translation.ondevice;

import java.io.File;

/**
 * One loaded on-device model: the model file and what the runtime can do with it. visionSupported
 * says whether the model takes images (OCR); without it only text translation is offered.
 */
public final class LlmEngineWrapper {
    public final int modelId;
    public final File modelFile;
    public final boolean visionSupported;

    public LlmEngineWrapper(int modelId, File modelFile, boolean visionSupported) {
        this.modelId = modelId;
        this.modelFile = modelFile;
        this.visionSupported = visionSupported;
    }
}
