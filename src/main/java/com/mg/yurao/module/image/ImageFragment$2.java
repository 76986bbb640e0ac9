/*
 * Save callback for takePicture that carries the target file. A failure is posted to the
 * fragment's main-thread handler together with the exception, and a saved file is handed to the
 * fragment's executor for further work.
 */
package com.mg.yurao.module.image;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

class ImageFragment$2 implements ImageCapture.OnImageSavedCallback {
    public final File file;
    public final ImageFragment fragment;

    public ImageFragment$2(ImageFragment fragment, File file) {
        this.file = file;
        this.fragment = fragment;
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        fragment.handler.post(new AccountBackListener(this, exception, 1));
    }

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults results) {
        fragment.executor.execute(new AccountBackListener(this, file, 0));
    }
}
