/*
 * Single checked-change listener shared by two switches, with the index choosing the behavior. A
 * nonzero index treats the target as a SpeedSettingView, stores the state under
 * SPEED_SOURCE_SHOW_KEY and posts an empty string on SETTING_HIDE_SOURCE_VALUE_CHANGE. Index 0
 * treats it as a FullScreenSettingFragment, stores key_ocr_duanluo_line_mode and refreshes its
 * result view.
 */
package unnamed;

import android.widget.CompoundButton;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.SpeedSettingView;

import java.util.ArrayList;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int index;

    public final Object target;

    public SettingSwitchListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (this.index != 0) {
            // The target must match the index; a mismatched object fails this cast.
            SpeedSettingView speedSettingView = (SpeedSettingView) this.target;
            int i = SpeedSettingView.DEFAULT_SPEED_INDEX;
            PreferenceStore2.getInstance(speedSettingView.appContext).putBoolean("SPEED_SOURCE_SHOW_KEY", z);
            LiveEventBus.get("SETTING_HIDE_SOURCE_VALUE_CHANGE", String.class).post("");
            return;
        }
        FullScreenSettingFragment fullScreenSettingFragment = (FullScreenSettingFragment) this.target;
        ArrayList arrayList = FullScreenSettingFragment.SPEED_RATES;
        PreferenceStore.getInstance(fullScreenSettingFragment.requireContext()).putBoolean("key_ocr_duanluo_line_mode", z);
        fullScreenSettingFragment.refreshResultView();
    }
}
