/*
 * Lets the camera framework build a CameraSurfaceAdapter from the given context, camera manager
 * object and camera id set, passing all three through unchanged and creating a new adapter on
 * every call.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.adapter.CameraSurfaceAdapter;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class CameraSurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {
   @Override
   public final CameraDeviceSurfaceManager newInstance(Context context, Object manager, Set cameraIds) throws InitializationException {
      return new CameraSurfaceAdapter(context, manager, cameraIds);
   }
}
