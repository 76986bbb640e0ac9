/*
 * Saves a seek bar's progress as the auto space time and shows it in the owning fragment's label
 * on each change; touch start and stop are ignored.
 */
package unnamed;

import android.widget.SeekBar;

public final class AutoSpaceSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AutoTranslateSettingFragment fragment;

    public AutoSpaceSeekListener(AutoTranslateSettingFragment autoTranslateSettingFragment) {
        this.fragment = autoTranslateSettingFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        AutoTranslateSettingFragment autoTranslateSettingFragment = this.fragment;
        // Saved under "key_auto_space_time" on every change, whether or not the user moved the
        // bar.
        PreferenceStore2.getInstance(autoTranslateSettingFragment.requireContext()).putInt(progress, "key_auto_space_time");
        // The label is the number, a space and the tips string, e.g. progress 5 gives "5 "
        // followed by that text.
        autoTranslateSettingFragment.mViewDataBinding.spaceTimeText.setText(progress + " " + autoTranslateSettingFragment.requireContext().getString(StringResources.auto_set_spacetime_tips_str));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
