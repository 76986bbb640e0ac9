/*
 * Holds how one calendar cell looks: fill, text and stroke colors, a stroke width, a b58 shape
 * value and per-side insets. create reads all of these from a style resource, recycles the
 * attribute array and hands the values to the constructor, which rejects any negative inset.
 * applyTo turns the stored values into a TextView's text color and background. The background is a
 * ripple over a filled and stroked hg6 drawable, with a second hg6 of the same shape as its mask,
 * wrapped in an InsetDrawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.core.util.Preconditions;

public final class CalendarItemStyle {
    /**
     * Each side is checked to be zero or more by the constructor and later becomes the
     * InsetDrawable margins, so the background is drawn smaller than the view by these amounts.
     */
    public final Rect insets;
    public final b58 shapeAppearance;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ColorStateList textColor;
    public final ColorStateList fillColor;

    /**
     * Throws IllegalArgumentException when any inset side is negative; the colors are not checked
     * here, but a null textColor fails later in applyTo at withAlpha.
     */
    public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, b58 shapeAppearance, Rect insets) {
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearance = shapeAppearance;
    }

    public static CalendarItemStyle create(int styleResId, Context context) {
        // A style id of 0 is rejected up front. Any attribute missing from the style falls back to
        // 0 for insets and stroke width.
        Preconditions.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, StyleableAttributes.MaterialCalendarItem);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(StyleableAttributes.MaterialCalendarItem_android_insetLeft, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(StyleableAttributes.MaterialCalendarItem_android_insetTop, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(StyleableAttributes.MaterialCalendarItem_android_insetRight, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(StyleableAttributes.MaterialCalendarItem_android_insetBottom, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        ColorStateList resolveColorStateList = TypedArrayResolver.resolveColorStateList(context, obtainStyledAttributes, StyleableAttributes.MaterialCalendarItem_itemFillColor);
        ColorStateList resolveColorStateList2 = TypedArrayResolver.resolveColorStateList(context, obtainStyledAttributes, StyleableAttributes.MaterialCalendarItem_itemTextColor);
        ColorStateList resolveColorStateList3 = TypedArrayResolver.resolveColorStateList(context, obtainStyledAttributes, StyleableAttributes.MaterialCalendarItem_itemStrokeColor);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(StyleableAttributes.MaterialCalendarItem_itemStrokeWidth, 0);
        // Both the appearance and overlay resource ids default to 0 when unset; the shape value
        // comes from b58.g with those ids, then a().
        b58 build = b58.g(context, obtainStyledAttributes.getResourceId(StyleableAttributes.MaterialCalendarItem_itemShapeAppearance, 0), obtainStyledAttributes.getResourceId(StyleableAttributes.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).a();
        // Recycled only after every attribute has been read, because a TypedArray must not be read
        // after recycle.
        obtainStyledAttributes.recycle();
        return new CalendarItemStyle(resolveColorStateList, resolveColorStateList2, resolveColorStateList3, dimensionPixelSize, build, rect);
    }

    public final void applyTo(TextView textView) {
        // New drawables are made on every call, so no two views share a background instance.
        hg6 materialShapeDrawable = new hg6();
        hg6 materialShapeDrawable2 = new hg6();
        b58 shapeAppearanceModel = this.shapeAppearance;
        materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        materialShapeDrawable2.setShapeAppearanceModel(shapeAppearanceModel);
        // Only the first drawable gets fill and stroke. The second keeps just the shape and serves
        // as the ripple mask, limiting the ripple to that outline.
        materialShapeDrawable.u(this.fillColor);
        materialShapeDrawable.C(this.strokeWidth);
        materialShapeDrawable.A(this.strokeColor);
        ColorStateList colorStateList = this.textColor;
        textView.setTextColor(colorStateList);
        // The ripple color is the text color list with every alpha set to 30 of 255 (about 12%
        // opacity), so the ripple tints in the text color.
        RippleDrawable rippleDrawable = new RippleDrawable(colorStateList.withAlpha(30), materialShapeDrawable, materialShapeDrawable2);
        Rect rect = this.insets;
        textView.setBackground(new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom));
    }
}
