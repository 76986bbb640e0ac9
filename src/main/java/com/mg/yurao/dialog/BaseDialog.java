/*
 * Gives AlertDialog subclasses two window presets, one centered and one docked at the bottom, to
 * call from onCreate after setContentView. Both do nothing when getWindow() returns null.
 * Otherwise each sets the width, the gravity, the take_photo_anim animation, a 0.3 dim, cancelling
 * on outside touch or back, and a transparent window background.
 */
package com.mg.yurao.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.mg.translation.R;
import com.mg.translation.utils.DialogSizeHelper;

public class BaseDialog extends AlertDialog {

    public final Context context;

    public BaseDialog(Context context, int themeId) {
        super(context, themeId);
        this.context = context;
    }

    public final void setupCenteredWindow() {
        if (getWindow() == null) return;
        int dialogWidth = DialogSizeHelper.getDialogWidth(context);
        WindowManager.LayoutParams newParams = getWindow().getAttributes();
        newParams.width = dialogWidth;
        // The width change takes effect only once the modified attributes are written back to the
        // window.
        getWindow().setAttributes(newParams);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        getWindow().setDimAmount(0.3f);
        setCancelable(true);
        // Removes the window's default background so that only the content layout's own drawing
        // shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public final void setupBottomWindow() {
        if (getWindow() == null) return;
        WindowManager.LayoutParams newParams = getWindow().getAttributes();
        // Portrait phones get a full-width sheet; every other device type gets the width that
        // DialogSizeHelper computes.
        int dialogWidth = DialogSizeHelper.getDeviceType(context) == DialogSizeHelper.DeviceType.PHONE_PORTRAIT ? ViewGroup.LayoutParams.MATCH_PARENT : DialogSizeHelper.getBottomDialogWidth(context);
        newParams.width = dialogWidth;
        getWindow().setAttributes(newParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(R.style.take_photo_anim); // 设置进出动画
        setCanceledOnTouchOutside(true); // 设置点击外部可以取消对话框
        setCancelable(true); // 设置按返回键可以取消对话框
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
