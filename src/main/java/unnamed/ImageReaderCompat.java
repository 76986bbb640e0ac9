/*
 * Two static wrappers around platform calls: one sets an ImageReader.Builder's image format, the
 * other registers a back callback on an OnBackInvokedDispatcher.
 */
package unnamed;

import android.media.ImageReader;
import android.window.OnBackInvokedDispatcher;

public final class ImageReaderCompat {

    public static void setImageFormat(ImageReader.Builder builder, int format) {
        builder.setImageFormat(format);
    }

    // Registers the callback with overlay priority
    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher,
            BackInvokeHandler callback) {
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
