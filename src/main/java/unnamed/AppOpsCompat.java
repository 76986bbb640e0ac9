package unnamed;

import android.app.AppOpsManager;

/**
 * The app-op checks of Android 10 and later, where checkOpNoThrow gave way to
 * unsafeCheckOpNoThrow; callers choose this branch by SDK level.
 */
public final class AppOpsCompat {

    /** Mode of the usage-stats op (AppOpsManager.MODE_ALLOWED when granted) for uid and package. */
    public static int checkUsageStatsOp(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);
    }
}
