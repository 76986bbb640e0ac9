package unnamed;

import android.view.View;

import com.mg.yurao.dialog.VoskDirectionDialog;
import com.mg.yurao.dialog.vosk.VoskModelDialog;

/**
 * Clicks of the Vosk direction dialog. Kind 0 / 1: choose the forward (source language) or the
 * reverse (target language) direction, if Vosk knows that language; kind 2: cancel; kind 3: start
 * with the chosen direction, or first download its model when it is missing.
 */
public final class DirectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DirectionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        VoskDirectionDialog dialog = (VoskDirectionDialog) target;
        switch (kind) {
            case 0:
                if (!dialog.forwardSupported) {
                    dialog.showLanguageNotSupportedToast(dialog.sourceName);
                    return;
                }
                dialog.forwardSelected = true;
                dialog.reverseSelected = false;
                dialog.updateDirectionUI();
                return;
            case 1:
                if (!dialog.reverseSupported) {
                    dialog.showLanguageNotSupportedToast(dialog.targetName);
                    return;
                }
                dialog.forwardSelected = false;
                dialog.reverseSelected = true;
                dialog.updateDirectionUI();
                return;
            case 3: {
                boolean forward = dialog.forwardSelected;
                // Nothing happens until a direction has been chosen.
                if (!forward && !dialog.reverseSelected) return;
                boolean ready = forward ? dialog.forwardReady : dialog.reverseReady;
                if (!ready) {
                    new VoskModelDialog(dialog.context).show();
                    return;
                }
                if (dialog.directionListener != null) {
                    dialog.directionListener.onDirectionSelected(forward ? dialog.sourceCode : dialog.targetCode, forward);
                }
                dialog.dismiss();
                return;
            }
            default:
                dialog.dismiss();
                return;
        }
    }
}
