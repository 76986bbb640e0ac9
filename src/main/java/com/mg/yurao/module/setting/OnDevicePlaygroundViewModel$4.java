/*
 * Inference callback for image text recognition that strips chat turn markers and a surrounding
 * Markdown code fence from the model's reply before publishing it to ocrResult; errors clear
 * ocrBusy and post a formatted message.
 */
package com.mg.yurao.module.setting;

import com.mg.translation.ondevice.LlmInferenceEngine;
import com.mg.yurao.R;

import kotlin.text.StringsKt;

class OnDevicePlaygroundViewModel$4 implements LlmInferenceEngine.InferenceCallback {

    public final OnDevicePlaygroundViewModel viewModel;

    public OnDevicePlaygroundViewModel$4(OnDevicePlaygroundViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onStart() {
    }

    /**
     * 清理模型输出：去掉对话标记和 Markdown 代码块围栏。
     */
    @Override
    public final void onComplete(String text) {
        this.viewModel.ocrBusy.postValue(false);
        String cleaned = text.trim();
        // Example: "<start_of_turn>model\n```text\nHello\n```<end_of_turn>" is cut at the end
        // marker, loses the model prefix and becomes "```text\nHello\n```", then loses the opening
        // fence line, leaving "Hello\n```", then the last three characters, and is trimmed to
        // "Hello".
        if (cleaned.contains("<end_of_turn>")) {
            cleaned = cleaned.substring(0, cleaned.indexOf("<end_of_turn>")).trim();
        }
        if (cleaned.startsWith("<start_of_turn>model")) {
            cleaned = cleaned.substring("<start_of_turn>model".length()).trim();
        }
        if (cleaned.startsWith("```")) {
            // 10 is the newline character, so the opening fence is removed together with any
            // language tag on its line.
            int newlineIndex = cleaned.indexOf(10);
            if (newlineIndex >= 0) {
                cleaned = cleaned.substring(newlineIndex + 1);
            }
            if (cleaned.endsWith("```")) {
                cleaned = StringsKt.dropLast(cleaned, 3);
            }
            cleaned = cleaned.trim();
        }
        this.viewModel.ocrResult.postValue(cleaned);
    }

    @Override
    public final void onError(int code, String message) {
        this.viewModel.ocrBusy.postValue(false);
        this.viewModel.errorMessage.postValue(
                this.viewModel.getApplication().getString(R.string.playground_ocr_error, message));
    }
}
