/*
 * Returns a new Font.Builder seeded from an existing Font.
 */
package unnamed;

import android.graphics.fonts.Font;

public final class FontBuilders {
	public static Font.Builder createFontBuilder(Font font) {
		return new Font.Builder(font);
	}
}
