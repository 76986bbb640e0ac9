package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads the picture handed to the camera translation screen (ImageTranslateFragment's imageUri) on
 * the fragment's executor, scaled to fit the measured preview, and shows it as the captured image,
 * which starts its translation. An unreadable picture leaves the live preview.
 */
public final class ImageLoadTask implements Runnable {
    public final ImageTranslateFragment fragment;
    public final ContentResolver contentResolver;
    public final Uri imageUri;
    public final int width;
    public final int height;

    public ImageLoadTask(ImageTranslateFragment fragment, ContentResolver contentResolver, Uri imageUri, int width, int height) {
        this.fragment = fragment;
        this.contentResolver = contentResolver;
        this.imageUri = imageUri;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        Bitmap bitmap;
        try {
            bitmap = BitmapLoader.decodeSampled(contentResolver, imageUri);
        } catch (Exception e) {
            return;
        }
        if (bitmap == null) {
            return;
        }
        // Only shrinks, keeping the aspect ratio; a zero size (not measured) keeps the decode.
        if (width > 0 && height > 0 && (bitmap.getWidth() > width || bitmap.getHeight() > height)) {
            float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        Bitmap shown = bitmap;
        // setCaptureState touches views, so it runs on the main thread; it recycles the bitmap
        // itself when the fragment is gone by then.
        new Handler(Looper.getMainLooper()).post(() -> fragment.setCaptureState(shown, true));
    }
}
