/*
 * Stores the chosen area show type as a preference, then refreshes the setting view's OCR training
 * data display.
 */
package com.mg.translation.floatview;

import unnamed.PreferenceStore2;

public final class AreaShowTypeSelectListener implements FloatOptionSelectView.OnOptionSelectListener {
    public final AreaScreenSettingView screenSettingView;

    public AreaShowTypeSelectListener(AreaScreenSettingView screenSettingView) {
        this.screenSettingView = screenSettingView;
    }

    @Override
    public final void onOptionSelected(int index, String text) {
        // Index 0 stores 0 and any other index, such as 2, stores 1, so the preference only ever
        // holds 0 or 1.
        if (index == 0) {
            PreferenceStore2.getInstance(this.screenSettingView.appContext).putInt(0, "setting_area_show_type");
        } else {
            PreferenceStore2.getInstance(this.screenSettingView.appContext).putInt(1, "setting_area_show_type");
        }

        this.screenSettingView.showOcrTrainingData();
    }
}
