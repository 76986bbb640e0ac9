/*
 * Bitmap transformation that delegates scaling to BitmapScaling.fitCenter and identifies itself by
 * a fixed byte string. Every instance equals every other and all share one hash code, so instances
 * are interchangeable wherever equality is checked.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation
{
	/**
	 * updateDigest feeds exactly these bytes, so changing the string changes every digest this
	 * class produces.
	 */
	public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter"
			.getBytes(CacheKey2.CHARSET);

	@Override
	public final void updateDigest(MessageDigest messageDigest)
	{
		messageDigest.update(ID_BYTES);
	}

	@Override
	public final Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight)
	{
		return BitmapScaling.fitCenter(pool, toTransform, outWidth, outHeight);
	}

	@Override
	public final boolean equals(Object o)
	{
		return o instanceof FitCenterTransformation;
	}

	@Override
	public final int hashCode()
	{
		// Constant because equals depends only on the type.
		return 1572326941;
	}
}
