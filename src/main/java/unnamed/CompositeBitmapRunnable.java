package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.mg.translation.inpaint.TextReplacementUtils;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

/**
 * Disk executor: draws the translated OCR blocks onto a copy of the image and posts the result
 * (null when drawing fails).
 */
public final class CompositeBitmapRunnable implements Runnable {
    public final int mode;
    public final Context context;
    public final List<OcrResultVO> ocrResults;
    public final Bitmap bitmap;
    public final String targetLanguage;
    public final MutableLiveData result;

    public CompositeBitmapRunnable(Context context, List<OcrResultVO> ocrResults, Bitmap bitmap,
                                   String targetLanguage, MutableLiveData result, int mode) {
        this.context = context;
        this.ocrResults = ocrResults;
        this.bitmap = bitmap;
        this.targetLanguage = targetLanguage;
        this.result = result;
        this.mode = mode;
    }

    @Override
    public final void run() {
        Bitmap composite = null;
        try {
            composite = TextReplacementUtils.renderTranslatedText(context, ocrResults, bitmap, targetLanguage);
        } catch (Throwable e) {
            e.getMessage();
        }
        result.postValue(composite);
    }
}
