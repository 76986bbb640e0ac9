/*
 * Implements the AndroidX receive-content behavior by passing each incoming ContentInfoCompat to
 * ViewCompat.a and returning that call's result.
 */
package unnamed;

import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiver implements OnReceiveContentViewBehavior {
    @Override
    public final androidx.core.view.ContentInfoCompat onReceiveContent(androidx.core.view.ContentInfoCompat contentInfoCompat) {
        return ViewCompat.a(contentInfoCompat);
    }
}
