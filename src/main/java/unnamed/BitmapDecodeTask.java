/*
 * Decodes an image byte array into a downsampled RGB_565 Bitmap when run, caches it under an int
 * key, then hands a BitmapOrProgressTask for the ImageView to the main executor. The two adapter
 * constructors only take the cache and executor from their owner. Null or empty bytes, a failed
 * decode or an OutOfMemoryError cache and post nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;

import com.mg.yurao.adapter.DocAdapter;

import java.util.concurrent.Executor;

public final class BitmapDecodeTask implements Runnable {
    public final byte[] bytes;
    public final int reqWidth;
    public final int key;
    /** The adapter's bitmap cache and the executor that shows the result on the main thread. */
    public final LruCache cache;
    public final Executor mainExecutor;
    public final ImageView imageView;

    public BitmapDecodeTask(DocumentAdapter owner, byte[] bytes, int reqWidth, int key, ImageView imageView) {
        this(owner.cache, owner.imageLoader.mainThreadExecutor, bytes, reqWidth, key, imageView);
    }

    /** DocAdapter is the named twin of DocumentAdapter: its cache is bitmapCache. */
    public BitmapDecodeTask(DocAdapter owner, byte[] bytes, int reqWidth, int key, ImageView imageView) {
        this(owner.bitmapCache, owner.executors.mainThreadExecutor, bytes, reqWidth, key, imageView);
    }

    public BitmapDecodeTask(LruCache cache, Executor mainExecutor, byte[] bytes, int reqWidth, int key, ImageView imageView) {
        this.cache = cache;
        this.mainExecutor = mainExecutor;
        this.bytes = bytes;
        this.reqWidth = reqWidth;
        this.key = key;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        byte[] bytes = this.bytes;
        Bitmap bitmap = null;
        if (bytes != null && bytes.length != 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass: fills outWidth and outHeight without allocating pixels, so the
            // sample size is known before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int i = options.outHeight;
            int i2 = options.outWidth;
            int i3 = this.reqWidth;
            int i4 = 1;
            // Both sides are compared with reqWidth, and the power-of-two sample doubles until
            // either halved side divided by it drops below reqWidth. For 1000 wide, 800 high and
            // reqWidth 100: halves 400 and 500 pass at 1, 2 and 4, fail at 8 (400/8 = 50), so the
            // decode is about 125x100.
            if (i > i3 || i2 > i3) {
                int i5 = i / 2;
                int i6 = i2 / 2;
                while (true) {
                    if (i5 / i4 < i3 || i6 / i4 < i3) {
                        break;
                    }
                    i4 *= 2;
                }
            }
            options.inSampleSize = Math.max(1, i4);
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inDither = true;
            options.inJustDecodeBounds = false;
            // An OutOfMemoryError here is swallowed and leaves bitmap null, so the step below
            // skips caching and display.
            try {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            } catch (OutOfMemoryError ignored) {
            }
        }
        if (bitmap != null) {
            this.cache.put(this.key, bitmap);
            this.mainExecutor.execute(new BitmapOrProgressTask(this.imageView, this.key, bitmap));
        }
    }
}
