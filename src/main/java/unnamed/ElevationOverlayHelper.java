/*
 * Tints surface-colored backgrounds by elevation. The constructor reads theme attributes and
 * screen density once, and any color it cannot resolve falls back to 0. applyElevationOverlay then
 * blends the overlay color into a color that matches the surface, adds a faint accent, and keeps
 * the caller's alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

public final class ElevationOverlayHelper {
   /**
    * 5.1 rounds to 5, which is about two percent of the full 255 alpha.
    */
   public static final int ACCENT_ALPHA = (int)Math.round(5.1D);
   public final int accentColor;
   public final float density;
   public final boolean elevationOverlayEnabled;
   public final int overlayColor;
   public final int surfaceColor;

   public ElevationOverlayHelper(@NonNull Context context) {
      boolean overlayEnabled = ThemeUtils.getThemeBoolean(context.getTheme(), AttrIds2.elevationOverlayEnabled, false);
      Integer overlay = ColorUtils3.resolveColor(AttrIds2.elevationOverlayColor, context);
      int overlayColorValue;
      if (overlay != null) {
         overlayColorValue = overlay;
      } else {
         overlayColorValue = 0;
      }

      Integer accent = ColorUtils3.resolveColor(AttrIds2.elevationOverlayAccentColor, context);
      int accentColorValue;
      if (accent != null) {
         accentColorValue = accent;
      } else {
         accentColorValue = 0;
      }

      Integer surface = ColorUtils3.resolveColor(AttrIds2.colorSurface, context);
      int surfaceColorValue;
      if (surface != null) {
         surfaceColorValue = surface;
      } else {
         surfaceColorValue = 0;
      }

      float displayDensity = context.getResources().getDisplayMetrics().density;
      this.elevationOverlayEnabled = overlayEnabled;
      this.overlayColor = overlayColorValue;
      this.accentColor = accentColorValue;
      this.surfaceColor = surfaceColorValue;
      this.density = displayDensity;
   }

   public final int applyElevationOverlay(float elevation, int color) {
      // Alpha is forced to 255 before comparing, so a translucent form of the surface color still
      // matches; any other color, or a disabled overlay, comes back unchanged.
      if (this.elevationOverlayEnabled && ColorUtils.setAlphaComponent(color, 255) == this.surfaceColor) {
         float alphaFraction;
         // The fraction is 4.5 * ln(1 + elevation / density) + 2, divided by 100 and capped at 1;
         // for example, elevation 8 at density 2 gives ln 5, about 1.61, so about 9.2 percent. A
         // zero or negative input gives 0.
         if (!(this.density <= 0.0F) && !(elevation <= 0.0F)) {
            alphaFraction = Math.min(((float)Math.log1p((double)(elevation / this.density)) * 4.5F + 2.0F) / 100.0F, 1.0F);
         } else {
            alphaFraction = 0.0F;
         }

         int alpha = Color.alpha(color);
         color = ColorUtils3.blend(alphaFraction, ColorUtils.setAlphaComponent(color, 255), this.overlayColor);
         int overlaid = color;
         // The accent is composited only when some overlay was applied and an accent color
         // resolved.
         if (alphaFraction > 0.0F) {
            overlaid = color;
            if (this.accentColor != 0) {
               overlaid = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, ACCENT_ALPHA), color);
            }
         }

         // Restores the alpha of the input, which was saved before blending.
         return ColorUtils.setAlphaComponent(overlaid, alpha);
      } else {
         return color;
      }
   }
}
