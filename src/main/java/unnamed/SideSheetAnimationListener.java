/*
 * Animates a side sheet's margin from its start value toward 0: on each frame it computes a margin
 * from the animated fraction and applies it through the sheet's edge delegate.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final SideSheetBehavior sideSheet;
    public final View view;

    public SideSheetAnimationListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view2) {
        this.sideSheet = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = i;
        this.view = view2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SheetEdgeDelegate sheetEdgeDelegate = this.sideSheet.a;
        sheetEdgeDelegate.applyMargin(this.params, Interpolators.lerpInt(valueAnimator.getAnimatedFraction(), this.startMargin, 0));
        // Changing the params object alone does not lay the view out again, so the new margin only
        // shows after this request.
        this.view.requestLayout();
    }
}
