package unnamed;

import android.view.View;

import com.mg.yurao.dialog.FunctionIntroDialog;

/**
 * The buttons of the function intro dialog, by kind: 0 closes it; 1 closes it and reports a cancel
 * (the host then offers VIP); 2 closes it and reports the dialog's function as chosen. Without an
 * action listener the dialog only closes.
 */
public final class FunctionIntroClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FunctionIntroClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        FunctionIntroDialog dialog = (FunctionIntroDialog) target;
        dialog.dismiss();
        FunctionIntroDialog.OnActionListener listener = dialog.actionListener;
        if (listener == null) {
            return;
        }
        switch (kind) {
            case 1:
                listener.onCancel();
                break;
            case 2:
                listener.onFunctionSelected(dialog.functionType);
                break;
        }
    }
}
