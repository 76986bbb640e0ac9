/*
 * Camera filter that passes the camera list straight to CameraFilters.b and returns its result.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

public final class ListCameraFilter implements CameraFilter {
  @Override
  public final List filter(List list) {
    return CameraFilters.b(list);
  }
}
