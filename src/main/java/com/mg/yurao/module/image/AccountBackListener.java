package com.mg.yurao.module.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.widget.Toast;

import androidx.camera.core.FocusMeteringResult;

import com.google.common.util.concurrent.ListenableFuture;
import com.mg.yurao.module.camera.FocusImageView;

import java.io.File;

import unnamed.StringResources;

/**
 * ImageFragment's camera follow-ups: kind 0 decodes a saved photo (executor) and shows it as the
 * still image, kind 1 reports a failed capture (main thread), kind 3 shows the focus result on the
 * focus marker.
 */
class AccountBackListener implements Runnable {
    public final Object owner;
    public final Object value;
    public final int kind;

    public AccountBackListener(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                decodeSavedPhoto(((ImageFragment$2) owner).fragment, (File) value);
                return;
            case 1: {
                ImageFragment fragment = ((ImageFragment$2) owner).fragment;
                if (fragment.isAdded()) {
                    Toast.makeText(fragment.requireContext(), StringResources.translate_new_ocr_error_str, Toast.LENGTH_SHORT).show();
                }
                // Back to the live preview (does nothing once the fragment is gone).
                fragment.updateCaptureState(null, false);
                return;
            }
            case 3:
                showFocusResult(((ImageFragment$8) owner).fragment, (ListenableFuture<FocusMeteringResult>) value);
                return;
            default:
                return;
        }
    }

    /** Decodes at about the preview size, turned upright by the EXIF orientation. */
    private static void decodeSavedPhoto(ImageFragment fragment, File file) {
        Bitmap bitmap = null;
        try {
            String path = file.getAbsolutePath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int w = Math.max(1, fragment.width);
            int h = Math.max(1, fragment.height);
            options.inSampleSize = Math.max(1, Math.max(Math.round((float) options.outHeight / h), Math.round((float) options.outWidth / w)));
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null) {
                int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
                if (degrees != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(degrees);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
            }
        } catch (Exception e) {
            bitmap = null;
        }
        Bitmap result = bitmap;
        // A photo that can't be read brings the live preview back.
        fragment.handler.post(() -> fragment.updateCaptureState(result, result != null));
    }

    private static void showFocusResult(ImageFragment fragment, ListenableFuture<FocusMeteringResult> future) {
        boolean focused;
        try {
            focused = future.get().isFocusSuccessful();
        } catch (Exception e) {
            focused = false;
        }
        boolean ok = focused;
        fragment.handler.post(() -> {
            if (fragment.isDestroyed || fragment.binding == null) return;
            FocusImageView focusView = fragment.binding.focusImageView;
            focusView.setImageResource(ok ? focusView.focusSucceedImageRes : focusView.focusFailedImageRes);
            // The marker goes away shortly after showing the result.
            focusView.handler.postDelayed(() -> focusView.setVisibility(android.view.View.GONE), 1000L);
        });
    }
}
