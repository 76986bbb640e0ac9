/*
 * Confirm handler for the dialog shown on error code 206. Confirming opens the system date
 * settings screen in a new task, and cancelling does nothing.
 */
package com.mg.yurao.module.file.doc;

import android.content.Intent;
import android.provider.Settings;

import com.mg.yurao.module.pop.CommonDialog;

class DocPreviewFragment$1$1 implements CommonDialog.CommonClickListen {
    private final DocPreviewFragment$1 outerListener;

    DocPreviewFragment$1$1(DocPreviewFragment$1 listener) {
        this.outerListener = listener;
    }

    @Override
    public void onConfirm() {
        // Any exception from building or starting the settings intent is caught and ignored.
        try {
            Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.outerListener.fragment.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCancel() {
    }
}
