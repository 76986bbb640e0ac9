package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.mg.yurao.module.image.ImageFragment;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;

/**
 * ImageFragment's result and dialog callbacks: kind 0 the camera permission result, kind 1 the
 * picked image (activityLauncher), kind 2 the confirm of the login-required dialog, kind 3 the
 * confirm of the access-required dialog.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ImageCallback implements ActivityResultCallback, Runnable {
    public final int kind;
    public final Object target;

    public ImageCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        ImageFragment fragment = (ImageFragment) target;
        if (!fragment.isAdded() || fragment.isDestroyed) {
            return;
        }
        switch (kind) {
            case 0: {
                if (Boolean.TRUE.equals(result)) {
                    // Granted: start the camera as the first layout pass does.
                    Context context = fragment.requireContext();
                    ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
                    future.addListener(() -> {
                        try {
                            fragment.cameraProvider = future.get();
                        } catch (Exception e) {
                            return;
                        }
                        fragment.bindCamera(fragment.cameraProvider);
                    }, ContextCompat.getMainExecutor(context));
                } else {
                    // Denied: the screen cannot work without the camera.
                    fragment.requireActivity().finish();
                }
                return;
            }
            case 1: {
                // A picked image is shown and translated like a captured one.
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                if (activityResult.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null) {
                    return;
                }
                Uri uri = data.getData();
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapLoader.decodeSampled(fragment.requireContext().getContentResolver(), uri);
                } catch (Exception ignored) {
                    // An unreadable image leaves the preview as it is.
                }
                if (bitmap != null) {
                    fragment.updateCaptureState(bitmap, true);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void run() {
        ImageFragment fragment = (ImageFragment) target;
        if (!fragment.isAdded()) {
            return;
        }
        switch (kind) {
            case 2:
                LoginActivity.startLogin(fragment.requireContext());
                return;
            case 3:
                fragment.startActivity(new Intent(fragment.requireContext(), VipActivity.class));
                return;
            default:
                return;
        }
    }
}
