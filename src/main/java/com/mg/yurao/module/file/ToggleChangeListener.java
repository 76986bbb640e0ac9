/*
 * Passes a switch change to a ToggleCallback only when SmartRegionSettingsActivity is not in a
 * programmatic update, then has it recheck which preset matches.
 */
package com.mg.yurao.module.file;

import android.widget.CompoundButton;

public final class ToggleChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SmartRegionSettingsActivity activity;
    public final SmartRegionSettingsActivity.ToggleCallback listener;

    public ToggleChangeListener(SmartRegionSettingsActivity activity, SmartRegionSettingsActivity.ToggleCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!this.activity.updating) {
            this.listener.onToggle(isChecked);
            // Runs after the callback so the match uses the value just stored.
            this.activity.selectMatchingPreset();
        }
    }
}
