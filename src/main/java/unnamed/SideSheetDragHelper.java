/*
 * Supplies edge geometry for a side sheet that slides along the left side of its parent, computed
 * from the sheet behavior's fields. The hidden offset is minus the sum of the behavior's l and o,
 * and the expanded offset is n plus o, clamped to at least 0. The slide offset interpolates
 * linearly between these two offsets, and positive x velocity counts as expanding.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragHelper extends SheetEdgeHelper {

    public final SideSheetBehavior<? extends View> sheetBehavior;

    public SideSheetDragHelper(SideSheetBehavior<? extends View> sheetBehavior) {
        this.sheetBehavior = sheetBehavior;
    }

    @Override
    public final int getInnerMargin() {
        return this.sheetBehavior.o;
    }

    @Override
    public final int getChildEdgeOffset() {
        return -this.sheetBehavior.l;
    }

    @Override
    public final <V extends View> int getOuterEdge(V view) {
        return view.getRight() + this.sheetBehavior.o;
    }

    @Override
    public final int getParentInnerEdge(CoordinatorLayout parent) {
        return parent.getLeft();
    }

    @Override
    public final int getSheetEdge() {
        return 1;
    }

    @Override
    public final boolean isExpandingVelocity(float xVelocity) {
        return xVelocity > 0.0f;
    }

    @Override
    public final boolean isMostlyHidden(View child) {
        // Compares the right edge with half the span between the expanded and hidden offsets; for
        // example, expanded 0 and hidden -300 give a threshold of 150.
        return child.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
    }

    @Override
    public final boolean isSignificantSwipe(float xVelocity, float yVelocity) {
        // The horizontal speed must both dominate and exceed 500; for example, (600, 100)
        // qualifies and (600, 700) does not.
        return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500.0f;
    }

    @Override
    public final boolean shouldHide(View child, float xVelocity) {
        int currentX = child.getLeft();
        // Projects the left edge by velocity times the behavior's k, and any projected magnitude
        // above 0.5 means hide.
        return Math.abs(currentX + (xVelocity * this.sheetBehavior.k)) > 0.5f;
    }

    @Override
    public final float calculateSlideOffset(int left) {
        float min = getHiddenOffset();
        // Returns 0 at the hidden offset and 1 at the expanded offset; for example, with hidden
        // -300 and expanded 0, a left of -150 gives 0.5.
        return (left - min) / (getExpandedOffset() - min);
    }

    @Override
    public final int getSiblingMargin(ViewGroup.MarginLayoutParams marginParams) {
        return marginParams.leftMargin;
    }

    @Override
    public final int getExpandedOffset() {
        return Math.max(0, this.sheetBehavior.n + this.sheetBehavior.o);
    }

    @Override
    public final int getHiddenOffset() {
        return ((-this.sheetBehavior.l) - this.sheetBehavior.o);
    }

    @Override
    public final int getOuterMargin(ViewGroup.MarginLayoutParams marginParams) {
        return marginParams.leftMargin;
    }

    @Override
    public final void updateMargin(ViewGroup.MarginLayoutParams marginParams, int marginValue) {
        marginParams.leftMargin = marginValue;
    }

    @Override
    public final void updateSiblingMargin(ViewGroup.MarginLayoutParams marginParams, int left, int coplanarSiblingViewId) {
        // The sibling margin is written only when left is at most the behavior's m, and the value
        // written is the third argument.
        if (left <= this.sheetBehavior.m) {
            marginParams.leftMargin = coplanarSiblingViewId;
        }
    }
}
