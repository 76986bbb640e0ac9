package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Speak callback of the conversation tab (ConversationActionsListener.speakContent): a failed
 * utterance shows its message on the fragment, on the main thread (DispatchTask case 3).
 */
public final class FragmentHolder extends ReportCallbacks.CallbackBase {
    public final ConversationFragment fragment;

    public FragmentHolder(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReport(int code, String key, String value) {
        // LanguageSpeaker reports 0 when done and -1 with the message as second string on errors.
        if (code == 0) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, value, 3));
    }
}
