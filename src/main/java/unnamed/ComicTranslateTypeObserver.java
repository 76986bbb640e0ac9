package unnamed;

import com.mg.translation.floatview.ComicSettingView;

/**
 * Observer of the comic setting panel (mode 0), TRANSLATE_TYPE_CHANGE:
 * the translation type label follows the new type.
 */
public final class ComicTranslateTypeObserver implements ValueObserver<String> {
    public final int mode;
    public final Object target;

    public ComicTranslateTypeObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(String value) {
        ((ComicSettingView) target).updateTranslateType();
    }
}
