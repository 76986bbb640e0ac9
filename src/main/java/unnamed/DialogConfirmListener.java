/*
 * Reacts to a dialog button press for the settings fragment by opening a second DismissableDialog
 * on the fragment's context, with an InpaintDeclineListener bound to the same fragment.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final TranslateSettingsFragment fragment;

    public DialogConfirmListener(TranslateSettingsFragment translateSettingsFragment) {
        this.fragment = translateSettingsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        TranslateSettingsFragment translateSettingsFragment = this.fragment;
        // Stops early once the fragment is detached, because requireContext would throw without a
        // host.
        if (!translateSettingsFragment.isAdded()) {
            return;
        }
        new DismissableDialog(translateSettingsFragment.requireContext(), new InpaintDeclineListener(translateSettingsFragment)).show();
    }
}
