/*
 * Measures and places a CoordinatorLayout child relative to an AppBarLayout header, which
 * subclasses find through findAppBarLayout. The measure step grows the child's height by the
 * header's scroll range. The layout step then puts the child just below the header's bottom edge
 * and moves it up by maxOffset scaled by getOverlapRatio. overlapOffset records the gap between
 * the header's bottom and the child's top. The two Rects are reused on every pass rather than
 * allocated again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.ArrayList;

public abstract class HeaderAnchorBehavior extends ViewOffsetBehavior<View> {
	public final Rect childRect;
    public int maxOffset;
    public final Rect outRect;
    public int overlapOffset;

    public HeaderAnchorBehavior() {
        this.childRect = new Rect();
        this.outRect = new Rect();
        this.overlapOffset = 0;
    }

    @Override
    public final boolean m(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        int height = child.getLayoutParams().height;
        // Only MATCH_PARENT (-1) and WRAP_CONTENT (-2) heights are handled. A fixed height, or no
        // header, returns false without measuring.
        if (height == -1 || height == -2) {
            View headerView = findAppBarLayout(parent.i(child));
            if (headerView != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // When the header fits system windows, the top and bottom insets are added back to
                // the available height. An available height of 0 falls back to the parent's
                // current height.
                if (availableHeight > 0) {
                    if (headerView.getFitsSystemWindows()) {
                        WindowInsetsCompat lastWindowInsets = parent.getLastWindowInsets();
                        if (lastWindowInsets != null) {
                            int sysWindowInsetTop = lastWindowInsets.getSystemWindowInsetTop();
                            availableHeight += lastWindowInsets.getSystemWindowInsetBottom() + sysWindowInsetTop;
                        }
                    }
                } else {
                    availableHeight = parent.getHeight();
                }

                // Example: 800 px available and a 200 px header whose scroll range is its full
                // height gives 1000. The default branch subtracts the header and measures at 800.
                // The search bar branch keeps 1000 and moves the child up by 200.
                int heightSize = getScrollRange(headerView) + availableHeight;
                int headerHeight = headerView.getMeasuredHeight();

                // The search bar variant keeps the header's height and shifts the child up instead
                if (this instanceof SearchBar.ScrollingViewBehavior) {
                    child.setTranslationY(-headerHeight);
                } else {
                    child.setTranslationY(0.0F);
                    heightSize -= headerHeight;
                }

                // MATCH_PARENT measures exactly at heightSize, and WRAP_CONTENT measures at most
                // heightSize.
                parent.p(parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(heightSize, height == -1 ? 1073741824 : Integer.MIN_VALUE), child);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void layoutChild(final CoordinatorLayout parent, final View child, int layoutDirection) {
        final View header = findAppBarLayout(parent.i(child));
        int offset = 0;

        if (header != null) {
            // Anchor the child directly below the header
            final CoordinatorLayout.g layoutParams = (CoordinatorLayout.g) child.getLayoutParams();
            final int left = parent.getPaddingLeft() + layoutParams.leftMargin;
            final int top = header.getBottom() + layoutParams.topMargin;

            final int width = parent.getWidth() - parent.getPaddingRight() - layoutParams.rightMargin;
            final int height = parent.getHeight() + header.getBottom() - parent.getPaddingBottom() - layoutParams.bottomMargin;

            final Rect childRect = this.childRect;
            childRect.set(left, top, width, height);

            final WindowInsetsCompat lastWindowInsets = parent.getLastWindowInsets();
            if (lastWindowInsets != null && parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                childRect.left += lastWindowInsets.getSystemWindowInsetLeft();
                childRect.right -= lastWindowInsets.getSystemWindowInsetRight();
            }

            // Defaults to top|start when no gravity is set
            int gravity = layoutParams.c;
            if (gravity == 0) gravity = 8388659;

            final Rect outRect = this.outRect;
            Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), childRect, outRect, layoutDirection);

            // With the default ratio of 1.0 the offset equals maxOffset, so a maxOffset of 40
            // lifts the child 40 px. The clamp keeps any ratio a subclass returns within 0 to
            // maxOffset.
            if (this.maxOffset != 0) {
                final float overlapRatioForOffset = this.getOverlapRatio(header);
                offset = MathUtils.clamp((int)(overlapRatioForOffset * this.maxOffset), 0, this.maxOffset);
            }

            child.layout(outRect.left, outRect.top - offset, outRect.right, outRect.bottom - offset);

            // This is measured from the top set by gravity, before the offset is applied.
            this.overlapOffset = outRect.top - header.getBottom();
            return;
        }
        // Without a header the method falls back to parent.o and records no overlap.
        parent.o(layoutDirection, child);
        this.overlapOffset = 0;
    }

    public float getOverlapRatio(View child) {
        return 1.0f;
    }

	public HeaderAnchorBehavior(final Context context, final AttributeSet set) {
		super(context, set);
		this.childRect = new Rect();
		this.outRect = new Rect();
		this.overlapOffset = 0;
	}

	public abstract AppBarLayout findAppBarLayout(final ArrayList list);

	/**
	 * The default is the header's full measured height; subclasses may return a different range.
	 */
	public int getScrollRange(final View view) {
		return view.getMeasuredHeight();
	}
}
