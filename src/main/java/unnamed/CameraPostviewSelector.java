/*
 * Implements the postview format selector by passing the format and list straight to
 * CameraConfig.a.
 */
package unnamed;

import androidx.camera.core.impl.CameraConfig;

import java.util.List;

public final class CameraPostviewSelector implements CameraConfig.PostviewFormatSelector {
    @Override
    public final int select(int format, List list) {
        return CameraConfig.a(format, list);
    }
}
