package unnamed;

import androidx.lifecycle.Observer;

/**
 * Font type change (SETTING_KEY_FONT_TYPE_CHANGE). kind 5: the subtitle settings show the new
 * font name.
 */
public final class FontChangeObserver implements Observer<String> {
    public final Object target;
    public final int kind;

    public FontChangeObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(String value) {
        if (kind != 5) {
            return;
        }
        SubtitleSettingFragment fragment = (SubtitleSettingFragment) target;
        if (fragment.isAdded() && fragment.mViewDataBinding != null) {
            SubtitleSettingFragment.updateFontPreview(fragment);
        }
    }
}
