package unnamed;

import androidx.lifecycle.Observer;

import com.mg.yurao.module.conversation.ConversationFragmentV4;

/**
 * Observer of the conversation tab's language events. The language picker stores the choice and
 * posts CONVERSATION_OCR_VALUE_CHANGE (source, mode 0) or CONVERSATION_TRANSLATE_VALUE_CHANGE
 * (target, mode 1); the posted value is not read, the fragment loads the stored language again.
 */
public final class ConversationEventObserver implements Observer<String> {
    public final int mode;
    public final Object target;

    public ConversationEventObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(String value) {
        ConversationFragmentV4 fragment = (ConversationFragmentV4) target;
        // The loaders write into the binding and need the recogniser, both set in onViewCreated.
        if (fragment.binding == null || !fragment.isAdded() || fragment.speechRecognitionAdapter == null) return;
        switch (mode) {
            case 0:
                fragment.loadSourceLanguage();
                return;
            case 1:
                fragment.loadTranslateLanguage();
                return;
            default:
                return;
        }
    }
}
