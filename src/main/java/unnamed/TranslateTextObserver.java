package unnamed;

import com.mg.translation.floatview.ConversationResultView;

/**
 * Conversation float panel (mode 1): the target language changed in settings, so the subtitle
 * shows the newly saved language.
 */
public final class TranslateTextObserver implements ValueObserver<String> {
    public final int mode;
    public final Object target;

    public TranslateTextObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(String value) {
        ConversationResultView view = (ConversationResultView) target;
        view.loadTargetLanguage();
    }
}
