package unnamed;

import com.mg.translation.floatview.ConversationResultView;
import com.mg.translation.main.FloatVoicePermissionActivity;

/**
 * Conversation float panel (mode 1): the microphone permission was just granted through
 * FloatVoicePermissionActivity, so the voice input the user asked for starts now.
 */
public final class PermissionEventObserver implements ValueObserver<FloatVoicePermissionActivity.PermissionGrantedEvent> {
    public final int mode;
    public final Object target;

    public PermissionEventObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(FloatVoicePermissionActivity.PermissionGrantedEvent value) {
        ConversationResultView view = (ConversationResultView) target;
        view.startVoice();
    }
}
