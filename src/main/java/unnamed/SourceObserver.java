package unnamed;

import com.mg.translation.floatview.AreaResultView;

/**
 * SOURCE_VALUE_CHANGE observer of the area result card (mode 0): the source label follows the
 * newly picked OCR language.
 */
public final class SourceObserver implements ValueObserver<String> {
    public final int mode;
    public final Object target;

    public SourceObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(String value) {
        ((AreaResultView) target).refreshSourceLanguage();
    }
}
