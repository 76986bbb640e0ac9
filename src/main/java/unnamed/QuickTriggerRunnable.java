package unnamed;

import android.content.Intent;

import com.mg.yurao.module.setting.SettingsFloatActivity;
import com.mg.yurao.module.setting.SettingsQuickTriggersActivity;

/**
 * Opens a settings sub-screen from the translate settings. kind 8 is the float ball settings, 10
 * the quick triggers.
 */
public final class QuickTriggerRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public QuickTriggerRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TranslateSettingsFragment fragment = (TranslateSettingsFragment) target;
        switch (kind) {
            case 8:
                fragment.startActivity(new Intent(fragment.requireContext(), SettingsFloatActivity.class));
                return;
            case 10:
                fragment.startActivity(new Intent(fragment.requireContext(), SettingsQuickTriggersActivity.class));
                return;
            default:
                return;
        }
    }
}
