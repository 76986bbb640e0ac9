package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of a screen or intent sender whose outcome the caller does not act on (the in-app
 * update flow of the profile tab, mode 0; screens opened from the file tab, mode 8): the
 * outcome is only logged.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    public final int mode;

    public ActivityResultHandler() {
        this(0);
    }

    public ActivityResultHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        int code = result != null ? result.getResultCode() : Activity.RESULT_CANCELED;
        if (code != Activity.RESULT_OK) {
            Log.d("ActivityResultHandler", "mode " + mode + " ended with result " + code);
        }
    }
}
