package unnamed;

import com.mg.translation.floatview.ComicSettingView;

/**
 * Observer of the comic setting panel (mode 0), TRANSLATE_VALUE_CHANGE:
 * the target label follows the new pick.
 */
public final class ComicTargetObserver implements ValueObserver<String> {
    public final int mode;
    public final Object target;

    public ComicTargetObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(String value) {
        ((ComicSettingView) target).updateTranslateLabel();
    }
}
