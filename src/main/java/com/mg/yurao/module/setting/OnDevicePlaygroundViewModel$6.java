/*
 * TTS callback that clears speaking when an utterance finishes or fails, so the next speak call
 * starts new speech instead of being treated as a stop request.
 */
package com.mg.yurao.module.setting;

import com.mg.translation.tts.TtsCallback;

class OnDevicePlaygroundViewModel$6 extends TtsCallback.SimpleSpeakCallback {

    public final OnDevicePlaygroundViewModel viewModel;

    public OnDevicePlaygroundViewModel$6(OnDevicePlaygroundViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSpeakDone(String utteranceId) {
        this.viewModel.speaking.postValue(false);
    }

    @Override
    public final void onSpeakError(int errorCode, String message, String utteranceId) {
        this.viewModel.speaking.postValue(false);
    }
}
