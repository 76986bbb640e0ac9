/*
 * Runnable that renders translated items onto a bitmap through TextRenderer and hands the rendered
 * bitmap to a result holder, or null if rendering threw an Exception.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public final class BitmapSaver implements Runnable {
    public final Context context;
    public final List items;
    public final Bitmap bitmap;
    public final String path;
    public final BackgroundResultHolder callback;

    public BitmapSaver(Context context, List items, Bitmap bitmap, String outputPath, BackgroundResultHolder callback) {
        this.context = context;
        this.items = items;
        this.bitmap = bitmap;
        this.path = outputPath;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        List items = this.items;
        Bitmap bitmap = this.bitmap;
        String path = this.path;
        Bitmap result = null;
        // Any Exception from rendering leaves result null; its message is read and not kept, so
        // the holder gets null instead of an error.
        try {
            result = TextRenderer.renderTranslations(context, items, bitmap, path);
        } catch (Exception e) {
            e.getMessage();
        }
        // Sits after the try, so it posts both on success and after a caught Exception; an Error
        // thrown while rendering skips it.
        this.callback.postValue(result);
    }
}
