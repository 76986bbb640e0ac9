/*
 * Turns each model-download callback into an LlmDownloadEvent on the shared download bus. Each
 * event carries a state code that onDownloadEvent switches on: 1 complete, 2 progress, 3
 * verifying, 4 failure, 6 retry.
 */
package com.mg.yurao.module.setting;

import com.mg.translation.ondevice.LlmModelManager;

class SettingOnDeviceFragment$1 implements LlmModelManager.ModelDownloadCallback {

    public final SettingOnDeviceFragment fragment;
    
    public SettingOnDeviceFragment$1(SettingOnDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVerifying(int modelId) {
        // Verifying is posted with progress 100: the file is complete, its checksum is being checked.
        SettingOnDeviceFragment.postDownloadEvent(fragment, modelId, 3, 100, null);
    }

    @Override
    public void onProgress(int modelId, int progress) {
        SettingOnDeviceFragment.postDownloadEvent(fragment, modelId, 2, progress, null);
    }

    @Override
    public void onFailure(int modelId, Exception e) {
        // A null exception still produces a failure event, only without a message.
        String errorMsg = e != null ? e.getMessage() : null;
        SettingOnDeviceFragment.postDownloadEvent(fragment, modelId, 4, 0, errorMsg);
    }

    @Override
    public void onComplete(int modelId) {
        SettingOnDeviceFragment.postDownloadEvent(fragment, modelId, 1, 0, null);
    }

    @Override
    public void onRetry(int modelId, int attemptNumber) {
        // The text travels in the event's message slot, and state 6 shows it as the row status;
        // attempt 2 reads Retry 2/3.
        String message = "Retry "+attemptNumber+"/3";
        SettingOnDeviceFragment.postDownloadEvent(fragment, modelId, 6, 0, message);
    }
}
