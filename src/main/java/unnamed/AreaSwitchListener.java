package unnamed;

import android.widget.CompoundButton;

import com.mg.base.MmkvUtils;
import com.mg.yurao.module.setting.SettingAreaFragment;

/**
 * Switches of SettingAreaFragment: 0 copy the source text, 1 copy the translation. The two are
 * exclusive: turning one on turns the other off; turning one off leaves the other alone.
 */
public final class AreaSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int mode;

    public AreaSwitchListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingAreaFragment fragment = (SettingAreaFragment) target;
        switch (mode) {
            case 0:
                if (isChecked) fragment.binding.settingAutoCopyTranslateSwitch.setChecked(false);
                MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_auto_copy_source_state", isChecked);
                break;
            case 1:
                if (isChecked) fragment.binding.settingAutoCopySourceSwitch.setChecked(false);
                MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_auto_copy_translate_state", isChecked);
                break;
            default:
                break;
        }
    }
}
