package unnamed;

import android.content.Intent;

import com.mg.yurao.module.setting.SettingsAreaActivity;
import com.mg.yurao.module.setting.SettingsAutoActivity;
import com.mg.yurao.module.setting.SettingsChatActivity;
import com.mg.yurao.module.setting.SettingsComicActivity;
import com.mg.yurao.module.setting.SettingsFloatActivity;
import com.mg.yurao.module.setting.SettingsFullScreenActivity;
import com.mg.yurao.module.setting.SettingsQuickTriggersActivity;
import com.mg.yurao.module.setting.SettingsSubtitleActivity;
import com.mg.yurao.module.setting.TranslateSettingFragment;

/**
 * Click actions of TranslateSettingFragment's feature rows; mode is the row's index in
 * onCreatePreferences and opens that row's settings screen.
 */
public final class PreferenceAction implements Runnable {
    public final Object target;
    public final int mode;

    public PreferenceAction(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        TranslateSettingFragment fragment = (TranslateSettingFragment) target;
        Class<?> screen;
        switch (mode) {
            case 0:
                screen = SettingsFullScreenActivity.class;
                break;
            case 1:
                screen = SettingsSubtitleActivity.class;
                break;
            case 2:
                screen = SettingsComicActivity.class;
                break;
            case 3:
                screen = SettingsFloatActivity.class;
                break;
            case 4:
                screen = SettingsQuickTriggersActivity.class;
                break;
            case 5:
                screen = SettingsAreaActivity.class;
                break;
            case 6:
                screen = SettingsAutoActivity.class;
                break;
            case 7:
                screen = SettingsChatActivity.class;
                break;
            default:
                return;
        }
        fragment.startActivity(new Intent(fragment.requireContext(), screen));
    }
}
