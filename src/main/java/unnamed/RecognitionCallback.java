package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

/**
 * Result of reading a captured camera image: the read lines are translated and drawn over the
 * frozen picture; a failure stops the scan animation and says why. Callbacks may come from a worker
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
            @SuppressWarnings("unchecked")
            List<OcrResultVO> items = (List<OcrResultVO>) results;
            fragment.ocrResults = items;
            if (items == null || items.isEmpty()) {
                // Nothing was read: the scan ends with the "no data" answer.
                fragment.hideScanAnimation();
                fragment.showToast(StringResources.translation_orc_no_data);
                return;
            }
            // The read lines go on to text translation, as ImageFragment's pages do (they were
            // drawn untranslated); the translated lines are drawn over the picture and kept for
            // the compare view.
            TranslateManager.getInstance(fragment.requireContext().getApplicationContext())
                    .translateOcrResults(sourceLanguage, targetLanguage, items, new TranslateCallback() {
                        @Override
                        public void onResult(BaseTranslateVO result, int translateSource, boolean fromCache) {
                            fragment.mainHandler.post(() -> show(result instanceof ListTranslateVO ? ((ListTranslateVO) result).getOcrResultVOList() : items));
                        }

                        @Override
                        public void onStatusChanged(int status, String message) {
                            onError(message);
                        }
                    });
        });
    }

    /** Draws the translated lines over the picture; the compare view lists them. */
    public final void show(List<OcrResultVO> lines) {
        if (fragment.destroyed || !fragment.isAdded()) {
            return;
        }
        fragment.hideScanAnimation();
        fragment.ocrResults = lines;
        fragment.mViewDataBinding.translationView.setVisibility(View.VISIBLE);
        fragment.mViewDataBinding.translationView.submitTranslation(lines, 0, 0, bitmap, null, true);
    }
}
