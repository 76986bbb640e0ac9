/*
 * Keeps a view at a stored vertical offset from its recorded layout coordinates, moving it only
 * when that offset changes.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    /**
     * layoutLeft and layoutTop must hold the view's position from its last layout before offsets
     * are applied, because applyOffsets measures movement from them.
     */
    public int layoutLeft;
    public int layoutTop;
    public int offsetTop;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    // Moves the view to offsetTop below its layout top and back to its layout left.
    public final void applyOffsets() {
        View view = this.view;
        // Subtracts the offset already applied, so repeated calls do not add up. For example,
        // layoutTop 100, current top 110 and offsetTop 30 move the view by 20, to top 130.
        ViewCompat.offsetTopAndBottom(view, this.offsetTop - (view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(view, 0 - (view.getLeft() - this.layoutLeft));
    }

    public final boolean setOffsetTop(int i) {
        // Returns false and moves nothing when the offset is unchanged, so callers can skip
        // follow-up work.
        if (this.offsetTop != i) {
            this.offsetTop = i;
            applyOffsets();
            return true;
        }
        return false;
    }
}
