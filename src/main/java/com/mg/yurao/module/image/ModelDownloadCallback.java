package com.mg.yurao.module.image;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.mg.translation.translate.GoogleLocalTranslate;
import com.mg.yurao.R;

/**
 * The offline model download that ImageFragment$4 starts for the captured language pair. Success
 * translates the still image again, now that the model is there; failure says so. Both close the
 * loading dialog.
 */
class ModelDownloadCallback implements OnSuccessListener<Void>, OnFailureListener {
    public final ImageFragment$4 parent;
    public final GoogleLocalTranslate translate;

    public ModelDownloadCallback(ImageFragment$4 parent, GoogleLocalTranslate translate) {
        this.parent = parent;
        this.translate = translate;
    }

    @Override
    public final void onSuccess(Void unused) {
        ImageFragment fragment = parent.fragment;
        if (!fragment.isAdded()) return;
        fragment.dismissLoadingDialog();
        Toast.makeText(fragment.requireContext(), R.string.google_offline_language_download_success_str, Toast.LENGTH_SHORT).show();
        fragment.captureAndTranslate();
    }

    @Override
    public final void onFailure(Exception e) {
        ImageFragment fragment = parent.fragment;
        if (!fragment.isAdded()) return;
        fragment.dismissLoadingDialog();
        Toast.makeText(fragment.requireContext(), R.string.download_failed, Toast.LENGTH_SHORT).show();
    }
}
