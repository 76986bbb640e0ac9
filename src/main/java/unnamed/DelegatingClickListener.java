/*
 * Forwards a view click to one of three handlers, chosen by `kind`, with a stored target and
 * argument. The matching listener is read from the target at click time, and a missing listener
 * turns the click into a no-op, except in the dialog branch, which falls back to dismissing the
 * dialog. The target and argument must have the types the chosen branch casts to.
 */
package unnamed;

import android.view.View;

import com.mg.translation.cache.ITranslationMemory;
import com.mg.translation.translate.vo.TranslateTypeVO;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;
    public DelegatingClickListener(FloatTranslateTypeAdapter adapter, TranslateTypeVO item, int kind) {
        // The `kind` parameter is not stored; instances built through this constructor always take
        // the adapter branch.
        this.kind = 0;
        target = adapter;
        argument = item;
    }

    public DelegatingClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object value2 = argument;
        Object value = target;
        switch (kind) {
            case 0:
                FloatTranslateTypeAdapter adapter = (FloatTranslateTypeAdapter) value;
                TranslateTypeVO item = (TranslateTypeVO) value2;
                // The adapter's current listener is read at click time, so a listener set after
                // this object was made still applies.
                FloatTranslateTypeAdapter.OnTypeClickListener listener = adapter.listener;
                if (listener != null) {
                    listener.onTypeClicked(item);
                }
                return;
            case 1:
                TmEntryAdapter holder = (TmEntryAdapter) value;
                ITranslationMemory.TmItem item2 = (ITranslationMemory.TmItem) value2;
                // The confirm listener is read from the adapter at click time, so a
                // listener set later still applies.
                TmEntryAdapter.ConfirmListener confirmListener = holder.confirmListener;
                if (confirmListener != null) {
                    confirmListener.onConfirm(item2);
                }
                return;
            default:
                // Any kind other than 0 and 1 lands here and needs a `UnifiedBaseDialog.Builder`
                // target and a `UnifiedBaseDialog` argument.
                UnifiedBaseDialog.Builder builder = (UnifiedBaseDialog.Builder) value;
                UnifiedBaseDialog dialog = (UnifiedBaseDialog) value2;
                UnifiedBaseDialog.ButtonClickListener buttonClickListener = builder.negativeListener;
                if (buttonClickListener != null) {
                    buttonClickListener.onDialogButtonClick(dialog);
                } else {
                    dialog.dismiss();
                }
                return;
        }
    }
}
