package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.mg.yurao.module.image.ImageFragment;

/**
 * Runs when the camera provider is ready (main thread): kind 18 keeps it on ImageFragment and
 * binds the camera there.
 */
public final class CameraProviderListener implements Runnable {
    public final Object target;
    public final ListenableFuture<ProcessCameraProvider> future;
    public final int kind;

    public CameraProviderListener(Object target, ListenableFuture<ProcessCameraProvider> future, int kind) {
        this.target = target;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 18) {
            return;
        }
        ImageFragment fragment = (ImageFragment) target;
        ProcessCameraProvider provider;
        try {
            provider = future.get();
        } catch (Exception e) {
            // No camera service: the preview stays empty.
            return;
        }
        fragment.cameraProvider = provider;
        if (!fragment.isDestroyed) {
            fragment.bindCamera(provider);
        }
    }
}
