package unnamed;

import android.view.View;

import com.mg.yurao.dialog.VoiceSettingsDialog;
import com.mg.yurao.dialog.vosk.VoskModelDialog;

/**
 * Clicks of the voice mode dialog. Kind 0: the Vosk language row and kind 3: the manage/download
 * button, both open the Vosk model dialog; kind 1: the streaming (system) recogniser; kind 2: the
 * offline Vosk recogniser, which needs a downloaded model first.
 */
public final class VoiceModeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public VoiceModeClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        VoiceSettingsDialog dialog = (VoiceSettingsDialog) target;
        switch (kind) {
            case 1:
                choose(dialog, 0);
                return;
            case 2:
                // Without any downloaded model the offline mode can't run, so the download comes
                // first.
                if (dialog.speechAdapter.isModelDownloaded(dialog.language)) {
                    dialog.storage.putString("vosk_language", dialog.language);
                    choose(dialog, 1);
                } else {
                    openModels(dialog);
                }
                return;
            case 0:
            case 3:
            default:
                openModels(dialog);
                return;
        }
    }

    /** Marks the mode, tells the owner (it stores the mode) and closes. */
    public static void choose(VoiceSettingsDialog dialog, int mode) {
        dialog.mode = mode;
        dialog.updateUI();
        if (dialog.modeListener != null) {
            dialog.modeListener.applyMode(mode);
        }
        dialog.dismiss();
    }

    /** A model that becomes ready is selected as the offline language. */
    public static void openModels(VoiceSettingsDialog dialog) {
        VoskModelDialog modelDialog = new VoskModelDialog(dialog.context);
        modelDialog.setOnModelReadyListener(languageCode -> {
            dialog.language = languageCode;
            dialog.storage.putString("vosk_language", languageCode);
            dialog.updateUI();
        });
        modelDialog.show();
    }
}
