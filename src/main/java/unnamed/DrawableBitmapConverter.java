/*
 * Turns a Drawable's current state into a bitmap, wrapped together with the pool that should
 * reclaim it. A bitmap drawable reuses its own bitmap and an animatable yields null; both are
 * paired with a pool whose put does nothing. Any other drawable is drawn into a bitmap from the
 * given pool under the shared draw lock and is paired with that pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.concurrent.locks.Lock;

public final class DrawableBitmapConverter
{

	/**
	 * Ignores every bitmap it is given, so a bitmap this code did not draw is never recycled into
	 * the real pool.
	 */
	public static final BitmapPoolAdapter2 discardingPool = new BitmapPoolAdapter2()
	{
		@Override
		public final void put(Bitmap bitmap)
		{
			// Do nothing.
		}
	};

	public static BitmapUtils toBitmap( h10 pool, Drawable drawable, int width, int height )
	{
		Drawable unwrapped = drawable.getCurrent();

		boolean isBitmapDrawable = unwrapped instanceof BitmapDrawable;
		// Only bitmaps drawn here are handed to the real pool.
		boolean isRecyclable = false;
		Bitmap bitmap = null;
		if( isBitmapDrawable )
		{
			bitmap = ( ( BitmapDrawable ) unwrapped ).getBitmap();
		}
		else if( unwrapped instanceof Animatable )
		{
			bitmap = null;
		}
		else
		{
			// A requested size of Integer.MIN_VALUE, with no intrinsic size to fall back on,
			// leaves nothing to draw at, so no bitmap is made.
			if( ( width == Integer.MIN_VALUE && unwrapped.getIntrinsicWidth() <= 0 ) )
			{
				if( Log.isLoggable( "DrawableToBitmap", Log.WARN ) )
				{
					unwrapped.toString();
				}
				bitmap = null;
			}
			else if( height == Integer.MIN_VALUE && unwrapped.getIntrinsicHeight() <= 0 )
			{
				if( Log.isLoggable( "DrawableToBitmap", Log.WARN ) )
				{
					unwrapped.toString();
				}
				bitmap = null;
			}
			else
			{

				// Intrinsic sizes override requested ones; for example, a 48x48 drawable requested
				// at 100x200 is drawn at 48x48.
				if( unwrapped.getIntrinsicWidth() > 0 )
				{
					width = unwrapped.getIntrinsicWidth();
				}
				if( unwrapped.getIntrinsicHeight() > 0 )
				{
					height = unwrapped.getIntrinsicHeight();
				}
				Lock lock = BitmapDrawHelper.drawLock;
				// The lock stays held while the bitmap is drawn, and finally releases it even if
				// draw throws.
				lock.lock();
				bitmap = pool.e( width, height, Bitmap.Config.ARGB_8888 );
				try
				{
					Canvas canvas = new Canvas( bitmap );
					unwrapped.setBounds( 0, 0, width, height );
					unwrapped.draw( canvas );
					// Detaches the bitmap from the canvas once drawing is done.
					canvas.setBitmap( null );
				}
				finally
				{
					lock.unlock();
				}
			}
			isRecyclable = true;
		}
		h10 actualPool = isRecyclable ? pool : discardingPool;
		return BitmapUtils.obtain( actualPool, bitmap );
	}

}
