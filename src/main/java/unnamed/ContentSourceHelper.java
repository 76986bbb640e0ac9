/*
 * Static helper that passes src straight to setSource on the given ContentInfo builder.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentSourceHelper {

    public static void setSource(ContentInfo.Builder builder, int src) {
        builder.setSource(src);
    }
}
