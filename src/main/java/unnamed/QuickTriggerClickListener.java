package unnamed;

import android.view.View;

import com.mg.yurao.module.setting.SettingQuickTriggersFragment;

/**
 * Rows of SettingQuickTriggersFragment: a click on the row toggles its switch (0 = volume key,
 * 1 = clipboard); the switch's own listener does the rest.
 */
public final class QuickTriggerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public QuickTriggerClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        SettingQuickTriggersFragment fragment = (SettingQuickTriggersFragment) target;
        if (mode == 0) {
            fragment.binding.buttonVolume.toggle();
        } else {
            fragment.binding.buttonClipboard.toggle();
        }
    }
}
