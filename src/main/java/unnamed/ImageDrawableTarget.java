/*
 * Displays a loaded resource by casting it to a Drawable and setting it on the ImageView held by
 * the base target.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageDrawableTarget extends ViewResourceTarget {
    public ImageDrawableTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void applyResource(Object obj) {
        ((ImageView) this.view).setImageDrawable((Drawable) obj);
    }
}
