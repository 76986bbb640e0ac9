package unnamed;

import android.view.View;

import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.BaseFloatView;

public final class AlertDialogClickListener implements View.OnClickListener {
    public final AlertDialogView dialog;
    public final int action;

    public AlertDialogClickListener(AlertDialogView dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        BaseFloatView.bouncePress(dialog.binding.btnAction);

        AlertDialogView.DialogListener listener = dialog.listener;
        if (listener == null) return;

        if (action == 2) {
            listener.onSubscribe();
        } else if (action == 22) {
            // The set-time button (time error 206): the handlers' onAgree opens the date settings.
            listener.onAgree();
        } else if (action == 24) {
            listener.onUserAgree();
        } else if (action == 6) {
            listener.onDisagree();
        } else if (action == 10) {
            listener.onDownloadClick();
        } else if (action == 31) {
            listener.onCancel();
        } else if (action == 4) {
            // The close button of the auto-translation-running tip: the handlers' onCloseClick
            // stops it (onBuyClick turned auto translation on again).
            listener.onCloseClick();
        } else if (action == 5) {
            dialog.showAnimated();
        } else if (action == 11) {
            // The buy/subscribe button of the VIP alerts (11, 7, 41-43): the handlers' onDisagree
            // opens the VIP screen (onAgree is their date-settings answer).
            listener.onDisagree();
        } else if (action == 30 || action == 32) {
            // The open-permission / agree button: the handlers answer it in onOpenAccessibility.
            listener.onOpenAccessibility();
        } else if (action == 33) {
            listener.onPrimaryClick();
        } else if (action == 7) {
            listener.onDisagree();
        } else if (action == 41 || action == 42 || action == 43) {
            listener.onDisagree();
        } else if (action == 44) {
            listener.onSettingsOpen();
            dialog.showAnimated();
        } else if (action == 21) {
            listener.onAutoCloseClick();
        } else if (action == 23) {
            listener.onTimeSet();
        } else if (action == 25 || action == 26 ||
                action == 27 || action == 28
                || action == 29) {
            listener.onOptionSelected(action);
        }else{
            listener.retry();
        }
    }
}
