package unnamed;

import com.mg.translation.floatview.ComicSettingView;

/**
 * Observer of the comic setting panel (mode 0), OCR_TYPE_CHANGE:
 * the OCR type label follows the new type.
 */
public final class ComicOcrTypeObserver implements ValueObserver<String> {
    public final int mode;
    public final Object target;

    public ComicOcrTypeObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(String value) {
        ((ComicSettingView) target).updateOcrType();
    }
}
