/*
 * Waits for the preview view's first layout to learn its pixel size and stores that size on the
 * fragment. With camera permission granted, it then asks for the camera provider and, when the
 * fragment holds an image URI, loads that image at the stored size on the fragment's executor.
 * Without permission it only requests the permission.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.Manifest;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewTreeObserver;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

public final class CameraPreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final ImageTranslateFragment fragment;

   public CameraPreviewLayoutListener(ImageTranslateFragment fragment) {
      this.fragment = fragment;
   }

   public final void onGlobalLayout() {
      ImageTranslateFragment fragment = this.fragment;
      // Layout can still fire after the fragment is detached, where requireContext would throw.
      if (!fragment.isAdded()) {
         return;
      }

      // Listen only once: the preview size is known after the first layout pass
      fragment.mViewDataBinding.previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      // The size is saved before the permission check, so it is kept even when permission has to
      // be requested first.
      fragment.targetWidth = fragment.mViewDataBinding.previewView.getWidth();
      fragment.targetHeight = fragment.mViewDataBinding.previewView.getHeight();
      // Without the permission, it is requested and neither the camera nor the image starts.
      if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
         fragment.requestCameraPermission();
         return;
      }

      ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(fragment.requireContext());
      // The provider future completes asynchronously, and its listener runs on the main thread
      // through the main executor.
      providerFuture.addListener(new MultiTaskRunnable2(fragment, providerFuture, 5), ContextCompat.getMainExecutor(fragment.requireContext()));
      Uri imageUri = fragment.imageUri;
      if (imageUri != null) {
         ContentResolver contentResolver = fragment.requireContext().getApplicationContext().getContentResolver();
         int width = fragment.targetWidth;
         int height = fragment.targetHeight;
         fragment.executor.execute(new ImageLoadTask(fragment, contentResolver, imageUri, width, height));
      }

   }
}
