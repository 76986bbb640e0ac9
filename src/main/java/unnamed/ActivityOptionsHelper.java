/*
 * Sets the given options' pending-intent background activity start mode to 1.
 */
package unnamed;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
   public static void allowBackgroundActivityStart(ActivityOptions options) {
      options.setPendingIntentBackgroundActivityStartMode(1);
   }
}
