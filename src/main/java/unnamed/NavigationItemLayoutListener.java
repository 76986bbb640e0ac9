/*
 * Runs on each layout change of the observed view and recomputes geometry held by a
 * NavigationBarItemView. If anchorView is visible and r0 is set, r0 receives anchorView's drawing
 * rectangle as bounds and is then passed to j. Next, when s0 is 1 and m0 is -2, indicatorView's
 * layout params grow to cover the new width and height plus q's margins. They are reapplied only
 * if a dimension changed.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationItemLayoutListener implements View.OnLayoutChangeListener {
    public final NavigationBarItemView item;

    public NavigationItemLayoutListener(NavigationBarItemView item) {
        this.item = item;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        NavigationBarItemView itemView = this.item;
        View indicatorView = itemView.r;
        View anchorView = itemView.t;
        boolean needsUpdate = anchorView.getVisibility() == View.VISIBLE;
        com.google.android.material.badge.a badge;
        // Both conditions are required: an invisible anchorView or a null r0 leaves badge
        // untouched.
        if (needsUpdate && itemView.r0 != null) {
            badge = itemView.r0;
            Rect bounds = new Rect();
            anchorView.getDrawingRect(bounds);
            badge.setBounds(bounds);
            badge.j(anchorView, null);
        }

        // The flag is reused from here on to record whether indicatorParams changed.
        needsUpdate = false;
        FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams)itemView.q.getLayoutParams();
        // Example: left 10, right 110 and margins of 8 on each side give width 100 + 16 = 116.
        int width = right - left + containerParams.rightMargin + containerParams.leftMargin;
        int height = bottom - top + containerParams.topMargin + containerParams.bottomMargin;
        if (itemView.s0 == 1 && itemView.m0 == -2) {
            FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams)indicatorView.getLayoutParams();
            if (itemView.m0 == -2 && indicatorView.getMeasuredWidth() != width) {
                needsUpdate = true;
                // Width is at least the content width, raised toward k0 but capped at the item's
                // measured width minus p0 on both sides. Example: width 116, k0 200, item width
                // 180 and p0 20 give max(116, min(200, 140)) = 140.
                indicatorParams.width = Math.max(width, Math.min(itemView.k0, itemView.getMeasuredWidth() - itemView.p0 * 2));
            }

            // Height only grows here; an indicator that is already taller keeps its height.
            if (indicatorView.getMeasuredHeight() < height) {
                indicatorParams.height = height;
                needsUpdate = true;
            }

            if (needsUpdate) {
                // Skipping setLayoutParams when nothing changed avoids requesting another layout
                // pass.
                indicatorView.setLayoutParams(indicatorParams);
            }
        }

    }
}
