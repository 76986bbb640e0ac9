package unnamed;

import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.mg.translation.main.ConversationActivity;
import com.mg.translation.main.TranslationActivity;

/**
 * Activity result holder (raw, its call sites get a Boolean or an ActivityResult); mode picks the
 * call site and target is cast to that site's activity:
 * 0 ConversationActivity's RECORD_AUDIO request (granted: listening starts; denied: the session
 * ends), 8 TranslationActivity's return from the overlay-permission settings (granted: the checks
 * run again; otherwise a message and the activity closes).
 */
@SuppressWarnings("rawtypes")
public final class ActivityResultCallbacks implements ActivityResultCallback {
    public final int mode;
    public final Object target;

    public ActivityResultCallbacks(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (mode) {
            case 0: {
                ConversationActivity activity = (ConversationActivity) target;
                if (Boolean.TRUE.equals(result)) {
                    activity.startRecognition();
                } else {
                    Toast.makeText(activity, StringResources.float_voice_permission_denied, Toast.LENGTH_SHORT).show();
                    activity.finishSession();
                }
                return;
            }
            case 8: {
                TranslationActivity activity = (TranslationActivity) target;
                if (Settings.canDrawOverlays(activity.getApplicationContext())) {
                    activity.checkPermissions();
                } else {
                    Toast.makeText(activity, StringResources.translation_load_float_permission_error_str,
                            Toast.LENGTH_SHORT).show();
                    activity.finishAfterDelay();
                }
                return;
            }
            default:
                return;
        }
    }
}
