package unnamed;

import com.mg.translation.floatview.AreaSettingView;

/**
 * Observer of a target-language event. 1: AreaSettingView, TRANSLATE_VALUE_CHANGE relabels the
 * target language. 3: FileTranslateFragment, FILE_TRANSLATE_VALUE_CHANGE refreshes both language
 * labels of the file tab.
 */
public final class ValueChangeObserver implements ValueObserver<String> {
    public final int mode;
    public final Object target;

    public ValueChangeObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(String value) {
        switch (mode) {
            case 1:
                ((AreaSettingView) target).updateTranslateCountryText();
                return;
            default: {
                FileTranslateFragment fragment = (FileTranslateFragment) target;
                if (fragment.isAdded()) {
                    fragment.updateLanguageViews();
                }
                return;
            }
        }
    }
}
