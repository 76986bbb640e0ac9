package unnamed;

import android.view.Choreographer;

import com.mg.yurao.module.ar.ArTranslateActivity;

/**
 * Vsync callback of the AR screen: each frame moves the labels with the device and re-posts
 * itself (ArTranslateActivity.onFrame) while translating.
 */
public final class ArLabelFrameCallback implements Choreographer.FrameCallback {
    public final Object target;

    public ArLabelFrameCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        ArTranslateActivity.onFrame((ArTranslateActivity) target);
    }
}
