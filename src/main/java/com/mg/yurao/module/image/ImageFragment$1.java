/*
 * Once the preview view has a size, records that size into the fragment and starts camera setup,
 * or asks for the camera permission when it is missing. It is registered from onViewCreated and
 * from onConfigurationChanged, and it removes itself on its first run. With the permission
 * granted, it requests the ProcessCameraProvider and, when the fragment was opened with an image
 * URI, decodes that image on the fragment's executor and posts it back to updateCaptureState.
 */
package com.mg.yurao.module.image;

import android.Manifest;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewTreeObserver;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.mg.yurao.databinding.FragmentImageBinding;

import unnamed.CameraProviderListener;

class ImageFragment$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ImageFragment fragment;

    public ImageFragment$1(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        ImageFragment fragment = this.fragment;
        // The fragment can be detached before layout fires, and requireContext below would then
        // throw.
        if (!fragment.isAdded()) return;
        // Layout passes repeat, so removing the listener first makes this body run once for each
        // registration.
        fragment.binding.previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // These become the target resolution that bindCamera asks for, so they are stored before
        // the provider is requested.
        fragment.width = fragment.binding.previewView.getWidth();
        fragment.height = fragment.binding.previewView.getHeight();
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            fragment.showCameraPermissionRationale();
        } else {
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(fragment.requireContext());
            // The listener runs on the main thread once the provider future completes.
            future.addListener(new CameraProviderListener(fragment, future, 18), ContextCompat.getMainExecutor(fragment.requireContext()));
            Uri uri = fragment.imageUri;
            if (uri != null) {
                ContentResolver contentResolver = fragment.requireContext().getApplicationContext().getContentResolver();
                int w = fragment.width;
                int h = fragment.height;
                // Decoding runs off the main thread; the result comes back through the main-looper
                // handler because views may only be touched there.
                fragment.executor.execute(() -> {
                    android.graphics.Bitmap bitmap = null;
                    try {
                        bitmap = unnamed.BitmapLoader.decodeSampled(contentResolver, uri);
                    } catch (Exception ignored) {
                        // an unreadable image leaves the live preview
                    }
                    android.graphics.Bitmap shown = bitmap;
                    // A null bitmap, from a failed or empty decode, posts nothing, so the live
                    // preview stays.
                    if (shown != null) fragment.handler.post(() -> fragment.updateCaptureState(shown, true));
                });
            }
        }
    }
}
