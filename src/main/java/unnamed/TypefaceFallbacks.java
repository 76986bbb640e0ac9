/*
 * Sets a named system font family as the builder's system fallback; CustomFallbackBuilder requires
 * Android API 29 or later.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceFallbacks {
    public static void addSystemFallback(Typeface.CustomFallbackBuilder customFallbackBuilder,
                                         String systemFallbackName) {
        customFallbackBuilder.setSystemFallback(systemFallbackName);
    }
}
