package unnamed;

import android.view.View;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.mg.yurao.module.editor.ComicImageEditorFragment;

/**
 * The comic editor's buttons: 0 cancel (closes the screen), 1 save, 2/3 source text size up/down,
 * 4/5 translated text size up/down, 6 the box colour picker. Sizes step by 1 with a floor of 2,
 * as in the photo editor.
 */
public final class SlotClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SlotClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ComicImageEditorFragment fragment = (ComicImageEditorFragment) target;
        switch (mode) {
            case 0:
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
                return;
            case 1:
                fragment.saveSettings();
                return;
            case 2:
            case 3:
                fragment.settings.originalTextSize = Math.max(2, fragment.settings.originalTextSize + (mode == 2 ? 1 : -1));
                if (fragment.binding != null) {
                    fragment.binding.tvOriginalTextSize.setText(String.valueOf(fragment.settings.originalTextSize));
                }
                break;
            case 4:
            case 5:
                fragment.settings.translatedTextSize = Math.max(2, fragment.settings.translatedTextSize + (mode == 4 ? 1 : -1));
                if (fragment.binding != null) {
                    fragment.binding.tvTranslatedTextSize.setText(String.valueOf(fragment.settings.translatedTextSize));
                }
                break;
            default:
                pickBackgroundColor(fragment);
                return;
        }
        fragment.updatePixelSizes();
        fragment.saveSettings();
        fragment.refreshPreview();
    }

    /** Opens the colour picker on the current box colour and applies the colour chosen. */
    private static void pickBackgroundColor(ComicImageEditorFragment fragment) {
        if (!fragment.isAdded()) {
            return;
        }
        ColorPickerDialog dialog = ColorPickerDialog.newBuilder()
                .setAllowPresets(true)
                .setAllowCustom(true)
                .setShowAlphaSlider(true)
                .setDialogId(0)
                .setColor(fragment.settings.bgColor)
                .create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.settings.bgColor = color;
                fragment.setFirstColorSwatch(color);
                fragment.saveSettings();
                fragment.refreshPreview();
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        dialog.show(fragment.getChildFragmentManager(), "color-picker-dialog");
    }
}
