/*
 * Opens the bottom font-type dialog with the stored typeface type preselected.
 */
package com.mg.yurao.module.setting;

import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.yurao.module.pop.BottomTypeFaceDialog;

public class SettingFullScreenFragment$7 implements View.OnClickListener {
    public final SettingFullScreenFragment fragment;

    public SettingFullScreenFragment$7(SettingFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int fontType = BaseUtils.getTypefaceType(fragment.requireContext());
        // Any dialog still held is dismissed and dropped first. Repeated clicks therefore leave
        // only the newest dialog showing, and the field always refers to it.
        if (fragment.typeFaceDialog != null) {
            fragment.typeFaceDialog.dismiss();
            fragment.typeFaceDialog = null;
        }
        fragment.typeFaceDialog = new BottomTypeFaceDialog(fragment.requireActivity(), com.mg.translation.R.style.BottomDialogStyle, fontType);
        fragment.typeFaceDialog.show();
    }
}
