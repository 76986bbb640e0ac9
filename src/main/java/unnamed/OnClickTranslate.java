package unnamed;

import android.view.View;

/**
 * Click listener of the home screen. kind 0 opens the OCR engine choice, 1 picks the bottom comic
 * orientation.
 */
public final class OnClickTranslate implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OnClickTranslate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = (HomeFragment) target;
        switch (kind) {
            case 0:
                if (fragment.isAdded()) {
                    fragment.showTextDialog(fragment.getString(StringResources.ocr_setting_translation_title));
                }
                return;
            case 1:
                fragment.setComicOrientation(2);
                return;
            default:
                return;
        }
    }
}
