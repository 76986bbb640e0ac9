/*
 * Handles checked changes for three settings switches, with the fragment type chosen by a fixed
 * type code. Each branch stores the new state in a preference.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Intent;
import android.widget.CompoundButton;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int type;
   public final BaseBindingFragment fragment;

   public SettingsCheckListener(BaseBindingFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      AreaSettingFragment areaFragment;
      FloatSettingFragment floatFragment;
      FullScreenSettingFragment fullScreenFragment;
      switch (this.type) {
         case 0:
            // Type 0 must be given an AreaSettingFragment, type 1 a FloatSettingFragment, and any
            // other type a FullScreenSettingFragment, or the cast throws.
            areaFragment = (AreaSettingFragment)this.fragment;
            // Turning source auto-copy on clears the translate auto-copy switch. Turning it off
            // leaves that switch alone.
            if (isChecked) {
               areaFragment.mViewDataBinding.settingAutoCopyTranslateSwitch.setChecked(false);
            }

            // The state is saved whether it is true or false.
            PreferenceStore2.getInstance(areaFragment.requireContext()).putBoolean("setting_auto_copy_source_state", isChecked);
            return;
         case 1:
            floatFragment = (FloatSettingFragment)this.fragment;
            PreferenceStore.getInstance(floatFragment.requireContext()).putBoolean("key_float_hidde", isChecked);
            // The broadcast carries no extras and is sent only after the preference is written.
            LocalBroadcastManager.getInstance(floatFragment.requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_AUTO_HIDDE"));
            return;
         default:
            fullScreenFragment = (FullScreenSettingFragment)this.fragment;
            PreferenceStore2.getInstance(fullScreenFragment.requireContext()).putBoolean("setting_click_close_state", isChecked);
      }
   }
}
