package com.mg.yurao.module.image;

import com.google.mlkit.common.model.DownloadConditions;
import com.mg.translation.R;
import com.mg.translation.translate.GoogleLocalTranslate;
import com.mg.yurao.module.pop.CommonDialog;

/**
 * Confirming the missing-model dialog downloads the offline model for the captured pair, with a
 * loading dialog shown meanwhile.
 */
class ImageFragment$4 implements CommonDialog.CommonClickListen {
    public final String sourceLanguage;
    public final String translateLanguage;
    public final ImageFragment fragment;

    public ImageFragment$4(ImageFragment fragment, String sourceLanguage, String translateLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.translateLanguage = translateLanguage;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        ImageFragment fragment = this.fragment;
        if (!fragment.isAdded()) return;
        GoogleLocalTranslate translate = new GoogleLocalTranslate(fragment.requireContext());
        // Builds the client for the pair; must run before downloadLanguage, which goes through it.
        translate.startTranslate(sourceLanguage, translateLanguage);
        // Success and failure each get their own instance.
        ModelDownloadCallback success = new ModelDownloadCallback(this, translate);
        ModelDownloadCallback fail = new ModelDownloadCallback(this, translate);
        // No requirements, so the download is not limited by network type or charging state.
        translate.downloadLanguage(success, fail);
        // The task callbacks fire later, so this dialog is already showing when they arrive.
        fragment.showLoadingDialog(fragment.requireContext().getString(R.string.downloading_language), true);
    }

    @Override
    public final void onCancel() {
    }
}
