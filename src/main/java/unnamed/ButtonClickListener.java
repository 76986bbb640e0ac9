package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.common.InputImage;
import com.mg.base.MmkvUtils;
import com.mg.yurao.module.ar.ArOcrCallback;
import com.mg.yurao.module.ar.ArTranslateActivity;
import com.mg.yurao.module.pop.ColorPickerDialog;
import com.mg.yurao.module.setting.SettingFullScreenFragment;

/**
 * Shared holder: the colour rows and capture button of SettingFullScreenFragment (clicks) and the
 * camera frame analyzer of ArTranslateActivity (mode 1 with an activity target).
 */
public final class ButtonClickListener implements View.OnClickListener, ImageAnalysis.Analyzer {
    public final int mode;
    public final Object target;

    public ButtonClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        SettingFullScreenFragment fragment = (SettingFullScreenFragment) target;
        switch (mode) {
            case 0:
                // Result background colour
                pickColor(fragment, "setting_result_BackgroundColor", com.mg.base.BaseUtils.getResultBackgroundColor(fragment.requireContext()), 0);
                return;
            case 1:
                // Result text colour
                pickColor(fragment, "setting_Text_Color", com.mg.base.BaseUtils.getTextColor(fragment.requireContext()), 1);
                return;
            case 2:
                // Text background colour
                pickColor(fragment, "setting_Text_backgroundColor", com.mg.base.BaseUtils.getTextBackgroundColor(fragment.requireContext()), 2);
                return;
            default:
                // Capture button: recognise the sample screen and show the translated preview.
                fragment.captureOcrResults();
        }
    }

    /** Opens the picker; the chosen colour is stored under key, shown on the row's icon and the preview is redrawn. */
    public static void pickColor(SettingFullScreenFragment fragment, String key, int current, int row) {
        ColorPickerDialog picker = new ColorPickerDialog(fragment.requireActivity(), StyleIds.BottomDialogStyle, current, fragment.getString(com.mg.yurao.R.string.dialog_color_picker));
        picker.setOnColorChangedListener(color -> {
            MmkvUtils.getInstance(fragment.requireContext()).putInt(color, key);
            View icon = row == 0 ? fragment.binding.firstIcon : row == 1 ? fragment.binding.sixthIcon : fragment.binding.fifthIcon;
            icon.setBackgroundColor(color);
            fragment.displayResults();
        });
        picker.show();
    }

    @Override
    public final void analyze(ImageProxy image) {
        ArTranslateActivity act = (ArTranslateActivity) target;
        // One frame in flight at a time; frames are dropped while paused, frozen or not translating.
        if (!act.translating || act.frozen || act.frameReset || act.translator == null) {
            image.close();
            return;
        }
        act.frameReset = true;
        int rotation = image.getImageInfo().getRotationDegrees();
        Bitmap bitmap;
        try {
            bitmap = image.toBitmap();
        } catch (Exception e) {
            act.frameReset = false;
            image.close();
            return;
        }
        // The frame size travels with the results so boxes can be mapped onto the overlay.
        float[] transform = {bitmap.getWidth(), bitmap.getHeight()};
        int requestId = (int) (System.currentTimeMillis() & 0x7fffffff);
        // ArOcrCallback closes the frame and clears frameReset on success and failure.
        act.translator.recognizeImage(InputImage.fromBitmap(bitmap, rotation), act.sourceLanguage,
                new ArOcrCallback(act, image, bitmap, requestId, rotation, transform));
    }
}
