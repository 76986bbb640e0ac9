/*
 * Handles the outcome of an image translation for a file translate fragment. Errors reset the
 * fragment's UI and then report. List results are saved with the bitmap on the app executor and
 * observed through a result holder, and any other result only advances a running batch. Both
 * callbacks return at once when the fragment is no longer added, so a late callback never touches
 * a detached fragment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

public final class OcrTranslateCallback implements TranslateEngineCallback {

    public final Uri uri;
    public final Bitmap bitmap;
    public final FileTranslateFragment fragment;

    public OcrTranslateCallback(FileTranslateFragment fragment, Bitmap bmp, Uri uri) {
        this.uri = uri;
        this.bitmap = bmp;
        this.fragment = fragment;
    }

    @Override
    public final void onStatusChanged(int code, String msg) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.resetUiState();
        fragment.handleError(code, msg);
    }

    @Override
    public final void onResult(BaseTranslateVO translateVO, int provider, boolean canRetry) {
        if (!fragment.isAdded()) {
            return;
        }

        if (translateVO != null && translateVO instanceof ListTranslateVO) {
            ListTranslateVO listTranslateVO = (ListTranslateVO) translateVO;

            List<OcrResultVO> resultVOS = listTranslateVO.getOcrResultVOList();

            BackgroundResultHolder resultHolder = new BackgroundResultHolder<>();

            // The background save gets the application context rather than the fragment. The saved
            // target-language preference falls back to "English" when it is unset.
            final Context applicationContext = fragment.requireContext().getApplicationContext();
            String translationResult =
                    PreferenceStore2.getInstance(applicationContext).getString("file_translate_country_language", "English");
            App.instance.getCiInstance().executor.execute(
                    new BitmapSaver(applicationContext, resultVOS, bitmap, translationResult, resultHolder));
            resultHolder.observe(fragment, new OcrResultObserver(fragment, bitmap, uri));
            return;
        }

        // A null or non-list result skips saving entirely. Outside a batch it is dropped with no
        // UI change.
        if (fragment.isBatchRunning) {
            fragment.advanceBatch();
        }
    }
}
