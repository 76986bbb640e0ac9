package unnamed;

import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.StorySettingView;

/**
 * Observer of "TRANSLATE_VALUE_CHANGE": the target language changed, so the view reloads its
 * target label. kind picks the view type the target is cast to.
 */
public final class TranslateValueObserver implements ValueObserver {
    public final int kind;
    public final Object target;

    public TranslateValueObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((CommonSettingView) target).updateTargetLabel();
                return;
            case 6:
            default:
                ((StorySettingView) target).loadTargetLanguage();
                return;
        }
    }
}
