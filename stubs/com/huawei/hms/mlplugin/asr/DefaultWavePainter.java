/*
 * Stand-in for the Huawei ASR plugin's com.huawei.hms.mlplugin.asr.DefaultWavePainter
 * (com.huawei.hms:ml-computer-voice-asr-plugin is served by no registry here): hands the voice
 * energy on to the capture screen's wave view.
 */
package com.huawei.hms.mlplugin.asr;

import android.os.Bundle;

import com.huawei.hms.mlplugin.asr.view.VoiceWaveView;

public class DefaultWavePainter implements WavePainter {
    private final VoiceWaveView waveView;

    public DefaultWavePainter(VoiceWaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void onEnergy(double energy, byte[] wave, Bundle extraInfo) {
        if (waveView != null) {
            waveView.setEnergy(energy);
        }
    }
}
