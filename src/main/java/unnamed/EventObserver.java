package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;
import com.mg.yurao.module.setting.SettingFullScreenFragment;

/**
 * LiveEventBus observers of SettingFullScreenFragment: kind 0 the font type change
 * (SETTING_KEY_FONT_TYPE_CHANGE), kind 1 the result show type change (KEY_FULL_SHOW_TYPE_CHANGE).
 * Both show the stored choice and redraw the preview.
 */
public final class EventObserver implements Observer<String> {
    public final int kind;
    public final Object target;

    public EventObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(String value) {
        SettingFullScreenFragment fragment = (SettingFullScreenFragment) target;
        // Events can arrive after the view is gone; nothing to show then.
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        switch (kind) {
            case 0:
                fragment.binding.twelfthTitleText.setText(fragment.getFontTypeName(BaseUtils.getTypefaceType(fragment.requireContext())));
                break;
            default:
                fragment.binding.ninthTitleText.setText(fragment.getShowModeTitle(BaseUtils.getResultShowMode(fragment.requireContext())));
                break;
        }
        fragment.displayResults();
    }
}
