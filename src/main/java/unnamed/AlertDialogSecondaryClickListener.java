/*
 * Sends a click on an AlertDialogView button to the dialog's listener, choosing the callback by
 * the action code fixed at construction. The press bounce on the dialog root always plays first.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.BaseFloatView;

/**
 * AlertDialogView 按钮点击监听，按 action 分派到对话框的监听器。
 */
public final class AlertDialogSecondaryClickListener implements View.OnClickListener {
    public final int action;                // 点击动作编号
    public final AlertDialogView dialog; // 对话框引用

    public AlertDialogSecondaryClickListener(AlertDialogView dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        BaseFloatView.bouncePress(dialog.binding.translationAlertDialogRootView);
        // With no listener the click stops here, which skips even the re-show below.
        if (dialog.listener == null) return;
        switch (action) {
            case 31:
            case 4:
                dialog.listener.onPermissionGrant();
                break;
            case 10:
                dialog.listener.onBack();
                break;
            case 21:
                dialog.listener.onVipClick();
                break;
            // Action 7 falls into default, where 7 is not 43. The dialog is therefore re-shown
            // whether or not the video callback fired.
            case 7:
                if (TranslateUtils.isAdEnabled()) {
                    dialog.listener.onWatchVideo();
                }
                // falls through
            default:
                if (action == 43) {
                    dialog.listener.onWatchVideo();
                    break;
                }
                dialog.showAnimated();
                break;
        }
    }
}
