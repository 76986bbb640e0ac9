package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.mg.translation.floatview.AreaResultView;
import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.AreaTranslateTypeListener;
import com.mg.translation.floatview.FloatTranslateTypeSelectView;
import com.mg.yurao.module.ar.LanguageSettingsDialog;
import com.mg.yurao.module.file.SmartRegionSettingsActivity;

/**
 * Click holder; `mode` picks the screen and `target` is cast to it.
 * 0 cancel of the AR language dialog, 1 copy of the area result's translation, 2 translation
 * type label of the area setting panel, 3 confirm text of CommonDialog, 7 reset of the smart
 * region settings.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public CancelClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((LanguageSettingsDialog) target).dismiss();
                return;
            case 1: {
                AreaResultView resultView = (AreaResultView) target;
                String text = resultView.getTranslateResult();
                // Nothing is copied for an empty result.
                if (!TextUtils.isEmpty(text)) {
                    AppHelper.copyToClipboard(resultView.context, text);
                }
                return;
            }
            case 2: {
                AreaSettingView settingView = (AreaSettingView) target;
                // The picker lists the same channel-specific types the label was taken from.
                if (settingView.translateTypes != null && !settingView.translateTypes.isEmpty()) {
                    FloatTranslateTypeSelectView selectView = new FloatTranslateTypeSelectView(settingView.appContext);
                    selectView.setTypes(settingView.translateTypes);
                    selectView.listener = new AreaTranslateTypeListener(settingView);
                    selectView.show();
                }
                return;
            }
            case 3: {
                CommonDialog dialog = (CommonDialog) target;
                if (dialog.listener != null) {
                    dialog.listener.get();
                }
                dialog.dismiss();
                return;
            }
            default: {
                SmartRegionSettingsActivity activity = (SmartRegionSettingsActivity) target;
                // 恢复默认：与 populateFromSettings 读取时使用的默认值一致
                activity.settings.preferences.putBoolean("smart_region_enable", false);
                activity.settings.preferences.putBoolean("smart_region_auto_select", false);
                activity.settings.preferences.putBoolean("smart_region_show_info", true);
                activity.settings.preferences.putBoolean("smart_region_animation", true);
                activity.settings.preferences.putBoolean("smart_region_vibration", true);
                activity.settings.preferences.putBoolean("smart_region_smart_merge", true);
                activity.settings.preferences.putBoolean("smart_region_multilang", true);
                activity.populateFromSettings();
                return;
            }
        }
    }
}
