package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Tells the user that a daily free quota (AI translate, AI OCR, story, ...) is nearly used up.
 * The callers hold only the application context, so the notice is a toast; it is shown at most
 * once a day per feature.
 */
public final class QuotaDialogHelper {

    private QuotaDialogHelper() {
    }

    /**
     * Shows the notice when remaining has come down to threshold or below (but is not yet 0) and
     * it was not shown today for this feature. Returns whether it was shown.
     */
    public static boolean showApproachingDialog(Context context, String feature, int remaining, int threshold, int messageRes) {
        if (context == null || remaining <= 0 || remaining > threshold) {
            return false;
        }
        PreferenceStore2 prefs = PreferenceStore2.getInstance(context.getApplicationContext());
        String key = "quota_approaching_shown_" + feature;
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (today.equals(prefs.getString(key, ""))) {
            return false;
        }
        prefs.putString(key, today);
        Context appContext = context.getApplicationContext();
        String message = appContext.getString(messageRes);
        // Callers run on worker threads; a toast needs the main looper.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, message, Toast.LENGTH_LONG).show());
        return true;
    }
}
