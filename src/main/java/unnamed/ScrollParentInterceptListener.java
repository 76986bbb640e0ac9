/*
 * A gesture listener for a ListItemLayout. Once a scroll is detected, it asks the layout's parent
 * to stop intercepting touch events, so the rest of the gesture stays with the item.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.listitem.ListItemLayout;

public final class ScrollParentInterceptListener extends GestureDetector.SimpleOnGestureListener {
    public final ListItemLayout layout;

    public ScrollParentInterceptListener(ListItemLayout listItemLayout) {
        this.layout = listItemLayout;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        ListItemLayout listItemLayout = this.layout;
        if (listItemLayout.getParent() != null) {
            listItemLayout.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the scroll unconsumed, so other handlers still see it. A layout
        // with no parent is skipped.
        return false;
    }
}
