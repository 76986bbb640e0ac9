package unnamed;

import com.mg.translation.floatview.ConversationResultView;

/**
 * Conversation float panel (mode 0): the result background colour changed; colour and alpha are
 * applied again together.
 */
public final class BackgroundChangeObserver implements ValueObserver<String> {
    public final int mode;
    public final Object target;

    public BackgroundChangeObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(String value) {
        ConversationResultView view = (ConversationResultView) target;
        ConversationResultView.applyBackground(view);
    }
}
