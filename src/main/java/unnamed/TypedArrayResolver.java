/*
 * Resolves styled attribute values into colors, drawables and pixel sizes for a given Context. The
 * color and drawable methods first load the referenced resource through the context and fall back
 * to the TypedArray's own lookup. The dimension method follows theme attribute references through
 * the context's theme. resolveLineHeight reads a line height from a text appearance style, and
 * isLargeFontScale compares the configuration's font scale to a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.ContextCompat;

public final class TypedArrayResolver {

    /**
     * The caller keeps ownership of attributes; nothing here recycles it.
     */
    public static ColorStateList resolveColorStateList(Context context, final TypedArray attributes, final int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            // getResourceId returns the default 0 when the value is not a resource reference, so
            // such values skip straight to getColorStateList.
            if (resourceId != 0) {
                ColorStateList colorStateList = ContextCompat.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        return attributes.getColorStateList(index);
    }

    /**
     * Same lookup order as resolveColorStateList, but for an appcompat TintTypedArray instead of a
     * plain TypedArray.
     */
    public static ColorStateList resolveTintColorStateList(Context context, final TintTypedArray attributes, final int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ContextCompat.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        return attributes.getColorStateList(index);
    }

    public static int resolveDimensionPixelSize(Context context, final TypedArray attributes, final int index, final int def) {
        TypedValue value = new TypedValue();
        // A theme attribute reference (TYPE_ATTRIBUTE) is resolved against the current theme
        if (!attributes.getValue(index, value) || value.type != 2) {
            // A value that is not a reference, or an index with no value, is read directly, and
            // def is used when the value is absent.
            return attributes.getDimensionPixelSize(index, def);
        }
        int attribute = value.data;
        // The one-element attribute array puts the resolved value at index 0, and the temporary
        // array is recycled before returning.
        TypedArray themeAttributes = context.getTheme().obtainStyledAttributes(new int[]{attribute});
        int size = themeAttributes.getDimensionPixelSize(0, def);
        themeAttributes.recycle();
        return size;
    }

    public static Drawable resolveDrawable(Context context, final TypedArray attributes, final int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                // DrawableLoader.getDrawable is tried first; if it returns null, the TypedArray's
                // own getDrawable is used.
                Drawable drawable = DrawableLoader.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }

        return attributes.getDrawable(index);
    }

    public static int resolveLineHeight(final int textAppearance, final Context context) {
        // A textAppearance of 0 means no style was given, so 0 is returned without reading any
        // attributes.
        if (textAppearance == 0) {
            return 0;
        } else {
            TypedArray attributes = context.obtainStyledAttributes(textAppearance, StyleableAttributes.MaterialTextAppearance);
            TypedValue value = new TypedValue();
            boolean found = true;
            // The library's lineHeight attribute takes precedence, android:lineHeight is read only
            // when that one is absent, and 0 is returned if neither is set.
            if (!attributes.getValue(StyleableAttributes.MaterialTextAppearance_lineHeight, value)) {
                if (!attributes.getValue(StyleableAttributes.MaterialTextAppearance_android_lineHeight, value)) {
                    found = false;
                }
            }

            // Recycled before the conversion, which uses only the data already copied into value.
            attributes.recycle();
            if (!found) {
                return 0;
            } else {
                int unit = value.getComplexUnit();
                int data = value.data;
                // COMPLEX_UNIT_SP is converted with the density only, ignoring the font scale
                if (unit == 2) {
                    // For example, 20sp at density 2.0 gives 40 pixels whatever the font scale;
                    // other units go through complexToDimensionPixelSize with the full display
                    // metrics.
                    return Math.round(TypedValue.complexToFloat(data) * context.getResources().getDisplayMetrics().density);
                } else {
                    return TypedValue.complexToDimensionPixelSize(data, context.getResources().getDisplayMetrics());
                }
            }
        }
    }

    public static boolean isLargeFontScale(final Context context) {
        // A scale of exactly 1.3 counts as large, while 1.29 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }
}
