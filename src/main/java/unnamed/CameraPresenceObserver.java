/*
 * On each change, casts the value to CameraState and hands it, with the stored provider and camera
 * id, to CameraPresenceProvider.f.
 */
package unnamed;

import androidx.camera.core.CameraState;
import androidx.camera.core.impl.CameraPresenceProvider;

public final class CameraPresenceObserver implements ValueObserver {
    public final CameraPresenceProvider presenceProvider;
    public final String cameraId;

    public CameraPresenceObserver(CameraPresenceProvider cameraPresenceProvider,String id) {
        this.presenceProvider=cameraPresenceProvider;
        this.cameraId=id;
    }

    @Override
    public final void onChanged(Object object){
        // Any value that is not a CameraState makes this cast throw ClassCastException.
        CameraPresenceProvider.f(presenceProvider,cameraId,(CameraState)object);
    }
}
