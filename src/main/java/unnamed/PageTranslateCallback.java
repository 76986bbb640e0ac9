package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

/**
 * Text translation of one PDF page's OCR lines (ImageFragment.translateBitmap): the translations
 * are drawn over the page and the drawn page goes to onBitmapTranslated, which moves on to the next
 * page. A failure stops the run and shows the error. Engines may answer off the main thread.
 */
public final class PageTranslateCallback implements TranslateCallback {
    public Bitmap bitmap;
    public Fragment fragment;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onResult(BaseTranslateVO result, int translateSource, boolean fromCache) {
        ImageFragment page = (ImageFragment) fragment;
        if (!page.isAdded() || !page.translating) {
            return;
        }
        Context context = page.requireContext().getApplicationContext();
        List<OcrResultVO> lines = result instanceof ListTranslateVO ? ((ListTranslateVO) result).getOcrResultVOList() : null;
        // The target language decides right-to-left and vertical layout of the drawn text.
        String targetLanguage = PreferenceStore2.getInstance(context).getString("file_translate_country_language", null);
        Bitmap drawn = lines == null || lines.isEmpty() ? bitmap : TextRenderer.renderTranslations(context, lines, bitmap, targetLanguage);
        // A failed drawing keeps the untranslated page rather than leaving a gap.
        Bitmap shown = drawn != null ? drawn : bitmap;
        handler.post(() -> page.onBitmapTranslated(shown));
    }

    @Override
    public final void onStatusChanged(int status, String message) {
        // TranslateManager reports failures here (69004 no text, 206 clock out of sync, ...).
        handler.post(() -> {
            ImageFragment page = (ImageFragment) fragment;
            if (!page.isAdded()) {
                return;
            }
            page.translating = false;
            page.hideWaitDialog();
            page.showError(status, message);
        });
    }
}
