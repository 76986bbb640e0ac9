/*
 * Turns touches on the camera preview into tap-to-focus. Each touch point is mapped through the
 * preview view's metering point factory to a CameraX metering point, and a focus-and-metering
 * action built from it is sent to the fragment's bound camera.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;

public final class FocusTouchListener implements View.OnTouchListener {
    public final ImageTranslateFragment fragment;

    public FocusTouchListener(ImageTranslateFragment imageTranslateFragment) {
        this.fragment = imageTranslateFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ImageTranslateFragment imageTranslateFragment = this.fragment;
        // Touches that arrive before a camera is bound are ignored.
        if (imageTranslateFragment.camera == null) {
            return false;
        }
        MeteringPointFactory meteringPointFactory = imageTranslateFragment.mViewDataBinding.previewView.getMeteringPointFactory();
        MeteringPoint createPoint = meteringPointFactory.createPoint(motionEvent.getX(), motionEvent.getY());
        FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(createPoint);
        imageTranslateFragment.camera.getCameraControl().startFocusAndMetering(builder.build());
        // Returning false leaves the event unconsumed, so other touch handling on the preview
        // still runs.
        return false;
    }
}
