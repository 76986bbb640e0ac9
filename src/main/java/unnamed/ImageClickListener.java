package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.language.LanguageVO;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentImageBinding;
import com.mg.yurao.module.image.ContrastActivity;
import com.mg.yurao.module.image.ImageFragment;

import java.util.ArrayList;

/**
 * ImageFragment's buttons, one kind per view: 0 source language label, 1 pick a picture, 2 the
 * still image (translate it again), 3 the result overlay (hide it), 4 target language label, 5 back,
 * 6 compare source and result, 7 retake, 8 torch, 9 the preview (asks for the camera when
 * missing), 10 swap the languages.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ImageClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ImageFragment fragment = (ImageFragment) target;
        if (!fragment.isAdded()) {
            return;
        }
        FragmentImageBinding binding = fragment.binding;
        switch (kind) {
            case 0:
                // 2 = the picture screen's pair of language keys
                fragment.showLanguageDialog(2, true);
                return;
            case 1:
                binding.fullTranslationView.setVisibility(View.GONE);
                try {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    fragment.activityLauncher.launch(intent);
                } catch (Exception ignored) {
                    // no gallery app: nothing to pick from
                }
                return;
            case 2:
                fragment.captureAndTranslate();
                return;
            case 3:
                binding.fullTranslationView.setVisibility(View.GONE);
                return;
            case 4:
                fragment.showLanguageDialog(2, false);
                return;
            case 5:
                fragment.requireActivity().finish();
                return;
            case 6: {
                // Nothing to compare before a translation has come back.
                if (fragment.translationList != null) {
                    Intent intent = new Intent(fragment.requireContext(), ContrastActivity.class);
                    intent.putParcelableArrayListExtra("result", new ArrayList(fragment.translationList));
                    fragment.startActivity(intent);
                }
                return;
            }
            case 7:
                // Back to the live preview; the camera is bound again.
                fragment.updateCaptureState(null, false);
                fragment.bindCamera(fragment.cameraProvider);
                return;
            case 8: {
                if (fragment.camera == null) {
                    return;
                }
                // Torch state 1 is on: switch to the other state and show its icon.
                Integer state = fragment.camera.getCameraInfo().getTorchState().getValue();
                boolean on = state != null && state == 1;
                fragment.camera.getCameraControl().enableTorch(!on);
                binding.ivFlash.setImageResource(on ? R.drawable.baseline_flashlight_off_24 : R.drawable.baseline_flashlight_on_24);
                return;
            }
            case 9:
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    fragment.showCameraPermissionRationale();
                }
                return;
            case 10:
                swapLanguages(fragment);
                return;
            default:
                return;
        }
    }

    /**
     * The target becomes the OCR source and the source the translation target, so both engines
     * must support the new side; otherwise a toast says which one does not.
     */
    private static void swapLanguages(ImageFragment fragment) {
        MmkvUtils store = MmkvUtils.getInstance(fragment.requireContext().getApplicationContext());
        String source = store.getString("picture_source_country_language", null);
        String target = store.getString("picture_translate_country_language", null);
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(fragment.requireContext().getApplicationContext());
        if (translator.ocrControl.indexOfLanguage(target, false) == -1) {
            LanguageVO vo = translator.translateControl.findLanguage(target, true);
            fragment.showToast(fragment.requireContext().getString(com.mg.translation.R.string.ocr_no_support_tips_str)
                    + (vo != null ? " " + fragment.requireContext().getString(vo.nameResId) : ""));
            return;
        }
        if (translator.translateControl.getIndexByLanguage(source, false) == -1) {
            fragment.showToast(fragment.requireContext().getString(com.mg.translation.R.string.ocr_no_support_tips_str));
            return;
        }
        store.putString("picture_source_country_language", target);
        store.putString("picture_translate_country_language", source);
        fragment.showSourceLanguage();
        fragment.showTranslateLanguage();
    }
}
