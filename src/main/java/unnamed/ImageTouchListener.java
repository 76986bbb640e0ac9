package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;

import com.mg.yurao.module.image.ImageFragment;

/**
 * ImageFragment's preview touch (kind 1) until the gesture listener replaces it: tap to focus at
 * the touch point. The event is not consumed.
 */
public final class ImageTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ImageTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ImageFragment fragment = (ImageFragment) target;
        // Touches are ignored until a camera is bound.
        if (fragment.camera == null || fragment.binding == null) {
            return false;
        }
        MeteringPoint point = fragment.binding.previewView.getMeteringPointFactory().createPoint(event.getX(), event.getY());
        fragment.camera.getCameraControl().startFocusAndMetering(new FocusMeteringAction.Builder(point).build());
        return false;
    }
}
