/*
 * Renders translations onto a bitmap off the caller's thread and hands the result to a holder. The
 * holder receives a value on every run, whether or not rendering succeeded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public final class BitmapTask implements Runnable {
    public final Context context;
    public final List images;
    public final Bitmap overlay;
    public final String outputPath;
    public final BackgroundResultHolder result;

    public BitmapTask(Context context, List images, Bitmap overlay, String outputPath, BackgroundResultHolder result) {
        this.context = context;
        this.images = images;
        this.overlay = overlay;
        this.outputPath = outputPath;
        this.result = result;
    }

    @Override
    public final void run() {
        // This stays null when rendering throws, so a failure reaches the holder as a null bitmap
        // rather than as an exception.
        Bitmap bitmap = null;
        try {
            bitmap = TextRenderer.renderTranslations(this.context, this.images, this.overlay, this.outputPath);
        } catch (Exception e) {
            e.getMessage();
        }
        // This runs after the try block, so even a failed render posts a value.
        result.postValue(bitmap);
    }
}
