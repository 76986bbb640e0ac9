/*
 * Resizes the floating story-result window of a FloatViewManager by dragging, then saves the final
 * size. ACTION_DOWN records the window size and the raw touch point. ACTION_MOVE adds the finger's
 * offset to that recorded size, clamps the result and applies it through the manager's
 * WindowManager. ACTION_UP stores the width and height in PreferenceStore2 under portrait or
 * landscape keys. When the manager's storyResultParams is null, every event is refused.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.mg.translation.floatview.FloatViewManager;

public final class FloatViewDragListener implements View.OnTouchListener
{
    public final Context context;

    public final boolean portrait;

    public final int minWidth;

    public final int minHeight;

    public final FloatViewManager floatView;

    public int downWidth;

    public int downHeight;

    public float downRawX;

    public float downRawY;

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        FloatViewManager f = floatView;
        WindowManager.LayoutParams params = f.storyResultParams;
        if (null == params) {
            return false;
        }
        // Returning true on ACTION_DOWN makes the view deliver the following move and up events.
        // Other actions, such as cancel, return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downWidth = params.width;
                downHeight = params.height;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - downRawX);
                int dy = (int) (event.getRawY() - downRawY);
                int newWidth = downWidth + dx;
                int newHeight = downHeight + dy;
                // minWidth and minHeight act as upper bounds, reduced by the window position, with
                // floors of 200 and 150. Example: a downWidth of 400 dragged by 100 gives 500;
                // with minWidth 800 and x 350 the cap is 450, so the width becomes 450. A cap
                // below 200 still yields 200.
                newWidth = Math.max(200, Math.min(newWidth, minWidth - params.x));
                newHeight = Math.max(150, Math.min(newHeight, minHeight - params.y));
                params.width = newWidth;
                params.height = newHeight;
                if (((null != f.storyResultView) && (null != f.windowManager))) {
                    try {
                        // Failures here are caught and ignored, so the params keep the new size
                        // even when the window itself did not change.
                        f.windowManager.updateViewLayout(f.storyResultView, params);
                    } catch (Exception ignored) {
                    }
                }
                return true;
            // The size reached is persisted once the drag ends.
            case MotionEvent.ACTION_UP:
                if (null != f.storyResultParams) {
                    PreferenceStore2 prefs = PreferenceStore2.getInstance(context);
                    WindowManager.LayoutParams p = f.storyResultParams;
                    if (portrait) {
                        // putInt takes the value first and the key second.
                        prefs.putInt(p.width, "FH_STORY_RESULT_WIDTH_PORTRAIT");
                        prefs.putInt(f.storyResultParams.height, "FH_STORY_RESULT_HEIGHT_PORTRAIT");
                    } else {
                        prefs.putInt(p.width, "FH_STORY_RESULT_WIDTH_LANDSCAPE");
                        prefs.putInt(f.storyResultParams.height, "FH_STORY_RESULT_HEIGHT_LANDSCAPE");
                    }
                    int savedWidth = f.storyResultParams.width;
                }
                return true;
        }
        return false;
    }

    public FloatViewDragListener(FloatViewManager floatView, Context context, boolean portrait, int minWidth, int minHeight)
    {
        super();
        this.context = context;
        this.portrait = portrait;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.floatView = floatView;
    }

}
