package unnamed;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Type 0 serves AreaSettingFragment; any other type serves FullScreenSettingFragment. The cast
 * throws if the fragment is the other class.
 */
public final class FragmentSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;

    public final BaseBindingFragment fragment;

    public FragmentSettingSwitchListener(BaseBindingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.type;
        BaseBindingFragment target = this.fragment;
        switch (type) {
            case 0:
                AreaSettingFragment areaSettingFragment = (AreaSettingFragment) target;
                // Turning this on clears exclusiveSwitch so the two are never both on; turning it
                // off leaves that switch alone.
                if (isChecked) {
                    areaSettingFragment.mViewDataBinding.settingAutoCopySourceSwitch.setChecked(false);
                }
                PreferenceStore2.getInstance(areaSettingFragment.requireContext()).putBoolean("setting_auto_copy_translate_state", isChecked);
                return;
            default:
                Fragment settingFragment = (FullScreenSettingFragment) target;
                ArrayList arrayList = FullScreenSettingFragment.SPEED_RATES;
                PreferenceStore2.getInstance(settingFragment.requireContext()).putBoolean("setting_Gesture_close_state", isChecked);
                return;
        }
    }
}
