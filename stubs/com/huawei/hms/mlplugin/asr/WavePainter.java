/*
 * Stand-in for the Huawei ASR plugin's com.huawei.hms.mlplugin.asr.WavePainter
 * (com.huawei.hms:ml-computer-voice-asr-plugin is served by no registry here): what draws the
 * voice level on the capture screen. A caller may name its own class under "WAVE_PAINTER_CLASS".
 */
package com.huawei.hms.mlplugin.asr;

import android.os.Bundle;

public interface WavePainter {
    /** The engine's latest voice energy and wave samples. */
    void onEnergy(double energy, byte[] wave, Bundle extraInfo);
}
