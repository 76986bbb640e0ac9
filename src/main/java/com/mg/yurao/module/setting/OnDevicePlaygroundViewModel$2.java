/*
 * Inference callback for text translation: completion and error both clear translating, so the
 * fragment hides the progress bar and re-enables the button, then publish either the result to
 * output or a formatted message to errorMessage.
 */
package com.mg.yurao.module.setting;

import com.mg.translation.ondevice.LlmInferenceEngine;
import com.mg.yurao.R;

class OnDevicePlaygroundViewModel$2 implements LlmInferenceEngine.InferenceCallback {

    public final OnDevicePlaygroundViewModel viewModel;

    public OnDevicePlaygroundViewModel$2(OnDevicePlaygroundViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onComplete(String result) {
        this.viewModel.translating.postValue(false);
        // An empty result hides the result view through the fragment's output observer.
        this.viewModel.output.postValue(result);
    }

    @Override
    public final void onError(int code, String message) {
        this.viewModel.translating.postValue(false);
        this.viewModel.errorMessage.postValue(
                this.viewModel.getApplication().getString(R.string.playground_translate_error, message));
    }
}
