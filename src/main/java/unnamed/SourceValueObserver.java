package unnamed;

import com.mg.translation.floatview.CommonSettingView;

/**
 * SOURCE_VALUE_CHANGE observer of the common setting panel (mode 2): the source label follows
 * the new pick.
 */
public final class SourceValueObserver implements ValueObserver<String> {
    public final int mode;
    public final Object target;

    public SourceValueObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(String value) {
        ((CommonSettingView) target).updateSourceLabel();
    }
}
