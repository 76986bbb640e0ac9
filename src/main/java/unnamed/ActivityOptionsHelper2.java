package unnamed;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper2 {

    /**
     * Allows background activity starts for pending intents sent with these options.
     */
    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions options) {
        // setPendingIntentBackgroundActivityStartMode exists only from API 34, so callers need an
        // SDK check first.
        return options.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
