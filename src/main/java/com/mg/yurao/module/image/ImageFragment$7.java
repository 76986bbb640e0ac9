/*
 * Buttons of the camera permission rationale dialog: confirming launches the CAMERA permission
 * request through permissionLauncher, and cancelling finishes the host activity while the fragment
 * is still attached.
 */
package com.mg.yurao.module.image;

import android.Manifest;

import com.mg.yurao.module.pop.CommonDialog;

class ImageFragment$7 implements CommonDialog.CommonClickListen {
    public final ImageFragment fragment;

    public ImageFragment$7(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        fragment.permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    @Override
    public final void onCancel() {
        ImageFragment fragment = this.fragment;
        if (fragment.isAdded()) {
            fragment.requireActivity().finish();
        }
    }
}
