/*
 * Static helper that sets the link URI on a ContentInfo builder.
 */
package unnamed;

import android.net.Uri;
import android.view.ContentInfo;

public final class LinkUriHelper {
    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
