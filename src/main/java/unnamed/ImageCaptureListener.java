/*
 * Forwards each image-available event from a camera image reader to ImageCapture.b, holding no
 * state.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageCaptureListener implements ImageReaderProxy.OnImageAvailableListener {
    @Override
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        ImageCapture.b(imageReader);
    }
}
