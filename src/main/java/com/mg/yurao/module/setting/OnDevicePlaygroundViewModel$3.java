/*
 * Model-load callback for an image text request, carrying the engine and the bitmap taken from the
 * preview. Once the model is loaded it hands both to recognizeImage, which checks vision support,
 * compresses the image and runs inference; a load failure clears ocrBusy and modelLoading and
 * posts the exception message to errorMessage.
 */
package com.mg.yurao.module.setting;

import android.graphics.Bitmap;

import com.mg.translation.ondevice.LlmInferenceEngine;
import com.mg.yurao.R;

class OnDevicePlaygroundViewModel$3 implements LlmInferenceEngine.ModelLoadCallback {

    public final LlmInferenceEngine engine;
    public final Bitmap bmp;
    public final OnDevicePlaygroundViewModel viewModel;

    public OnDevicePlaygroundViewModel$3(OnDevicePlaygroundViewModel viewModel, LlmInferenceEngine engine, Bitmap bmp) {
        this.engine = engine;
        this.bmp = bmp;
        this.viewModel = viewModel;
    }

    @Override
    public final void onModelLoaded() {
        this.viewModel.modelLoading.setValue(null);
        this.viewModel.recognizeImage(this.engine, this.bmp);
    }

    @Override
    public final void onModelLoadFailed(Exception e) {
        // Clearing ocrBusy re-enables the OCR button through the fragment's observer.
        this.viewModel.ocrBusy.postValue(false);
        this.viewModel.modelLoading.postValue(null);
        this.viewModel.errorMessage.postValue(
                this.viewModel.getApplication().getString(
                        R.string.playground_model_load_failed, e.getMessage()));
    }
}
