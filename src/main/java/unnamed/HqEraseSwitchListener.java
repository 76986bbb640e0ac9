package unnamed;

import android.widget.CompoundButton;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.QuickTriggerSettingView;

/**
 * Check listener shared by two settings screens. mode picks the branch and target is cast to the
 * type that branch expects. Each preference is written before anything reads it back.
 */
public final class HqEraseSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public HqEraseSwitchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0: {
                // Quick triggers: clipboard watching on or off; the monitor follows the event.
                QuickTriggerSettingView view = (QuickTriggerSettingView) target;
                PreferenceStore2.getInstance(view.appContext).putBoolean("CLIPBOARD_MONITOR_ENABLED", isChecked);
                LiveEventBus.get("CLIPBOARD_MONITOR_VALUE_CHANGE", Boolean.class).post(isChecked);
                return;
            }
            case 1:
            default: {
                // Comic settings: automatic text background and colour. With it on, the manual
                // font colour panel is disabled.
                ComicSettingFragment fragment = (ComicSettingFragment) target;
                PreferenceStore2.getInstance(fragment.requireContext()).putBoolean("setting_auto_text_background_and_color_state", isChecked);
                fragment.setFontPanelEnabled(isChecked);
                ComicSettingFragment.notifyRenderSettingsChanged();
                fragment.refreshTranslation();
                return;
            }
        }
    }
}
