/*
 * Redirects touches that fall outside a dialog's content view to the dialog's onTouchEvent,
 * passing a copy of the event whose UP action becomes OUTSIDE. The stored window left and top
 * shift the content bounds into the event's coordinate space before the hit test.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left, top, touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect window) {
        final Context context = dialog.getContext();
        this.dialog = dialog;
        left = window.left;
        top = window.top;
        touchSlop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        final View content = view.findViewById(android.R.id.content);
        final int left2 = left + content.getLeft(), right = left2 + content.getWidth();
        final int top2 = top + content.getTop(), bottom = top2 + content.getHeight();
        final RectF rect = new RectF(left2, top2, right, bottom);
        // Touches inside the content are not consumed, so normal view dispatch continues.
        if (rect.contains(event.getX(), event.getY())) {
            return false;
        }
        final MotionEvent copied = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) copied.setAction(MotionEvent.ACTION_OUTSIDE);
        // Below API 28 the copy becomes a DOWN one pixel beyond the touch slop above and left, so
        // a slop of 16 puts it at (-17, -17).
        if (Build.VERSION.SDK_INT < 28) {
            copied.setAction(MotionEvent.ACTION_DOWN);
            copied.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        return dialog.onTouchEvent(copied);
    }
}
