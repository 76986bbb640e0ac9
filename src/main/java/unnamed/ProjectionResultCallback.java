package unnamed;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mg.translation.main.TranslationActivity;

/**
 * The screen-capture grant dialog's answer. Mode 6 (TranslationActivity): granted, the capture
 * service starts with the grant; refused, a message is shown and the activity closes.
 */
public final class ProjectionResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final Object target;

    public ProjectionResultCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (mode) {
            case 6: {
                TranslationActivity activity = (TranslationActivity) target;
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    activity.startCaptureService(result.getData(), result.getResultCode());
                } else {
                    Toast.makeText(activity, StringResources.translation_load_permission_error_str,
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
