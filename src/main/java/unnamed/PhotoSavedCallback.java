package unnamed;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

/**
 * The camera screen's photo capture result. A saved photo is decoded on the fragment's executor
 * (TaskRunnable4 kind 5), which hands the bitmap on or, when decoding fails, brings the live
 * preview back (DeferredActionRunnable2 kind 8). A failed capture brings the preview back at once.
 */
public final class PhotoSavedCallback implements ImageCapture.OnImageSavedCallback {
    public final ImageTranslateFragment fragment;
    public final File photoFile;

    public PhotoSavedCallback(ImageTranslateFragment fragment, File photoFile) {
        this.fragment = fragment;
        this.photoFile = photoFile;
    }

    @Override
    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
        fragment.executor.execute(new TaskRunnable4(this, photoFile, 5));
    }

    @Override
    public void onError(@NonNull ImageCaptureException exception) {
        fragment.mainHandler.post(() -> {
            if (fragment.isAdded()) {
                Toast.makeText(fragment.requireContext(), StringResources.translate_new_ocr_error_str, Toast.LENGTH_SHORT).show();
            }
            // setCaptureState does nothing once the fragment is gone.
            fragment.setCaptureState(null, false);
        });
    }
}
