package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Swallows the back key, so the privacy dialog can only be left through agree or decline.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
