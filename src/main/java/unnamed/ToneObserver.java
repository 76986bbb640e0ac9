package unnamed;

import com.mg.translation.floatview.CommonSettingView;

/**
 * TRANSLATE_TONE_CHANGE observer of the common setting panel (mode 1): the tone label follows
 * the new choice.
 */
public final class ToneObserver implements ValueObserver<String> {
    public final int mode;
    public final Object target;

    public ToneObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(String value) {
        ((CommonSettingView) target).updateToneLabel();
    }
}
