/*
 * Static wrappers over platform calls: one starts a font family builder from a single font, and
 * the other sets a view's transition visibility.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.View;

public final class ViewCompatUtils
{
    public static FontFamily.Builder createFamilyBuilder(final Font font) {
        return new FontFamily.Builder(font);
    }
    
    /**
     * The visibility value comes first and the view second.
     */
    public static void setViewTransitionVisibility(final int transitionVisibility, final View view) {
        view.setTransitionVisibility(transitionVisibility);
    }
}
