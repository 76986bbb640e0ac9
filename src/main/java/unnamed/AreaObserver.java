package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.yurao.R;
import com.mg.yurao.module.setting.SettingAreaFragment;

/**
 * LiveEventBus observers of SettingAreaFragment: 0 the area type changed, 1 the result-show type
 * changed. The payload is only a signal; the stored value is read back.
 */
public final class AreaObserver implements Observer<String> {
    public final Object target;
    public final int mode;

    public AreaObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(String value) {
        SettingAreaFragment fragment = (SettingAreaFragment) target;
        if (!fragment.isAdded() || fragment.binding == null) return;
        switch (mode) {
            case 0: {
                int areaType = MmkvUtils.getInstance(fragment.requireContext()).getInt("AREA_TYPE_KEY", 0);
                fragment.binding.settingTranslateTypeSummaryTitleview.setText(fragment.getAreaTypeName(areaType));
                break;
            }
            case 1: {
                int showType = BaseUtils.getAreaShowType(fragment.requireContext());
                String text = showType == 0 ? fragment.getString(R.string.show_result_screen_str)
                        : showType == 1 ? fragment.getString(R.string.show_result_dialog_str) : "";
                fragment.binding.settingTranslateTypeTitleview.setText(text);
                break;
            }
            default:
                break;
        }
    }
}
