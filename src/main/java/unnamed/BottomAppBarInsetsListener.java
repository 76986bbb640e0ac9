/*
 * Adds system window insets to a view's relative padding and then hands off to a wrapped listener.
 * The three flags fixed at construction choose which edges get their inset added: bottom, left and
 * right. Left and right land on start or end according to the view's layout direction. The padding
 * is then applied to the view, and the same view, insets and padding go on to the wrapped
 * listener.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomappbar.BottomAppBar$c;

public final class BottomAppBarInsetsListener implements InsetsUtils.OnApplyWindowInsetsListener {
    public final boolean paddingBottomSystemWindowInsets;
    public final boolean paddingLeftSystemWindowInsets;
    public final boolean paddingRightSystemWindowInsets;
    public final BottomAppBar$c listener;

    public BottomAppBarInsetsListener(boolean paddingBottomSystemWindowInsets, boolean paddingLeftSystemWindowInsets,
            boolean paddingRightSystemWindowInsets, BottomAppBar$c listener) {
        this.paddingBottomSystemWindowInsets = paddingBottomSystemWindowInsets;
        this.paddingLeftSystemWindowInsets = paddingLeftSystemWindowInsets;
        this.paddingRightSystemWindowInsets = paddingRightSystemWindowInsets;
        this.listener = listener;
    }

    /**
     * The padding object is changed in place, so the wrapped listener called at the end sees the
     * adjusted values. Top is never touched here, and each call adds onto whatever the padding
     * object already holds.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat, final InsetsUtils.RelativePadding padding) {
        if (this.paddingBottomSystemWindowInsets) {
            padding.bottom = padding.bottom + windowInsetsCompat.getSystemWindowInsetBottom();
        }
        final boolean isRtl = InsetsUtils.isLayoutRtl(view);
        // Left and right insets map to start/end depending on layout direction
        if (this.paddingLeftSystemWindowInsets) {
            // Example: a left inset of 24 with the left flag set adds 24 to end in a right-to-left
            // layout and to start otherwise.
            if (isRtl) {
                padding.end = padding.end + windowInsetsCompat.getSystemWindowInsetLeft();
            }
            else {
                padding.start = padding.start + windowInsetsCompat.getSystemWindowInsetLeft();
            }
        }
        if (this.paddingRightSystemWindowInsets) {
            if (isRtl) {
                padding.start = padding.start + windowInsetsCompat.getSystemWindowInsetRight();
            }
            else {
                padding.end = padding.end + windowInsetsCompat.getSystemWindowInsetRight();
            }
        }
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        this.listener.c(view, windowInsetsCompat, padding);
        // The insets are passed back exactly as received.
        return windowInsetsCompat;
    }
}
