package unnamed;

import androidx.lifecycle.Observer;

import com.mg.yurao.module.image.ImageFragment;

/**
 * ImageFragment's language observers: kind 0 follows PICTURE_OCR_VALUE_CHANGE (source language
 * label), kind 1 PICTURE_TRANSLATE_VALUE_CHANGE (target language label). The posted value is not
 * read: the labels are re-read from the stored setting.
 */
public final class LiveValueObserver implements Observer<String> {
    public final int kind;
    public final Object target;

    public LiveValueObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(String value) {
        ImageFragment fragment = (ImageFragment) target;
        // Events can arrive while the fragment has no view; the labels live in the view.
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        switch (kind) {
            case 0:
                fragment.showSourceLanguage();
                return;
            default:
                fragment.showTranslateLanguage();
                return;
        }
    }
}
