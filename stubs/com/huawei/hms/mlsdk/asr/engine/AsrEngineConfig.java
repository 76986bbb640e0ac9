/*
 * Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.asr.engine.AsrEngineConfig
 * (com.huawei.hms:ml-computer-voice-asr is served by no registry here): the settings the capture
 * activity was started with.
 */
package com.huawei.hms.mlsdk.asr.engine;

import android.os.Bundle;

public class AsrEngineConfig {
    private Bundle extras = new Bundle();

    public AsrEngineConfig load(Bundle extras) {
        if (extras != null) {
            this.extras = new Bundle(extras);
        }
        return this;
    }

    /** The recognition feature asked for under "FEATURE"; 0 when none was given. */
    public int getFeature() {
        return extras.getInt("FEATURE", 0);
    }
}
