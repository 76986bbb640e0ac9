package unnamed;

import android.view.View;

import com.mg.translation.floatview.AlertDialogView;

/**
 * Tap on the float alert dialog's card outside its buttons. A plain message dialog (type 0)
 * closes with its fade-out; a dialog that asks something keeps waiting for a button, so a stray
 * tap does not answer it.
 */
public final class AlertDialogCardClickListener implements View.OnClickListener {
    public final AlertDialogView dialog;
    public final int type;

    public AlertDialogCardClickListener(AlertDialogView dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == AlertDialogView.DEFAULT_TYPE) {
            dialog.showAnimated();
        }
    }
}
