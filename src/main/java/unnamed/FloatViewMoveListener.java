package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.mg.translation.floatview.FloatViewManager;

/**
 * Moves the floating story result window by its drag handle. The final position is saved
 * separately for portrait and landscape, under the keys FloatViewManager.showStoryResult reads.
 */
public final class FloatViewMoveListener implements View.OnTouchListener
{
    public final FloatViewManager floatView;

    public final Context context;

    public final boolean portrait;

    public final int screenWidth;

    public final int screenHeight;

    public int downX;

    public int downY;

    public float downRawX;

    public float downRawY;

    public FloatViewMoveListener(FloatViewManager floatView, Context context, boolean portrait, int screenWidth, int screenHeight)
    {
        this.floatView = floatView;
        this.context = context;
        this.portrait = portrait;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        FloatViewManager f = floatView;
        WindowManager.LayoutParams params = f.storyResultParams;
        if (null == params) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = params.x;
                downY = params.y;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // 窗口整体留在屏幕内：与 showStoryResult 的位置限制相同
                params.x = Math.max(0, Math.min(downX + (int) (event.getRawX() - downRawX), screenWidth - params.width));
                params.y = Math.max(0, Math.min(downY + (int) (event.getRawY() - downRawY), screenHeight - params.height));
                if (null != f.storyResultView && null != f.windowManager) {
                    try {
                        f.windowManager.updateViewLayout(f.storyResultView, params);
                    } catch (Exception ignored) {
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                PreferenceStore2 prefs = PreferenceStore2.getInstance(context);
                if (portrait) {
                    prefs.putInt(params.x, "FH_STORY_RESULT_X_PORTRAIT");
                    prefs.putInt(params.y, "FH_STORY_RESULT_Y_PORTRAIT");
                } else {
                    prefs.putInt(params.x, "FH_STORY_RESULT_X_LANDSCAPE");
                    prefs.putInt(params.y, "FH_STORY_RESULT_Y_LANDSCAPE");
                }
                return true;
        }
        return false;
    }
}
