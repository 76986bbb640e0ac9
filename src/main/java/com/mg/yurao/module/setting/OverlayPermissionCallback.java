package com.mg.yurao.module.setting;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


/**
 * Return from the overlay permission screen that SettingFullScreenFragment opens when a preview
 * result is clicked without the permission: the preview is drawn again from its cached lines.
 */
public final class OverlayPermissionCallback implements ActivityResultCallback<ActivityResult> {
    public final SettingFullScreenFragment fragment;

    public OverlayPermissionCallback(SettingFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (fragment.isAdded() && fragment.binding != null) {
            fragment.displayResults();
        }
    }
}
