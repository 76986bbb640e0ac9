/*
 * Refreshes the settings rows after a model is deleted, or toasts the failure message. Both
 * methods return early once the fragment is detached, so no view or context is touched.
 */
package com.mg.yurao.module.setting;

import android.widget.Toast;

import com.mg.translation.ondevice.LlmModelManager;

class SettingOnDeviceFragment$2 implements LlmModelManager.ModelDeleteCallback {

    public final SettingOnDeviceFragment fragment;
    
    public SettingOnDeviceFragment$2(SettingOnDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeleted(int modelId) {

        if (!fragment.isAdded()) return;
        // Any id other than 1 refreshes the second model's row.
        if (modelId == 1) {
            fragment.updateModel1Status();
        } else {
            fragment.updateModel2Status();
        }
        fragment.updateStorageUsage();
    }

    @Override
    public void onFailure(Exception e) {
        if (!fragment.isAdded()) return;
        Toast.makeText(fragment.requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
