/*
 * Passes every touch event on a view to a GestureDetector and returns false. Because the event is
 * not consumed, the view's own touch handling still runs after the detector has seen it.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.mg.translation.floatview.ResultDialogView;

public final class ResultEditGestureTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public ResultEditGestureTouchListener(GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = ResultDialogView.defaultValue;
        detector.onTouchEvent(event);
        return false;
    }
}
