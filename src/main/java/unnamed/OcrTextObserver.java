package unnamed;

import com.mg.translation.floatview.ConversationResultView;

/**
 * Conversation float panel (mode 1): the source speech language changed in settings, so the
 * title shows the newly saved language.
 */
public final class OcrTextObserver implements ValueObserver<String> {
    public final int mode;
    public final Object target;

    public OcrTextObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(String value) {
        ConversationResultView view = (ConversationResultView) target;
        view.loadSourceLanguage();
    }
}
