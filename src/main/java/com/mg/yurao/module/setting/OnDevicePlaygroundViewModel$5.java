/*
 * Speech recognition callback that clears listening on both error and result, so the microphone
 * icon returns to its idle colour either way. A non-empty transcript goes to speechResult, which
 * the fragment writes into the input field; errors are formatted into errorMessage.
 */
package com.mg.yurao.module.setting;

import android.text.TextUtils;

import com.mg.translation.speech.SpeechRecognitionCallback;
import com.mg.translation.speech.SpeechRecognitionResult;
import com.mg.yurao.R;

class OnDevicePlaygroundViewModel$5 extends SpeechRecognitionCallback.SimpleCallback {

    public final OnDevicePlaygroundViewModel viewModel;

    public OnDevicePlaygroundViewModel$5(OnDevicePlaygroundViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(String message) {
        this.viewModel.listening.postValue(false);
        this.viewModel.errorMessage.postValue(
                this.viewModel.getApplication().getString(R.string.playground_voice_error, message));
    }

    @Override
    public final void onResult(SpeechRecognitionResult result) {
        this.viewModel.listening.postValue(false);
        String text = result.text;
        // An empty transcript still ends listening but leaves the input field untouched.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        this.viewModel.speechResult.postValue(text);
    }
}
