/*
 * Confirm listener for the VIP dialogs that ImageFragment$3 and ImageFragment$9 show for code
 * -301: confirming opens VipActivity, and cancelling does nothing.
 */
package com.mg.yurao.module.image;

import android.content.Intent;

import com.mg.yurao.module.pop.CommonDialog;
import com.mg.yurao.module.userinfo.vip.VipActivity;

class ImageFragment$10 implements CommonDialog.CommonClickListen {
    public final ImageFragment fragment;

    public ImageFragment$10(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        ImageFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.requireContext(), VipActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    public final void onCancel() {
    }
}
