/*
 * Holds the paints, path and gradient tables used to draw a shadow; the constructor starts with
 * opaque black as the shadow color.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowDrawer {
   public final Path path = new Path();
   public final Paint clearPaint;
   public final Paint ambientPaint;
   public final Paint gradientPaint;
   public final Paint spotPaint;
   public int ambientStartAlpha;
   public int ambientMidAlpha;
   public int ambientEndAlpha;
   /**
    * Static scratch arrays shared by every instance; stops4 starts with two zero stops, while
    * stops3 spreads its three stops evenly.
    */
   public static final int[] colors3 = new int[3];
   public static final float[] stops3 = new float[]{0.0F, 0.5F, 1.0F};
   public static final int[] colors4 = new int[4];
   public static final float[] stops4 = new float[]{0.0F, 0.0F, 0.5F, 1.0F};

   public ShadowDrawer() {
      Paint paint = new Paint();
      this.clearPaint = paint;
      // ambientPaint must exist before setShadowColor runs, because that method sets its color.
      this.ambientPaint = new Paint();
      this.setShadowColor(-16777216);
      paint.setColor(0);
      // Flag 4 is Paint.DITHER_FLAG; spotPaint copies this paint only after the fill style is set,
      // so it starts with the same settings.
      this.gradientPaint = new Paint(4);
      this.gradientPaint.setStyle(Paint.Style.FILL);
      this.spotPaint = new Paint(this.gradientPaint);
   }

   public final void setShadowColor(int color) {
      // The three fields hold full ARGB colors, not bare alphas: the input color with alpha 68, 20
      // and 0; for black these are 0x44000000, 0x14000000 and 0.
      this.ambientStartAlpha = ColorUtils.setAlphaComponent(color, 68);
      this.ambientMidAlpha = ColorUtils.setAlphaComponent(color, 20);
      this.ambientEndAlpha = ColorUtils.setAlphaComponent(color, 0);
      this.ambientPaint.setColor(this.ambientStartAlpha);
   }
}
