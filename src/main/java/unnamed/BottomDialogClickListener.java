/*
 * Opens a bottom-styled font picker for the full-screen settings fragment when a view is clicked.
 * The picker is seeded with the typeface type stored for the fragment's context.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class BottomDialogClickListener implements View.OnClickListener {
    public final FullScreenSettingFragment fragment;

    public BottomDialogClickListener(FullScreenSettingFragment fullScreenSettingFragment) {
        this.fragment = fullScreenSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FullScreenSettingFragment fullScreenSettingFragment = this.fragment;
        int typefaceType = AppHelper.getTypefaceType(fullScreenSettingFragment.requireContext());
        // Any dialog the fragment already holds is dismissed and the field is cleared first, so
        // repeated clicks don't stack dialogs.
        Dialog dialog = fullScreenSettingFragment.translateHelper;
        if (dialog != null) {
            dialog.dismiss();
            fullScreenSettingFragment.translateHelper = null;
        }
        FontSelectDialog fontSelectDialog = new FontSelectDialog(fullScreenSettingFragment.requireActivity(), StyleRes.BottomDialogStyle, typefaceType);
        // The dialog is stored before it is shown, so the next click can find and dismiss it.
        fullScreenSettingFragment.translateHelper = fontSelectDialog;
        fontSelectDialog.show();
    }
}
