package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.mg.translation.main.ConversationActivity;

/**
 * A recognizer error, on the UI thread: the message (or the generic "not supported" text when
 * there is none) is shown and the voice session of ConversationActivity ends.
 */
public final class RecognitionErrorRunnable implements Runnable {
    public final ConversationActivity.RecognitionListener listener;
    public final String message;
    public final int code;

    public RecognitionErrorRunnable(ConversationActivity.RecognitionListener listener, String message, int code) {
        this.listener = listener;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void run() {
        ConversationActivity activity = listener.outerActivity;
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(activity, StringResources.float_voice_not_supported, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        activity.finishSession();
    }
}
