package unnamed;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.yurao.R;
import com.mg.yurao.module.pop.BottomTypeFaceDialog;
import com.mg.yurao.module.setting.SettingSubtitleFragment;

/**
 * Buttons of SettingSubtitleFragment: 0 = reset to the defaults BaseUtils reads with,
 * 1 = font row, which opens the typeface choice.
 */
public final class SubtitleClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SubtitleClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        SettingSubtitleFragment fragment = (SettingSubtitleFragment) target;
        if (mode == 1) {
            if (fragment.typeFaceDialog != null) {
                fragment.typeFaceDialog.dismiss();
                fragment.typeFaceDialog = null;
            }
            fragment.typeFaceDialog = new BottomTypeFaceDialog(fragment.requireActivity(), R.style.BottomDialogStyle,
                    BaseUtils.getFontType(fragment.requireContext()));
            fragment.typeFaceDialog.show();
            return;
        }
        // Defaults are the fallbacks of BaseUtils' getters: alpha 135, size 14, white text on black, font 0.
        MmkvUtils mmkv = MmkvUtils.getInstance(fragment.requireContext());
        mmkv.putInt(135, "result_alpha");
        mmkv.putInt(14, "result_TextSize");
        mmkv.putInt(6, "result_TextColor");
        mmkv.putInt(0, "result_BackgroundColor");
        mmkv.putInt(0, "setting_typeface_fonts_type");
        // Setting the bars runs their listeners, which store and announce alpha and size again.
        fragment.binding.seekAlpha.setProgress((int) ((1.0f - 135 / 255.0f) * 100));
        fragment.binding.seekSize.setProgress(14);
        fragment.binding.tvFontType.setText(fragment.getFontName(0));
        fragment.styleAdapter.notifyDataSetChanged();
        fragment.colorAdapter.notifyDataSetChanged();
        LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class).post("");
        LiveEventBus.get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class).post("");
        LiveEventBus.get("SETTING_TEXTCOLOR_VALUE_CHANGE", String.class).post("");
        LiveEventBus.get("SETTING_BACKGROUND_VALUE_CHANGE", String.class).post("");
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).post("");
    }
}
