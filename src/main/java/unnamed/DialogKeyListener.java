package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Every other key returns false and is handled by the dialog as usual.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Consume the back key so it does not dismiss the dialog
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
