package unnamed;

import android.app.Dialog;
import android.view.View;

import com.mg.translation.floatview.AppMismatchDialogView;
import com.mg.translation.speech.ISpeechRecognitionEngine;
import com.mg.yurao.dialog.VoiceRecognitionDialog;
import com.mg.yurao.module.pop.CommonDialog;

/**
 * Button clicks of several small dialogs; the target's type tells them apart where kinds repeat.
 * CommonDialog: 0 cancel, 1 confirm, 2 close. VoiceRecognitionDialog: 0 close, 1 stop listening
 * (the engine then delivers what it heard). AppMismatchDialogView (floating): 0 outside tap and
 * 1 cancel close it, 2 continue. TranslationAreaDialog: 3 close.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (target instanceof CommonDialog) {
            CommonDialog dialog = (CommonDialog) target;
            CommonDialog.CommonClickListen listener = dialog.clickListener;
            if (listener != null && kind == 0) {
                listener.onCancel();
            } else if (listener != null && kind == 1) {
                listener.onConfirm();
            }
            dialog.dismiss();
        } else if (target instanceof VoiceRecognitionDialog) {
            VoiceRecognitionDialog dialog = (VoiceRecognitionDialog) target;
            ISpeechRecognitionEngine engine = dialog.adapter == null ? null : dialog.adapter.manager.engine;
            if (kind == 1 && engine != null) {
                engine.stop();
            } else {
                dialog.dismiss();
            }
        } else if (target instanceof AppMismatchDialogView) {
            AppMismatchDialogView dialogView = (AppMismatchDialogView) target;
            if (kind == 2 && dialogView.listener != null) {
                dialogView.listener.onContinue();
            }
            // onDestroy removes the floating view.
            dialogView.release();
        } else {
            ((Dialog) target).dismiss();
        }
    }
}
