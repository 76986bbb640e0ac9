package unnamed;

import android.view.View;

import com.mg.yurao.dialog.vosk.VoskModelDialog;

/**
 * Buttons of the Vosk model dialog. Kind 0: cancel (not while downloading). Kind 1: use the
 * selected model when it is downloaded (remembered and reported), otherwise download it first.
 */
public final class ModelDialogClickListener implements View.OnClickListener {
    public final VoskModelDialog dialog;
    public final int kind;

    public ModelDialogClickListener(VoskModelDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.downloading) return;
        if (kind == 0) {
            dialog.dismiss();
            return;
        }
        if (dialog.selectedLanguage == null) return;
        if (!dialog.isSelectedModelDownloaded()) {
            dialog.startDownload();
            return;
        }
        dialog.storage.putString("vosk_language", dialog.selectedLanguage);
        if (dialog.modelReadyListener != null) {
            dialog.modelReadyListener.onModelReady(dialog.selectedLanguage);
        }
        dialog.dismiss();
    }
}
