package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

/**
 * Result of translating a captured camera image: the translated blocks are drawn over the frozen
 * picture; a failure stops the scan animation and says why. Callbacks may come from a worker
 * thread, so the work is posted to the fragment's main handler.
 */
public final class RecognitionCallback implements StatusCallback {
    public final ImageTranslateFragment fragment;
    public final Bitmap bitmap;
    public final String sourceLanguage;
    public final String targetLanguage;

    public RecognitionCallback(ImageTranslateFragment fragment, Bitmap bitmap, String sourceLanguage, String targetLanguage) {
        this.fragment = fragment;
        this.bitmap = bitmap;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final void onStatusChanged(int status, String message) {
        // Negative codes are failures (e.g. -701 sign error); others are progress.
        if (status < 0) {
            onError(message);
        }
    }

    @Override
    public final void onError(String error) {
        fragment.mainHandler.post(() -> {
            if (fragment.destroyed || !fragment.isAdded()) {
                return;
            }
            fragment.hideScanAnimation();
            if (!TextUtils.isEmpty(error)) {
                fragment.showToast(error);
            }
        });
    }

    @Override
    public final void onResults(List results) {
        fragment.mainHandler.post(() -> {
            if (fragment.destroyed || !fragment.isAdded()) {
                return;
            }
            fragment.hideScanAnimation();
            @SuppressWarnings("unchecked")
            List<OcrResultVO> items = (List<OcrResultVO>) results;
            fragment.ocrResults = items;
            if (items == null || items.isEmpty()) {
                return;
            }
            fragment.mViewDataBinding.translationView.setVisibility(View.VISIBLE);
            fragment.mViewDataBinding.translationView.submitTranslation(items, 0, 0, bitmap, null, true);
        });
    }
}
