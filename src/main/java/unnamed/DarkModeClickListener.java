/*
 * Handles a pick in the dark-mode dialog: it stores the picked item index under
 * "dark_mode_setting", passes the same index to DarkModeUtil.setNightMode, refreshes the
 * fragment's summary, then dismisses the dialog.
 */
package unnamed;

public final class DarkModeClickListener implements android.content.DialogInterface.OnClickListener {

    public final TranslateSettingsFragment fragment;

    public DarkModeClickListener(TranslateSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        TranslateSettingsFragment fragment = this.fragment;
        PreferenceStore2.getInstance(fragment.requireContext()).putInt(which, "dark_mode_setting");
        DarkModeUtil.setNightMode(which);
        fragment.updateDarkModeSummary();
        dialog.dismiss();
    }
}
