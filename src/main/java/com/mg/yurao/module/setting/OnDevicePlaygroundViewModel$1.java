/*
 * Model-load callback for a translation request, holding the engine, text and both language codes
 * captured when the translate button was tapped. Once the model is ready it starts
 * engine.translate with an OnDevicePlaygroundViewModel$2 that receives the result; on failure it
 * clears translating and modelLoading and reports the exception message through errorMessage.
 */
package com.mg.yurao.module.setting;

import com.mg.translation.ondevice.LlmInferenceEngine;
import com.mg.yurao.R;

class OnDevicePlaygroundViewModel$1 implements LlmInferenceEngine.ModelLoadCallback {

    public final LlmInferenceEngine engine;
    public final String sourceText;
    public final String sourceLang;
    public final String targetLang;
    public final OnDevicePlaygroundViewModel viewModel;

    public OnDevicePlaygroundViewModel$1(OnDevicePlaygroundViewModel viewModel, LlmInferenceEngine engine, String sourceText, String sourceLang, String targetLang) {
        this.engine = engine;
        this.sourceText = sourceText;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.viewModel = viewModel;
    }

    @Override
    public final void onModelLoaded() {
        // Clears the loading message before translation starts.
        this.viewModel.modelLoading.setValue(null);
        this.engine.translate(
                this.sourceText,
                this.sourceLang,
                this.targetLang,
                new OnDevicePlaygroundViewModel$2(this.viewModel));
    }

    @Override
    public final void onModelLoadFailed(Exception e) {
        e.getMessage();
        // Clearing translating lets the fragment's observer hide the progress bar and re-enable
        // the translate button.
        this.viewModel.translating.postValue(false);
        this.viewModel.modelLoading.postValue(null);
        this.viewModel.errorMessage.postValue(
                this.viewModel.getApplication().getString(
                        R.string.playground_model_load_failed, e.getMessage()));
    }
}
