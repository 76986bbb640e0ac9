package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Gainmap;
import android.graphics.Paint;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

public final class GainmapBitmapUtils
{

	/**
	 * Decodes the input stream into a bitmap. On API 34, when a hardware bitmap is requested and the
	 * image has a gainmap, the stream is decoded as ARGB_8888 and the result copied into a hardware bitmap.
	 */
	public static Bitmap decodeHardwareSafe( InputStream is, BitmapFactory.Options opts, ImageHeaderReader parser )
	{
		// This path runs only on API 34, only for HARDWARE requests, and only while
		// SharedPoolHolder.pool supplies true.
		if( Build.VERSION.SDK_INT == 34
				&& opts.inPreferredConfig == Bitmap.Config.HARDWARE
				&& ( ( Boolean ) SharedPoolHolder.pool.get() ).booleanValue() )
		{
			boolean hasGainmap = false;
			try
			{
				hasGainmap = parser.hasGainmap();
			}
			catch( IOException e )
			{
				// Treated as an image without a gainmap.
			}

			if( hasGainmap )
			{
				boolean isHardware = opts.inPreferredConfig == Bitmap.Config.HARDWARE;
				CaptureLauncher.checkArgument( isHardware, "" );

				// Decodes as ARGB_8888 so the gainmap can be rebuilt before the hardware copy is
				// made.
				opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
				Bitmap bitmap = null;
				Bitmap copied = null;
				try
				{
					bitmap = BitmapFactory.decodeStream( is, null, opts );
					if( bitmap != null )
					{
						copied = copyGainmapToHardware( bitmap );
					}
					// Returns null when decoding fails. Either way the software bitmap is recycled
					// in the finally block.
					return copied;
				}
				finally
				{
					if( bitmap != null )
					{
						bitmap.recycle();
					}
					// Restores HARDWARE even on exceptions, so the caller's options look unchanged
					// afterwards.
					opts.inPreferredConfig = Bitmap.Config.HARDWARE;
				}
			}
		}
		return BitmapFactory.decodeStream( is, null, opts );
	}

	/**
	 * Expands an ALPHA_8 gainmap to ARGB_8888 and copies the bitmap into a hardware bitmap.
	 */
	public static Bitmap copyGainmapToHardware( final Bitmap bitmap )
	{
		// The input bitmap is changed in place when its gainmap is ALPHA_8, and it is not recycled
		// here.
		Gainmap gainmap = bitmap.getGainmap();
		if( gainmap != null && gainmap.getGainmapContents().getConfig() == Bitmap.Config.ALPHA_8 )
		{
			// If the gainmap is an ALPHA_8 bitmap, make a copy with the gainmap grayscale
			//inside 3 channels
			Bitmap gainmapContents = gainmap.getGainmapContents();
			if( gainmapContents.getConfig() == Bitmap.Config.ALPHA_8 )
			{
				CaptureLauncher.checkArgument( gainmapContents.getConfig() == Bitmap.Config.ALPHA_8, "" );
				Bitmap rgbContents = Bitmap.createBitmap( gainmapContents.getWidth(), gainmapContents.getHeight(),
						Bitmap.Config.ARGB_8888 );
				Canvas canvas = new Canvas( rgbContents );
				Paint paint = new Paint();
				paint.setColorFilter( ColorFilters.ALPHA_TO_GRAY_FILTER );
				canvas.drawBitmap( gainmapContents, 0.0F, 0.0F, paint );
				canvas.setBitmap( null );
				// All per-channel parameters and display ratios are copied, so the RGB gainmap
				// keeps the original settings.
				Gainmap rgbGainmap = GainmapHelper.create( rgbContents );
				float[] ratioMin = gainmap.getRatioMin();
				rgbGainmap.setRatioMin( ratioMin[ 0 ], ratioMin[ 1 ], ratioMin[ 2 ] );
				float[] ratioMax = gainmap.getRatioMax();
				rgbGainmap.setRatioMax( ratioMax[ 0 ], ratioMax[ 1 ], ratioMax[ 2 ] );
				float[] gamma = gainmap.getGamma();
				rgbGainmap.setGamma( gamma[ 0 ], gamma[ 1 ], gamma[ 2 ] );
				float[] epsilonSdr = gainmap.getEpsilonSdr();
				rgbGainmap.setEpsilonSdr( epsilonSdr[ 0 ], epsilonSdr[ 1 ], epsilonSdr[ 2 ] );
				float[] epsilonHdr = gainmap.getEpsilonHdr();
				rgbGainmap.setEpsilonHdr( epsilonHdr[ 0 ], epsilonHdr[ 1 ], epsilonHdr[ 2 ] );
				rgbGainmap.setDisplayRatioForFullHdr( gainmap.getDisplayRatioForFullHdr() );
				rgbGainmap.setMinDisplayRatioForHdrTransition( gainmap.getMinDisplayRatioForHdrTransition() );
				gainmap = rgbGainmap;
			}
			bitmap.setGainmap( gainmap );
		}
		// The hardware copy is immutable because the second argument is false.
		return bitmap.copy( Bitmap.Config.HARDWARE, false );
	}

	/**
	 * The matrix sets R, G and B to the source alpha and fixes output alpha at 255.
	 */
	public static final class ColorFilters
	{
		/** The color filter that copies alpha into RGB channels */
		public static final ColorMatrixColorFilter ALPHA_TO_GRAY_FILTER = new ColorMatrixColorFilter(
				new float[] { 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 255 } );
	}

	public static final class SharedPoolHolder
	{
		public static final LazyProvider pool = new LazyProvider( new MultiFactory2( 3 ) );
	}

}
