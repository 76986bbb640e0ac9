package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ResultDialogView;

/**
 * Click listener of the result dialog's confirm-edit button (shown only in edit mode). mode is kept
 * for the holder pattern; the target is a ResultDialogView.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClearClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Leaves edit mode and translates the edited text when it differs from the source; blank text
     * only leaves edit mode.
     */
    @Override
    public final void onClick(View view) {
        ResultDialogView dialogView = (ResultDialogView) target;
        BaseFloatView.bouncePress(view);
        String edited = dialogView.currentText == null ? "" : dialogView.currentText.trim();
        dialogView.exitEditMode();
        if (!TextUtils.isEmpty(edited) && !edited.equals(dialogView.pendingText.trim())) {
            dialogView.sourceText = edited;
            dialogView.translate(edited);
        }
    }
}
