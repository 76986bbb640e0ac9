/*
 * Saves a settings switch to PreferenceStore whenever it is toggled, with mode choosing which
 * settings fragment owns the switch. Mode 0 stores the checked value under key_float_tiebian and
 * sends a local ACTION_FLOAT_AUTO_ALIGN broadcast. Any other mode stores it under
 * key_auto_close_mode and applies it to the FullScreenSettingFragment straight away.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Intent;
import android.widget.CompoundButton;

import java.util.ArrayList;

public final class FloatAutoAlignSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final BaseBindingFragment host;

    public FloatAutoAlignSwitchListener(BaseBindingFragment baseBindingFragment, int mode) {
        this.mode = mode;
        this.host = baseBindingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int mode = this.mode;
        BaseBindingFragment baseBindingFragment = this.host;
        switch (mode) {
            default: {
                // For any mode other than 0, the host must be a FullScreenSettingFragment or this
                // cast throws.
                FullScreenSettingFragment fullScreenSettingFragment = (FullScreenSettingFragment) baseBindingFragment;
                ArrayList arrayList = FullScreenSettingFragment.SPEED_RATES;
                // requireContext throws if the fragment is not attached, so the listener must only
                // fire while the fragment is attached.
                PreferenceStore.getInstance(fullScreenSettingFragment.requireContext()).putBoolean("key_auto_close_mode", checked);
                fullScreenSettingFragment.setAutoCloseEnabled(checked);
                break;
            }
            case 0: {
                FloatSettingFragment floatSettingFragment = (FloatSettingFragment) baseBindingFragment;
                PreferenceStore.getInstance(floatSettingFragment.requireContext()).putBoolean("key_float_tiebian", checked);
                // The intent carries only the action and no extras.
                LocalBroadcastManager.getInstance(floatSettingFragment.requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_AUTO_ALIGN"));
            }
        }
    }
}
