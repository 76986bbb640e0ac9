/*
 * Listener for the retry dialog built by showErrorDialog. Confirm dismisses the dialog and runs
 * processSelectedFile again with the current selectedUri; cancel only dismisses.
 */
package com.mg.yurao.module.file;

import android.net.Uri;

import com.mg.yurao.module.pop.CommonDialog;

class FileFragmentV4$12 implements CommonDialog.CommonClickListen {
    public final CommonDialog dialog;
    public final FileFragmentV4 fragment;

    public FileFragmentV4$12(FileFragmentV4 fragment, CommonDialog dialog) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();
        Uri uri = fragment.selectedUri;
        // The uri is read at click time, so it is whichever file was selected most recently.
        if (uri != null) {
            fragment.processSelectedFile(uri);
        }
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }
}
