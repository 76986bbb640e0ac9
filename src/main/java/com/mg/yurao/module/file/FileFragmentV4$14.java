/*
 * Confirm listener for the dialog that showTranslationError shows for error code 206. Confirm
 * opens the system date settings and cancel does nothing.
 */
package com.mg.yurao.module.file;

import android.content.Intent;

import com.mg.yurao.module.pop.CommonDialog;

class FileFragmentV4$14 implements CommonDialog.CommonClickListen {
    public final FileFragmentV4 fragment;

    public FileFragmentV4$14(FileFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        // Open the system date settings so the device clock can be corrected
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Any failure to start the settings screen, such as no activity handling the intent,
            // is swallowed.
            fragment.startActivity(intent);
        } catch (Exception e) {

        }
    }

    @Override
    public final void onCancel() {
    }
}
