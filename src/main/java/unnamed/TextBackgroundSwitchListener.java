/*
 * Handles the text background switch in ResultSettingView. It stores the checked state under
 * "setting_text_background_state" in PreferenceStore2 and then enables or disables the view's seek
 * bar to match.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mg.translation.floatview.ResultSettingView;

public final class TextBackgroundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ResultSettingView resultSettingView;

    public TextBackgroundSwitchListener(ResultSettingView resultSettingView) {
        this.resultSettingView = resultSettingView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The value is stored before the seek bar changes, so the saved preference and the control
        // agree on every toggle.
        PreferenceStore2.getInstance(this.resultSettingView.appContext).putBoolean("setting_text_background_state", isChecked);
        this.resultSettingView.setSeekBarEnabled(isChecked);
    }
}
