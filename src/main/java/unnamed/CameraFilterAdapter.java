/*
 * Implements CameraX's CameraFilter by passing the camera list to CameraFilters.a and returning
 * whatever that call returns.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

/**
 * 相机过滤器适配器。
 */
public final class CameraFilterAdapter implements CameraFilter{

	@Override
	public final List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
		return CameraFilters.a(cameraInfos);
	}

}
