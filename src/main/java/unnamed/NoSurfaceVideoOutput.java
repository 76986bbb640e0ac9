package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.VideoOutput;

/**
 * Video output that declines every surface request.
 */
public final class NoSurfaceVideoOutput implements VideoOutput {
    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        // Every request is refused at once, so no surface is ever supplied through this output.
        surfaceRequest.willNotProvideSurface();
    }
}
