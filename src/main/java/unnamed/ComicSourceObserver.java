package unnamed;

import com.mg.translation.floatview.ComicSettingView;

/**
 * Observer of the comic setting panel (mode 0), SOURCE_VALUE_CHANGE:
 * the source label follows the new pick.
 */
public final class ComicSourceObserver implements ValueObserver<String> {
    public final int mode;
    public final Object target;

    public ComicSourceObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(String value) {
        ((ComicSettingView) target).updateSourceLabel();
    }
}
