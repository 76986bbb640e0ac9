/*
 * Starts an Android FontFamily.Builder from a single Font in one static call and returns a new
 * builder each time.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

/**
 * 专门用于创建FontFamily.Builder实例的工厂。
 */
public final class FontFamilyBuilderFactory {
    /**
     * 根据传入的字体创建相应的FontFamily.Builder实例。
     * 
     * @return 新创建的FontFamily.Builder实例。
     */
    public static FontFamily.Builder create(Font param) {
        return new FontFamily.Builder(param);
    }
}
