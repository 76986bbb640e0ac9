package unnamed;

import android.view.View;

import com.mg.translation.floatview.ResultSettingView;
import com.mg.yurao.dialog.VoiceSettingsDialog;

/**
 * Click listener shared by two screens. mode picks the branch and target is cast to the type that
 * branch expects.
 */
public final class BgColorClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public BgColorClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 7: {
                // Home tab: the voice settings row opens the voice settings sheet.
                HomeFragment fragment = (HomeFragment) target;
                new VoiceSettingsDialog(fragment.requireContext()).show();
                return;
            }
            case 11:
            default: {
                // Result settings: the background colour row asks the opener for the colour list
                // (type 2 = background colour).
                ResultSettingView settingView = (ResultSettingView) target;
                settingView.pressThenRun(view, new SettingClickListener(settingView, 8));
                return;
            }
        }
    }
}
