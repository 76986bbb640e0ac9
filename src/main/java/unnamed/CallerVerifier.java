/*
 * Decides whether AssistActivity was started from another app by checking the activity's manifest
 * export flag and then the package of its calling activity.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.tencent.connect.common.AssistActivity;

public final class CallerVerifier {
    // An exported activity must not be started by its own package; an unexported one is never accepted.
    public static boolean isCalledFromOtherApp(AssistActivity activity2) {
        boolean exported;
        try {
            exported = activity2.getPackageManager().getActivityInfo(new ComponentName(activity2, AssistActivity.class), 0).exported;
            SdkLogger.info("openSDK_LOG.Activity", "activity exported: " + exported);
        } catch (PackageManager.NameNotFoundException e) {
            // A component the package manager cannot find is treated as exported, so the caller
            // check still runs.
            exported = true;
        }
        if (!exported) {
            return false;
        }
        ComponentName callingActivity = activity2.getCallingActivity();
        // An unknown caller, as happens when the activity was not started for a result, counts as
        // another app; only a caller from this same package is refused.
        if (callingActivity == null) {
            return true;
        }
        String packageName = callingActivity.getPackageName();
        if (packageName == null) {
            return true;
        }
        if (!packageName.equals(activity2.getPackageName())) {
            return true;
        }
        return false;
    }
}
