/*
 * RecyclerView whose rows can be swiped sideways to reveal a trailing view; each row is a
 * ViewGroup whose second child's width sets how far it can scroll. onInterceptTouchEvent records
 * the touched row on DOWN and claims the gesture once a horizontal fling or drag passes the touch
 * slop; onTouchEvent then scrolls that row with the finger and on UP settles it fully open or
 * closed with a Scroller that computeScroll animates. Touching a different row snaps the previous
 * one closed. The layout manager must be a LinearLayoutManager.
 */
package com.mg.yurao.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {
    public final Scroller scroller;
    /**
     * Adapter position of the row under the last DOWN, or NO_POSITION when none or after a swipe
     * ends.
     */
    public int slidePosition;
    /**
     * lastX moves with each handled move to give incremental dx, while downX and downY stay at the
     * DOWN point for the slop test.
     */
    public float lastX, downX, downY;

    /**
     * Set once a horizontal gesture is detected and cleared on UP; it switches onTouchEvent into
     * row scrolling.
     */
    public boolean isSwiping;
    public final int touchSlop;
    public ViewGroup slideContent;
    public Rect hitRect;
    /**
     * Full open distance of the current row, or -1 when the row does not have exactly two
     * children, which disables sliding.
     */
    public int maxScrollX;
    /**
     * Obtained lazily by either touch method and recycled on UP or when a non-swipe event reaches
     * onTouchEvent.
     */
    public VelocityTracker velocityTracker;
    public OnListMoveListener listMoveListener;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public final void computeScroll() {
        if (scroller.computeScrollOffset()) {
            slideContent.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stopping a running settle animation lets the new touch start from the row's
                // current offset.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastX = x;
                downX = x;
                downY = y;
                slidePosition = pointToPosition(x, y);
                if (slidePosition != RecyclerView.NO_POSITION) {
                    ViewGroup viewGroup = slideContent;
                    // Turns the adapter position back into a child index by subtracting the first
                    // visible position, the reverse of pointToPosition.
                    View currentView = getChildAt(slidePosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    slideContent = (ViewGroup) currentView;
                    if (viewGroup != null && slideContent != viewGroup) {
                        if (viewGroup.getScrollX() != 0) {
                            viewGroup.scrollTo(0, 0);
                        }
                    }
                    if (slideContent.getChildCount() == 2) {
                        maxScrollX = slideContent.getChildAt(1).getWidth();
                    } else {
                        maxScrollX = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                // Claims the gesture when horizontal speed exceeds 600 px/s and beats vertical
                // speed, or horizontal travel reaches the slop and beats vertical travel; e.g.
                // 20px right and 5px down with a slop of 16 qualifies.
                if (Math.abs(xVelocity) > 600 && Math.abs(xVelocity) > Math.abs(yVelocity)
                        || (Math.abs(x - downX) >= touchSlop && Math.abs(x - downX) > Math.abs(y - downY))
                ) {
                    isSwiping = true;
                    if (null != listMoveListener) {
                        listMoveListener.onListMove();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (isSwiping && slidePosition != RecyclerView.NO_POSITION) {
            float x = ev.getX();
            float dx;
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(ev);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (maxScrollX != -1) {
                        dx = lastX - x;
                        // dx is positive when the finger moves left, opening the row; a step is
                        // applied only if scrollX stays in (0, maxScrollX], so an overshooting
                        // step is dropped whole, not clamped.
                        if (slideContent.getScrollX() + dx <= maxScrollX && slideContent.getScrollX() + dx > 0) {
                            slideContent.scrollBy((int) dx, 0);
                        }
                        lastX = x;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (maxScrollX != -1) {
                        int scrollX = slideContent.getScrollX();
                        velocityTracker.computeCurrentVelocity(1000);
                        float xVelocity = velocityTracker.getXVelocity();
                        // A leftward fling faster than 600 px/s opens fully and a rightward one at
                        // least that fast closes; the duration in ms equals the remaining distance
                        // in pixels.
                        if (xVelocity < -600) {
                            scroller.startScroll(scrollX, 0, maxScrollX - scrollX, 0, Math.abs(maxScrollX - scrollX));
                        } else if (velocityTracker.getXVelocity() >= 600) {
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        } else {
                            // Slow releases snap to the nearer end: with maxScrollX 200, scrollX
                            // 120 opens over 80 px in 80 ms, while 90 closes.
                            if (scrollX >= maxScrollX / 2) {
                                scroller.startScroll(scrollX, 0, maxScrollX - scrollX, 0, Math.abs(maxScrollX - scrollX));
                            } else {
                                scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                            }
                        }
                        invalidate();
                    }
                    maxScrollX = -1;
                    isSwiping = false;
                    slidePosition = RecyclerView.NO_POSITION;
                    if (null != listMoveListener) {
                        listMoveListener.onListMove();
                    }
                    if (velocityTracker != null) {
                        velocityTracker.clear();
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
            }
            return true;
        }
        // A touch that is not a swipe closes the last slid row at once before normal handling.
        if (slideContent != null) {
            if (slideContent.getScrollX() != 0) {
                slideContent.scrollTo(0, 0);
            }
        }
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Walks children from last to first so the topmost overlapping child wins, adding the first
     * visible position to the child index; returns NO_POSITION without a layout manager or when no
     * visible child contains the point.
     */
    private int pointToPosition(int x, int y) {
        if (getLayoutManager() == null) {
            return RecyclerView.NO_POSITION;
        }
        int firstVisiblePosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        Rect frame = hitRect;
        if (frame == null) {
            hitRect = new Rect();
            frame = hitRect;
        }
        final int count = getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return firstVisiblePosition + i;
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public void setListMoveListen(OnListMoveListener listMoveListener) {
        this.listMoveListener = listMoveListener;
    }

    public interface OnListMoveListener {
        void onListMove();
    }
}
