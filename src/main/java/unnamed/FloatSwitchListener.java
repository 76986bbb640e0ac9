package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mg.yurao.module.setting.SettingFloatFragment;

/**
 * Switches of SettingFloatFragment: 0 = stick to the edge (key_float_tiebian), 1 = auto hide
 * (key_float_hidde). Stored before the broadcast, so the float service reads the new value.
 */
public final class FloatSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public FloatSwitchListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingFloatFragment fragment = (SettingFloatFragment) target;
        PreferenceStore store = PreferenceStore.getInstance(fragment.requireContext());
        if (mode == 0) {
            store.putBoolean("key_float_tiebian", isChecked);
            LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_AUTO_ALIGN"));
        } else {
            store.putBoolean("key_float_hidde", isChecked);
            LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_AUTO_HIDDE"));
        }
    }
}
