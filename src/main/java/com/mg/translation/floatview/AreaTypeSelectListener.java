/*
 * Applies a newly chosen area type: it saves the type, broadcasts it on the event bus as a string,
 * redraws the area mode and closes the settings view.
 */
package com.mg.translation.floatview;

import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.PreferenceStore2;

public final class AreaTypeSelectListener implements FloatOptionSelectView.OnOptionSelectListener {
    public final AreaScreenSettingView screenSettingView;

    public AreaTypeSelectListener(AreaScreenSettingView screenSettingView) {
        this.screenSettingView = screenSettingView;
    }

    @Override
    public final void onOptionSelected(int index, String text) {
        // Picking the type already stored (default 0) does nothing: no write, no event, and the
        // view stays open.
        if (PreferenceStore2.getInstance(this.screenSettingView.appContext).getInt("AREA_TYPE_KEY", 0) != index) {
            PreferenceStore2.getInstance(this.screenSettingView.appContext).putInt(index, "AREA_TYPE_KEY");
            // The index is posted as text, so index 2 becomes "2".
            LiveEventBus.get("AREA_MODE_CHANGE_VALUE_CHANGE").post(String.valueOf(index));
            this.screenSettingView.showAreaMode();
            // The close callback is optional; when it is null, closing is skipped.
            AreaScreenSettingView.Callback closeListener = this.screenSettingView.closeListener;
            if (closeListener != null) {
                closeListener.onClose();
            }
        }

    }
}
