/*
 * Looks up video encoder information for the given string by delegating to a static helper on
 * VideoEncoderInfoImpl.
 */
package unnamed;

import androidx.camera.video.internal.encoder.VideoEncoderInfo;
import androidx.camera.video.internal.encoder.VideoEncoderInfoImpl;

public final class VideoEncoderFinder implements VideoEncoderInfo.Finder {
    @Override
    public final VideoEncoderInfo find(String str) {
        return VideoEncoderInfoImpl.a(str);
    }
}
