/*
 * Persists a seek bar's progress as the auto-close interval and shows it in the owning
 * FullScreenSettingFragment's secondary label.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.SeekBar;

public final class AutoCloseSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final FullScreenSettingFragment owner;

    public AutoCloseSeekListener(FullScreenSettingFragment fullScreenSettingFragment) {
        this.owner = fullScreenSettingFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        FullScreenSettingFragment fullScreenSettingFragment = owner;
        SharedPreferences.Editor edit = PreferenceStore.getInstance(fullScreenSettingFragment.requireContext()).preferences.edit();
        edit.putInt("key_auto_close_space_time", i);
        edit.apply();
        // The label is the number, a space, then the tip string; progress 5 gives "5 " followed by
        // that text.
        fullScreenSettingFragment.mViewDataBinding.secondaryLabel.setText(i + " " + fullScreenSettingFragment.requireContext().getString(StringResources.auto_set_spacetime_tips_str));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {}
}
