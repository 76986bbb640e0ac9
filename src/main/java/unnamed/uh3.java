package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The header of the SDK's version line: package and version of the app, or "" while there is no
 * context, in which case the line is tried again with the next log call.
 */
public final class uh3 {
    public static String e() {
        Context context = GlobalContext.context;
        if (context == null) {
            return "";
        }
        String packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageName + " " + info.versionName;
        } catch (Exception e) {
            return packageName;
        }
    }
}
