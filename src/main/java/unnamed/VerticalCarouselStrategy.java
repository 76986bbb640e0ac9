/*
 * Vertical-orientation geometry for a CarouselLayoutManager: children span the horizontal padding
 * box and are placed, shifted and masked along the y axis. layoutChild and offsetChild position a
 * child, and createMaskRect, adjustMaskAtEdges and clampToBounds build and trim the mask
 * rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class VerticalCarouselStrategy extends ViewLayoutStrategy {

    public final CarouselLayoutManager layoutManager;

    public VerticalCarouselStrategy(CarouselLayoutManager layoutManager) {
        super(1);
        this.layoutManager = layoutManager;
    }

    @Override
    public final RectF createMaskRect(float end, float start, float margin, float translation) {
        // The mask spans x from 0 to start and y from margin to end - margin, and translation is
        // not used. For end 500, start 300 and margin 20, the mask is (0, 20, 300, 480).
        return new RectF(0.0f, margin, start, end - margin);
    }

    @Override
    public final void layoutChild(View child, int fromLeft, int fromTop) {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        int paddingLeft = layoutManager.getPaddingLeft();
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The second argument becomes the top edge and the third the bottom. Left is paddingLeft,
        // and right adds the decorated width and both horizontal margins: padding 16, width 200
        // and margins 8 and 8 give right 232.
        layoutManager.layoutDecoratedWithMargins(child, paddingLeft, fromLeft,
                layoutManager.getDecoratedMeasuredWidth(child) + layoutParams.leftMargin + layoutParams.rightMargin + paddingLeft,
                fromTop);
    }

    @Override
    public final void offsetChild(View child, Rect childFrame, float keylineFrameLeft, float keylineFrameTop) {
        // Moves the child vertically by keylineFrameTop minus (childFrame.top + keylineFrameLeft),
        // truncated toward zero: top 100, keylineFrameLeft 10 and keylineFrameTop 150.7 move it 40
        // px down.
        child.offsetTopAndBottom((int) (keylineFrameTop - (childFrame.top + keylineFrameLeft)));
    }

    @Override
    public final int getContainerHeight() {
        return this.layoutManager.getHeight();
    }

    @Override
    public final void adjustMaskAtEdges(RectF boundsRange, RectF keylineTop, RectF keylineBottom) {
        if (keylineTop.bottom <= keylineBottom.top) {
            // Pulls the bottom in to one below its floor, so 100.4 becomes 99.0, and keeps top
            // from passing it.
            float bottom = boundsRange.bottom = (float) Math.floor(boundsRange.bottom) - 1.0f;
            boundsRange.top = Math.min(boundsRange.top, bottom);
        }
        if (keylineTop.top >= keylineBottom.bottom) {
            boundsRange.bottom = Math.max(boundsRange.top = (float) Math.ceil(boundsRange.top) + 1.0f, boundsRange.bottom);
        }
    }

    @Override
    public final int getEndInset() {
        return 0;
    }

    @Override
    public final int getContentLeft() {
        return this.layoutManager.getPaddingLeft();
    }

    @Override
    public final void clampToBounds(RectF boundsRange, RectF keylineFrame, RectF bounds) {
        float frameTop = keylineFrame.top;
        float boundsTop = bounds.top;
        // When the keyline frame straddles bounds.top, both boundsRange.top and bounds.top move
        // down by the overlap: a frame of 10..80 against a bounds top of 30 shifts them by 20.
        if (frameTop < boundsTop && keylineFrame.bottom > boundsTop) {
            float difference = boundsTop - frameTop;
            boundsRange.top += difference;
            bounds.top += difference;
        }
        float frameBottom = keylineFrame.bottom;
        float boundsBottom = bounds.bottom;
        if (frameBottom > boundsBottom && keylineFrame.top < boundsBottom) {
            float difference = frameBottom - boundsBottom;
            boundsRange.bottom = Math.max(boundsRange.bottom - difference, boundsRange.top);
            keylineFrame.bottom = Math.max(keylineFrame.bottom - difference, keylineFrame.top);
        }
    }

    @Override
    public final int getContentRight() {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public final int getStartInset() {
        return 0;
    }
}
