/*
 * Touch listener that logs a warning and finishes the given activity on any touch event. It
 * returns false, so the event is not reported as consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.connect.common.AssistActivity;

public final class WindowTouchFinisher implements View.OnTouchListener {
    public final AssistActivity activity;

    public WindowTouchFinisher(AssistActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        SdkLogger.warn(activity.a, "-->finish by touch");
        activity.finish();
        return false;
    }
}
