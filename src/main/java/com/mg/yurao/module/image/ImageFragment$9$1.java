/*
 * Confirm listener for the code 206 dialog in ImageFragment$9: it opens the system date and time
 * settings in a new task and swallows any exception from starting them.
 */
package com.mg.yurao.module.image;

import android.content.Intent;
import android.provider.Settings;

import com.mg.yurao.module.pop.CommonDialog;

class ImageFragment$9$1 implements CommonDialog.CommonClickListen {
    public final ImageFragment$9 parent;

    public ImageFragment$9$1(ImageFragment$9 parent) {
        this.parent = parent;
    }

    @Override
    public final void onConfirm() {
        try {
            Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            parent.fragment.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCancel() {
    }
}
