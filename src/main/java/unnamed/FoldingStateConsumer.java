/*
 * Turns each window layout update into a capture mode and hinge orientation on the shared
 * FloatBallController. It notifies the controller's listener only when either value changed. With
 * no folding feature, the result falls back to NORMAL and UNKNOWN, so leaving a folded posture is
 * reported as a change too.
 */
package unnamed;

import android.graphics.Rect;

import androidx.core.util.Consumer;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;

import java.util.Objects;

public final class FoldingStateConsumer implements Consumer<WindowLayoutInfo> {
    public final FloatBallController controller;

    public FoldingStateConsumer(FloatBallController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(WindowLayoutInfo windowLayoutInfo) {
        FloatBallController.CaptureMode newCaptureMode = FloatBallController.CaptureMode.NORMAL;
        FloatBallController.HingeOrientation newHingeOrientation = FloatBallController.HingeOrientation.UNKNOWN;
        // Only the first folding feature counts because of the break, and display features of
        // other types are skipped.
        for (DisplayFeature displayFeature : windowLayoutInfo.getDisplayFeatures()) {
            if (displayFeature instanceof FoldingFeature) {
                FoldingFeature foldingFeature = (FoldingFeature) displayFeature;
                Rect hingeBounds = foldingFeature.getBounds();

                if (foldingFeature.getOrientation() == FoldingFeature.Orientation.HORIZONTAL) {
                    newHingeOrientation = FloatBallController.HingeOrientation.HORIZONTAL;
                } else if (foldingFeature.getOrientation() == FoldingFeature.Orientation.VERTICAL) {
                    newHingeOrientation = FloatBallController.HingeOrientation.VERTICAL;
                }

                // A fold starts as UNFOLDED, and FLAT or HALF_OPENED override it. The orientation
                // stays UNKNOWN unless it is horizontal or vertical.
                newCaptureMode = FloatBallController.CaptureMode.UNFOLDED;
                if (foldingFeature.getState() == FoldingFeature.State.FLAT) {
                    newCaptureMode = FloatBallController.CaptureMode.FLAT;
                } else if (foldingFeature.getState() == FoldingFeature.State.HALF_OPENED) {
                    newCaptureMode = FloatBallController.CaptureMode.HALF_OPENED;
                }

                foldingFeature.getOrientation();
                Objects.toString(hingeBounds);
                foldingFeature.isSeparating();
                break;
            }
        }

        // Example: FLAT/VERTICAL arriving again does nothing. A switch to HALF_OPENED updates both
        // fields and calls the listener once.
        if (newCaptureMode != controller.captureMode || newHingeOrientation != controller.hingeOrientation) {
            controller.captureMode = newCaptureMode;
            controller.hingeOrientation = newHingeOrientation;
            Objects.toString(controller.captureMode);
            Objects.toString(controller.hingeOrientation);
            FloatBallController.StateListener listener = controller.listener;
            // The fields are updated even without a listener, so later comparisons use the new
            // state.
            if (listener != null) {
                listener.onStateChanged(controller.captureMode, controller.hingeOrientation);
            }
        }
    }
}
