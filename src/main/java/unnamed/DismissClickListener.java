/*
 * Click handler that dismisses the given dialog and then, unless skipCallback is set, switches the
 * image editor fragment into erase mode.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ImageEditorFragment controller;
    public final UnifiedBaseDialog dialog;
    public final boolean skipCallback;

    public DismissClickListener(ImageEditorFragment imageEditorController, UnifiedBaseDialog dialog, boolean skipCallback) {
        this.controller = imageEditorController;
        this.dialog = dialog;
        this.skipCallback = skipCallback;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The dialog closes in every case; the flag only decides whether the fragment is told to
        // enter erase mode.
        if (!this.skipCallback) {
            this.controller.setEraseMode(true);
        }
    }
}
