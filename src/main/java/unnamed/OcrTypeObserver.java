package unnamed;

import com.mg.translation.floatview.AreaSelectLocationView;
import com.mg.translation.floatview.CommonSettingView;

/**
 * String event observer; `mode` picks the owner.
 * 0: AreaSelectLocationView, AREA_MODE_CHANGE_VALUE_CHANGE lays the crop frame out again.
 * 2: ComicSettingFragment, KEY_COMIC_ORIENTATION_TYPE_CHANGE relabels the reading direction.
 * 3: CommonSettingView, OCR_TYPE_CHANGE relabels the OCR type.
 */
public final class OcrTypeObserver implements ValueObserver<String> {
    public final int mode;
    public final Object target;

    public OcrTypeObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(String value) {
        switch (mode) {
            case 0:
                ((AreaSelectLocationView) target).applyCropLayout();
                return;
            case 2: {
                ComicSettingFragment fragment = (ComicSettingFragment) target;
                if (fragment.isAdded()) {
                    fragment.mViewDataBinding.titleText.setText(
                            fragment.orientationLabel(AppHelper.getComicOrientation(fragment.requireContext())));
                }
                return;
            }
            default:
                ((CommonSettingView) target).updateOcrType();
                return;
        }
    }
}
