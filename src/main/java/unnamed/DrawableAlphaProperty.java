/*
 * Exposes a Drawable's alpha as an Integer android.util.Property, so property-driven code such as
 * animators can read it with getAlpha and write it with setAlpha.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableAlphaProperty extends Property<Drawable, Integer> {
    /**
     * Shared instance; the name string is only the Property's label.
     */
    public static final DrawableAlphaProperty DRAWABLE_ALPHA = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");

    public DrawableAlphaProperty(Class<Integer> type, String name) {
        super(type, name);
    }

    @Override // android.util.Property
    public final Integer get(Drawable drawable) {
        return drawable.getAlpha();
    }

    @Override // android.util.Property
    public final void set(Drawable drawable, Integer num) {
        drawable.setAlpha(num);
    }
}
