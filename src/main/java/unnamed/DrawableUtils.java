package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Arrays;

/**
 * Drawable manipulation utilities.
 */
public final class DrawableUtils {

    /**
     * Composites {@code overlay} on top of {@code base} as a layered drawable.
     * If either argument is {@code null} the other is returned directly.
     *
     * <p>When {@code overlayWidth} / {@code overlayHeight} are {@code -1} the
     * overlay's intrinsic dimensions are used (falling back to the base's
     * intrinsic dimensions when the overlay itself reports {@code -1}).
     * Dimensions that exceed the base's bounds are proportionally down-scaled.
     */
    public static Drawable createSizedLayer(@Nullable Drawable base, @Nullable Drawable overlay,
                                            int overlayWidth, int overlayHeight) {
        // A null layer yields the other argument itself, not a LayerDrawable, so both nulls return
        // null.
        if (base == null) return overlay;
        if (overlay == null) return base;

        // -1 means "use intrinsic size". If the overlay also reports -1, the base's intrinsic
        // width is used, e.g. base 100 wide and overlay -1 gives 100.
        int width = overlayWidth == -1
                ? (overlay.getIntrinsicWidth() == -1
                        ? base.getIntrinsicWidth()
                        : overlay.getIntrinsicWidth())
                : overlayWidth;
        int height = overlayHeight == -1
                ? (overlay.getIntrinsicHeight() == -1
                        ? base.getIntrinsicHeight()
                        : overlay.getIntrinsicHeight())
                : overlayHeight;

        // Scale down while keeping the overlay's aspect ratio. Base 100x50 (aspect 2) with overlay
        // 200x50 (aspect 4) gives 100x25. Overlay 50x200 (aspect 0.25) gives 12x50.
        if (width > base.getIntrinsicWidth() || height > base.getIntrinsicHeight()) {
            float overlayAspect = (float) width / (float) height;
            float baseAspect = (float) base.getIntrinsicWidth() / (float) base.getIntrinsicHeight();
            if (overlayAspect >= baseAspect) {
                width = base.getIntrinsicWidth();
                // The int cast truncates, so the scaled side can be up to one pixel short.
                height = (int) ((float) width / overlayAspect);
            } else {
                height = base.getIntrinsicHeight();
                width = (int) (overlayAspect * (float) height);
            }
        }

        // Array order is draw order: base at index 0 is drawn first and the overlay at index 1 on
        // top. The indices used below rely on this.
        LayerDrawable layered = new LayerDrawable(new Drawable[]{base, overlay});
        layered.setLayerSize(1, width, height);
        // The overlay is centered, so any size smaller than the base leaves equal margins.
        layered.setLayerGravity(1, Gravity.CENTER);
        return layered;
    }

    /**
     * When {@code tint} is non-null, wraps and mutates {@code drawable} and
     * applies {@code tintMode} if one is given. The tint list itself is not set here.
     */
    public static Drawable applyTint(@Nullable Drawable drawable,
                                     @Nullable ColorStateList tint,
                                     @Nullable PorterDuff.Mode tintMode) {
        if (drawable == null) return null;
        if (tint != null) {
            // Wrapping then mutating gives this drawable its own state, so a tint mode set here
            // does not change other drawables that share the same source.
            drawable = DrawableCompat.wrap(drawable);
            drawable = drawable.mutate();
            if (tintMode != null) {
                drawable.setTintMode(tintMode);
            }
        }
        return drawable;
    }

    /**
     * Returns {@code stateSet} with {@link android.R.attr#state_checked} added:
     * placed into the first {@code 0} slot of a copy, or appended to a copy when
     * there is no such slot. If {@code state_checked} is already present the
     * original array is returned.
     */
    public static int[] addCheckedState(int[] stateSet) {
        int length = stateSet.length;
        int i = 0;
        while (i < length) {
            if (stateSet[i] == android.R.attr.state_checked) {
                // The argument itself is returned, so writing into the result also changes the
                // caller's array.
                return stateSet;
            }
            // A 0 ends the scan, so entries after it are never examined.
            if (stateSet[i] == 0) {
                int[] copy = stateSet.clone();
                copy[i] = android.R.attr.state_checked;
                return copy;
            }
            i++;
        }
        // No 0 slot was found. {A, B} becomes {A, B, checked}, and an empty array becomes
        // {checked}.
        int[] newSet = Arrays.copyOf(stateSet, stateSet.length + 1);
        newSet[newSet.length - 1] = android.R.attr.state_checked;
        return newSet;
    }

    /**
     * Extracts a {@link ColorStateList} from the provided drawable.
     * Returns a single-colour list for {@link ColorDrawable} instances, the
     * API-29+ delegate list for {@code ColorStateListDrawable}, or {@code null}
     * when the drawable cannot be converted.
     */
    public static @Nullable ColorStateList toColorStateList(@Nullable Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        // ColorStateListDrawable exists only from API 29, so the version check must come before
        // the instanceof test. A null drawable falls through to null.
        if (Build.VERSION.SDK_INT >= 29
                && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * Sets a clip path on the given outline in a platform-version-safe way,
     * using the best available API for the runtime device.
     */
    public static void setOutlinePath(Outline outline, Path path) {
        // API 30 setPath accepts any path, convex or not.
        if (Build.VERSION.SDK_INT >= 30) {
            OutlinePathApi30.setPath(outline, path);
        } else if (Build.VERSION.SDK_INT >= 29) {
            // On API 29 a non-convex path makes setConvexPath throw. It is caught, and the outline
            // keeps whatever it had before.
            try {
                OutlineConvexPathApi29.setConvexPath(outline, path);
            } catch (IllegalArgumentException ignored) {
            }
        } else if (path.isConvex()) {
            OutlineConvexPathApi29.setConvexPath(outline, path);
        }
    }

    /** Nested helper class for API 30+ outline path. */
    public static final class OutlinePathApi30 {
        public static void setPath(Outline outline, Path path) {
            outline.setPath(path);
        }
    }

    /** Nested helper class for a convex outline path. */
    public static final class OutlineConvexPathApi29 {
        public static void setConvexPath(Outline outline, Path path) {
            outline.setConvexPath(path);
        }
    }
}
