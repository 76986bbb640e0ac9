package unnamed;

import android.graphics.Color;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.yurao.R;
import com.mg.yurao.module.pop.BottomTypeFaceDialog;
import com.mg.yurao.module.pop.ColorPickerDialog;
import com.mg.yurao.module.setting.SettingComicFragment;

/**
 * Click listener for the rows of SettingComicFragment. mode picks the row; every change is stored
 * where AppHelper reads it, so the comic renderer sees it, and the preview is redrawn.
 */
public final class ComicClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ComicClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        SettingComicFragment fragment = (SettingComicFragment) target;
        PreferenceStore store = PreferenceStore.getInstance(fragment.requireContext());
        switch (mode) {
            case 0:
            case 1: {
                // 固定字号 -/+，限制在 6 到 40 之间
                int size = AppHelper.getTextSizeDefaultSize(fragment.requireContext()) + (mode == 0 ? -1 : 1);
                size = Math.max(6, Math.min(40, size));
                store.putInt(size, "TEXTSIZE_DEFAULT_SIZE_KEY");
                fragment.binding.defaultTextsizeTextview.setText(String.valueOf(size));
                changed(fragment);
                break;
            }
            case 2:
            case 3: {
                // 自动字号的最小值 -/+
                int size = AppHelper.getTextSizeAutoSize(fragment.requireContext()) + (mode == 2 ? -1 : 1);
                size = Math.max(6, Math.min(40, size));
                store.putInt(size, "TEXTSIZE_AUTO_SIZE_KEY");
                fragment.binding.minTextsizeTextview.setText(String.valueOf(size));
                changed(fragment);
                break;
            }
            case 4:
                // Reset to the defaults AppHelper falls back to, then rebuild the screen so every
                // row shows them.
                store.putInt(11, "TEXTSIZE_DEFAULT_SIZE_KEY");
                store.putInt(12, "TEXTSIZE_AUTO_SIZE_KEY");
                store.putBoolean("TEXTSIZE_AUTO_KEY", false);
                store.putInt(Color.WHITE, "setting_Text_Color");
                store.putInt(Color.BLACK, "setting_Text_backgroundColor");
                store.putBoolean("setting_text_background_state", false);
                store.putBoolean("setting_auto_text_background_and_color_state", false);
                store.putInt(0, "setting_typeface_fonts_type");
                store.putInt(0, "setting_comic_Orientation_key");
                SettingComicFragment.notifyRenderSettingsChanged();
                fragment.requireActivity().recreate();
                break;
            case 5: {
                ColorPickerDialog dialog = new ColorPickerDialog(fragment.requireActivity(), com.mg.translation.R.style.BottomDialogStyle,
                        AppHelper.getBackgroundColor(fragment.requireContext()), fragment.getString(R.string.dialog_color_picker));
                dialog.setOnColorChangedListener(color -> {
                    store.putInt(color, "setting_Text_backgroundColor");
                    fragment.binding.textBgColorImageview.setBackgroundColor(color);
                    changed(fragment);
                });
                dialog.show();
                break;
            }
            case 6:
                // 返回
                fragment.requireActivity().finish();
                break;
            case 7: {
                // Steps through auto, left to right, right to left, top to bottom.
                int orientation = (AppHelper.getComicOrientation(fragment.requireContext()) + 1) % 4;
                store.putInt(orientation, "setting_comic_Orientation_key");
                LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).post(String.valueOf(orientation));
                changed(fragment);
                break;
            }
            case 8: {
                ColorPickerDialog dialog = new ColorPickerDialog(fragment.requireActivity(), com.mg.translation.R.style.BottomDialogStyle,
                        AppHelper.getTextColor(fragment.requireContext()), fragment.getString(R.string.dialog_color_picker));
                dialog.setOnColorChangedListener(color -> {
                    store.putInt(color, "setting_Text_Color");
                    fragment.binding.textColorImageview.setBackgroundColor(color);
                    changed(fragment);
                });
                dialog.show();
                break;
            }
            case 9:
                // The dialog stores the choice and posts SETTING_KEY_FONT_TYPE_CHANGE, which
                // fontTypeObserver shows.
                new BottomTypeFaceDialog(fragment.requireActivity(), com.mg.translation.R.style.BottomDialogStyle,
                        AppHelper.getTypefaceType(fragment.requireContext())).show();
                break;
            default:
                break;
        }
    }

    public static void changed(SettingComicFragment fragment) {
        SettingComicFragment.notifyRenderSettingsChanged();
        fragment.retranslatePage();
    }
}
