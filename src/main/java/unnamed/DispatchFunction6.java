/*
 * Sends invoke to one of three static calls chosen by mode. Target, and in modes 0 and 2 the
 * argument too, are cast to that mode's types, so a wrong pairing throws ClassCastException.
 */
package unnamed;

import androidx.camera.camera2.impl.UseCaseManager;
import androidx.camera.camera2.pipe.CameraGraph;
import androidx.camera.camera2.pipe.core.PruningProcessingQueue;

public final class DispatchFunction6 implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object target;

    public DispatchFunction6(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        // Any mode other than 0 or 1 takes the CameraGraph branch.
        switch(mode) {
            case 0: {
                return InvokeHandler.handle((InvokeHandler)target, (HandlerInput)argument);
            }

            case 1: {
                return PruningProcessingQueue.a((PruningProcessingQueue)target, argument);
            }

            default: {
                return UseCaseManager.a((CameraGraph)target, (CameraGraph.Config)argument);
            }
        }
    }
}
