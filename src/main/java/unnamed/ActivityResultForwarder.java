package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mg.translation.main.TranslationActivity;

/**
 * Hands an activity result to the activity's onActivityResult. Mode 5 (TranslationActivity): the
 * result is the overlay-settings return, request code 1000.
 */
public final class ActivityResultForwarder implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final Object target;

    public ActivityResultForwarder(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (mode) {
            case 5:
                ((TranslationActivity) target).onActivityResult(1000, result.getResultCode(), result.getData());
                return;
            default:
                return;
        }
    }
}
