/*
 * Confirm handler for the missing Google Translate prompt: confirming passes its package to
 * BaseUtils.openAppMarket, and cancel is empty.
 */
package com.mg.yurao.base;

import androidx.fragment.app.Fragment;

import com.mg.base.BaseUtils;
import com.mg.yurao.module.image.ImageFragment;
import com.mg.yurao.module.pop.CommonDialog;

class GoogleAppDownloadListener implements CommonDialog.CommonClickListen {
    public final ImageFragment fragment;

    public GoogleAppDownloadListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        Fragment f = fragment;
        // Skipped once the fragment is detached, because requireContext would throw
        // IllegalStateException on a click that arrives late.
        if (f.isAdded() && f.getContext() != null) {
            BaseUtils.openAppMarket(
                    f.requireContext(), "com.google.android.apps.translate");
        }
    }

    @Override
    public final void onCancel() {
    }

}
