package unnamed;

import androidx.preference.Preference;

/**
 * Runs an action when a settings row (kinds 6, 22) or a dialog button (kind 9) is tapped; the
 * dialog is closed first.
 */
public final class RunnableClickListener implements Preference.OnPreferenceClickListener, UnifiedBaseDialog.ButtonClickListener {
    public final Runnable action;
    public final int kind;

    public RunnableClickListener(Runnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        action.run();
        return true;
    }

    @Override
    public final void onDialogButtonClick(UnifiedBaseDialog dialog) {
        dialog.dismiss();
        action.run();
    }
}
