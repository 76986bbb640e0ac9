package unnamed;

import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.ReadingSettingView;

/**
 * TRANSLATE_TYPE_CHANGE observer (mode 1) of the screens that show the current translation type:
 * the common setting panel, the reading setting panel and the home tab. The target's type picks
 * which label is refreshed.
 */
public final class TranslateTypeObserver implements ValueObserver<String> {
    public final int mode;
    public final Object target;

    public TranslateTypeObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(String value) {
        if (target instanceof CommonSettingView) {
            ((CommonSettingView) target).updateTranslateType();
        } else if (target instanceof ReadingSettingView) {
            ((ReadingSettingView) target).refreshTranslateType();
        } else {
            HomeFragment fragment = (HomeFragment) target;
            if (fragment.isAdded()) {
                fragment.updateTranslateTypeLabels();
            }
        }
    }
}
