package unnamed;

import java.util.Objects;

/**
 * Fold-state listener of a home screen. mode picks the branch; target is cast to the type that
 * branch expects.
 */
public final class SkipListenerAdapter implements FloatBallController.StateListener {
    public final int mode;
    public final Object target;

    public SkipListenerAdapter(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onStateChanged(FloatBallController.CaptureMode captureMode, FloatBallController.HingeOrientation hingeOrientation) {
        switch (mode) {
            case 2: {
                HomeFragment fragment = (HomeFragment) target;
                // Only the capture mode is kept; the hinge orientation is not used by the home tab.
                if (fragment.captureMode != captureMode) {
                    fragment.captureMode = captureMode;
                    Objects.toString(hingeOrientation);
                }
                return;
            }
            default:
                return;
        }
    }
}
