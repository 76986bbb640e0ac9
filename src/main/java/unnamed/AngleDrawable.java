/*
 * A Drawable that paints nothing, ignores alpha and color filters, and reports itself as
 * translucent; it also exposes a flag constant of 0 and the cosine of 45 degrees.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class AngleDrawable extends Drawable
{
    public static final int DEFAULT_FLAG;

    public static final double ROTATION_COS;

    static
    {
        DEFAULT_FLAG = 0;
        // Math.cos takes radians, so 45 degrees is converted first, which gives about 0.7071.
        ROTATION_COS = Math.cos(Math.toRadians(45.0));
    }

    @Override
    public void draw(Canvas canvas)
    {
    }

    @Override
    public void setAlpha(int alpha)
    {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {
    }

    @Override
    public int getOpacity()
    {
        return PixelFormat.TRANSLUCENT;
    }

    public interface Listener
    {

    }

}
