package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Runnable holder. Mode 1 (BaseOcrTranslator, on the app executor): compresses the bitmap to JPEG
 * and posts the bytes to the future, null when it fails. Mode 5 (UploadProgressCallback, on the
 * UI thread): a model download started, so the offline model screen refreshes its progress.
 */
public final class UiActionRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object arg;

    public UiActionRunnable(Object target, Object arg, int mode) {
        this.target = target;
        this.arg = arg;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (mode) {
            case 1: {
                Bitmap bitmap = (Bitmap) target;
                BackgroundResultHolder<byte[]> future = (BackgroundResultHolder<byte[]>) arg;
                byte[] bytes = null;
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // 90 keeps text on screenshots sharp while the upload stays small.
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                        bytes = out.toByteArray();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                future.postValue(bytes);
                break;
            }
            case 5: {
                OwnerBinding holder = (OwnerBinding) target;
                OfflineModelManagerFragment.updateProgress(holder.owner);
                break;
            }
            default:
                break;
        }
    }
}
