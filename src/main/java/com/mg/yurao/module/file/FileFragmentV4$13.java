/*
 * Listener for the single-button error dialog; confirm and cancel both just dismiss it.
 */
package com.mg.yurao.module.file;

import com.mg.yurao.module.pop.CommonDialog;

class FileFragmentV4$13 implements CommonDialog.CommonClickListen {
    public final CommonDialog dialog;

    public FileFragmentV4$13(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }
}
