package unnamed;

import android.content.Intent;

import com.mg.yurao.module.setting.SettingsAutoActivity;

/**
 * Opens the auto translate settings from the translate settings (kind 15).
 */
public final class AutoTranslateRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public AutoTranslateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15: {
                TranslateSettingsFragment fragment = (TranslateSettingsFragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), SettingsAutoActivity.class));
                return;
            }
            default:
                return;
        }
    }
}
