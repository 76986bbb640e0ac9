package com.mg.yurao.module.pop;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import unnamed.FloatKeyDialog;

/**
 * Bottom sheet choosing what the floating ball does on click (keyType 1), double click (2) or
 * long press (3). The list, the stored choice and the KEY_TYPE_CHANGE event are FloatKeyDialog's;
 * this one hands show and dismiss on to it.
 */
public class BottomKeyDialog extends Dialog {
    /** Must be set before show(). */
    public FragmentActivity activity;
    public int keyType;
    public final int themeResId;
    public FloatKeyDialog keyDialog;

    public BottomKeyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.themeResId = themeResId;
    }

    @Override
    public void show() {
        keyDialog = new FloatKeyDialog(activity, themeResId);
        keyDialog.context = activity;
        keyDialog.keyType = keyType;
        keyDialog.show();
    }

    @Override
    public void dismiss() {
        if (keyDialog != null) {
            keyDialog.dismiss();
            keyDialog = null;
        }
    }
}
