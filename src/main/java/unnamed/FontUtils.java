/*
 * Glyph helpers: getFont returns the font of the first positioned glyph.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;

public final class FontUtils {

    public static void prepare() {}

    /**
     * Index 0 requires at least one glyph in the run.
     */
    public static Font getFont(PositionedGlyphs glyph) {
        return glyph.getFont(0);
    }
}
