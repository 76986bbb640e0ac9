package unnamed;

import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.yurao.module.pop.BottomAreaShowDialog;
import com.mg.yurao.module.pop.BottomAreaTypeDialog;
import com.mg.yurao.module.setting.SettingAreaFragment;

/**
 * Rows of SettingAreaFragment: 0 opens the area type dialog, 1 the result-show dialog. An open
 * dialog is dismissed first, so repeated clicks never stack two. The dialogs post
 * KEY_AREA_*_CHANGE, which the fragment's observers show.
 */
public final class AreaClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public AreaClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        SettingAreaFragment fragment = (SettingAreaFragment) target;
        switch (mode) {
            case 0: {
                if (fragment.areaTypeDialog != null) {
                    fragment.areaTypeDialog.dismiss();
                    fragment.areaTypeDialog = null;
                }
                BottomAreaTypeDialog dialog = new BottomAreaTypeDialog(fragment.requireActivity(), com.mg.translation.R.style.BottomDialogStyle);
                dialog.activity = fragment.requireActivity();
                dialog.selectedType = MmkvUtils.getInstance(fragment.requireContext()).getInt("AREA_TYPE_KEY", 0);
                fragment.areaTypeDialog = dialog;
                dialog.show();
                break;
            }
            case 1: {
                if (fragment.areaShowDialog != null) {
                    fragment.areaShowDialog.dismiss();
                    fragment.areaShowDialog = null;
                }
                BottomAreaShowDialog dialog = new BottomAreaShowDialog(fragment.requireActivity(), com.mg.translation.R.style.BottomDialogStyle);
                dialog.activity = fragment.requireActivity();
                dialog.style = BaseUtils.getAreaShowType(fragment.requireContext());
                fragment.areaShowDialog = dialog;
                dialog.show();
                break;
            }
            default:
                break;
        }
    }
}
