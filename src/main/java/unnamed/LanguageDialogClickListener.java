package unnamed;

import android.view.View;

import com.mg.yurao.module.ar.ArLanguageSettingsDialog;

/**
 * Buttons of ArLanguageSettingsDialog. Mode 0 (confirm): the spinners' choices are stored as
 * codes in the dialog's sourceLanguage/targetLanguage, where whoever showed it reads them once it
 * is dismissed, and the dialog closes. Mode 1 (cancel): the dialog closes and keeps the codes it
 * was given.
 */
public final class LanguageDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public LanguageDialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ArLanguageSettingsDialog dialog = (ArLanguageSettingsDialog) target;
        switch (mode) {
            case 0:
                Object source = dialog.sourceSpinner.getSelectedItem();
                Object targetName = dialog.targetSpinner.getSelectedItem();
                // A spinner with nothing selected keeps the code it had.
                if (source != null) {
                    dialog.sourceLanguage = ArLanguageSettingsDialog.languageCodes.get(source.toString());
                }
                if (targetName != null) {
                    dialog.targetLanguage = ArLanguageSettingsDialog.languageCodes.get(targetName.toString());
                }
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
