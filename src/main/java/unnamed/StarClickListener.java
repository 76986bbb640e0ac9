package unnamed;

import android.view.View;

import com.mg.translation.floatview.mode.ModeSelectDialogView;
import com.mg.yurao.vo.TranslationHistoryItem;

/**
 * Click holder with a payload. 0: a mode row of the float ball's mode dialog (payload the
 * FloatBallMode) picks that mode and closes the dialog. 1: the star of a history row (payload
 * the TranslationHistoryItem) toggles its favourite through the adapter's listener.
 */
public final class StarClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public StarClickListener(Object target, Object payload, int mode) {
        this.target = target;
        this.payload = payload;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            ModeSelectDialogView dialog = (ModeSelectDialogView) target;
            if (dialog.onModeSelectedListener != null) {
                dialog.onModeSelectedListener.onModeSelected((FloatBallMode) payload);
            }
            dialog.onLayoutChanged();
            return;
        }
        TranslationHistoryAdapter adapter = (TranslationHistoryAdapter) target;
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onStarClick((TranslationHistoryItem) payload);
        }
    }
}
