/*
 * Writes a bitmap held in a ValueHolder to a file with Bitmap.compress, using the format and
 * quality read from the decode options. When the options carry no format, a bitmap with alpha is
 * written as PNG and one without as JPEG. A pool, when given, wraps the file stream before
 * compression. The result is true when the stream opens, the bitmap is compressed and the stream
 * closes without an IOException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class BitmapFileEncoder implements ResultProvider {

    /**
     * Quality option built from 90 and a fixed key string; encode reads it with options.get and
     * passes it to Bitmap.compress, which accepts 0 to 100.
     */
    public static final Option<Integer> QUALITY =
              Option.a(90, "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");
    /**
     * encode treats a null value from this option as unset and then chooses the format from the
     * bitmap's alpha channel.
     */
    public static final Option<Bitmap.CompressFormat> FORMAT =
              new Option<>(
                        "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat",
                        null,
                        Option.EMPTY_UPDATER);

    public final BufferPool bitmapPool;

    public BitmapFileEncoder(BufferPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final Processor createProcessor(DecodeOptions options) {
        return Processor.TRANSFORMED;
    }

    @Override
    public final boolean encode(Object data, File file, DecodeOptions options) {
        Bitmap bitmap = (Bitmap) ((ValueHolder) data).get();
        Bitmap.CompressFormat format = options.get(FORMAT);
        if (format == null) {
            // Example: a bitmap whose hasAlpha() is true is written as PNG, which keeps
            // transparency; an opaque one is written as JPEG.
            format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        }

        int start = u96.a;
        bitmap.getWidth();
        bitmap.getHeight();

        long compressStart = SystemClock.elapsedRealtimeNanos();

        int quality = options.get(QUALITY);
        OutputStream os = null;
        boolean success = false;

        try {
            os = new FileOutputStream(file);
            // With a pool, the file stream is wrapped by l60 together with that pool, and the
            // wrapper becomes the stream that compress writes to and that is closed.
            if (bitmapPool != null) {
                os = new l60(os, bitmapPool);
            }
            bitmap.compress(format, quality, os);
            // Closing inside the try makes an IOException on close count as failure; the finally
            // block closes again so the stream is also closed when an earlier step threw.
            os.close();
            success = true;
        } catch (IOException e) {
            success = false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // 忽略关闭异常
                }
            }
        }

        // Level 2 is Log.VERBOSE, so this block runs only when verbose logging is enabled for the
        // BitmapEncoder tag.
        if (Log.isLoggable("BitmapEncoder", 2)) {
            String formatName = Objects.toString(format);
            long size = AppDispatch.getByteSize(bitmap); // 位图大小
            long elapsedTime = SystemClock.elapsedRealtimeNanos() - compressStart;
            String compressionFormat = Objects.toString(options.get(FORMAT));
            boolean hasAlpha = bitmap.hasAlpha();
        }

        return success;
    }
}
