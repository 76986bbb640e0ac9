package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Kind 6: the cancel button of a custom-view dialog (InviteFragment's invite-code dialog) closes
 * it.
 */
public final class DialogClickHandler implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickHandler(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
