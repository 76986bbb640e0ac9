package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * What SvgaLoader hands to the view: the animation file's first image, drawn as a still picture
 * in the SVGA view.
 */
public final class SpriteAnimation extends BitmapDrawable {
    public SpriteAnimation(Resources resources, Bitmap frame) {
        super(resources, frame);
    }
}
