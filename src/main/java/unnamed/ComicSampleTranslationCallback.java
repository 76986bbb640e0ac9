package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

/**
 * Result of translating the comic settings' sample lines: the translated lines are drawn over the
 * sample picture; a failure hides the loading row and shows the message. Engines may answer off
 * the main thread.
 */
public final class ComicSampleTranslationCallback implements TranslateCallback {
    public final ComicSettingFragment fragment;
    public final Bitmap bitmap;
    public final List<OcrResultVO> ocrResults;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ComicSampleTranslationCallback(ComicSettingFragment fragment, Bitmap bitmap, List<OcrResultVO> ocrResults) {
        this.fragment = fragment;
        this.bitmap = bitmap;
        this.ocrResults = ocrResults;
    }

    @Override
    public final void onResult(BaseTranslateVO result, int translateSource, boolean fromCache) {
        handler.post(() -> {
            if (!fragment.isAdded()) {
                return;
            }
            // A list request answers with the same lines, their translation in destStr.
            List<OcrResultVO> lines = result instanceof ListTranslateVO ? ((ListTranslateVO) result).getOcrResultVOList() : ocrResults;
            fragment.translateBitmap(bitmap, lines != null ? lines : ocrResults);
        });
    }

    @Override
    public final void onStatusChanged(int status, String message) {
        // Negative codes are failures; others are progress.
        if (status >= 0) {
            return;
        }
        handler.post(() -> {
            if (!fragment.isAdded()) {
                return;
            }
            fragment.mViewDataBinding.actionLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
