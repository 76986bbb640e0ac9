/*
 * Adapts a bitmap pool and an optional CacheStore to the g55.a interface. Bitmap requests and
 * releases go to bitmapPool. Byte and int array requests and releases go to arrayPool when one is
 * given.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolAdapter implements g55.a
{
    public final h10 bitmapPool;
    public final CacheStore arrayPool;

    public BitmapPoolAdapter(h10 bitmapPool, CacheStore arrayPool)
    {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public final Bitmap e(int width, int height, Bitmap.Config config)
    {
        return bitmapPool.d(width, height, config);
    }

    @Override
    public final void f(Bitmap bitmap)
    {
        bitmapPool.c(bitmap);
    }

    @Override
    public final byte[] a(int i)
    {
        // With no array pool each request allocates a new array of length i, and nothing is
        // reused.
        return (arrayPool == null) ? (new byte[i]) : arrayPool.get(i, byte[].class);
    }

    @Override
    public final int[] b(int i)
    {
        return (arrayPool == null) ? (new int[i]) : arrayPool.get(i, int[].class);
    }

    @Override
    public final void c(byte[] bArr)
    {
        // Releasing is a no-op without an array pool; the array is simply left for garbage
        // collection.
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(bArr);
    }

    @Override
    public final void d(int[] iArr)
    {
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(iArr);
    }
}
