package unnamed;

import com.mg.translation.floatview.ReadingSettingView;

/**
 * Observer the reading settings panel registers for "SOURCE_VALUE_CHANGE": the source language
 * changed, so its label is reloaded. kind is kept for the holder pattern.
 */
public final class StyleObserver implements ValueObserver {
    public final int kind;
    public final Object target;

    public StyleObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        ((ReadingSettingView) target).refreshSourceLanguage();
    }
}
