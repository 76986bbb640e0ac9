package com.mg.translation;

import android.content.Context;
import android.graphics.Bitmap;

import com.mg.translation.inpaint.TextReplacementUtils;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

/**
 * Draws translated OCR lines onto a page bitmap for the file screens. One instance per process,
 * holding the application context so callers on worker threads need no activity.
 */
public final class MangoOcrDisplay {
    private static volatile MangoOcrDisplay instance;

    public final Context context;

    private MangoOcrDisplay(Context context) {
        this.context = context.getApplicationContext();
    }

    public static MangoOcrDisplay getInstance(Context context) {
        if (instance == null) {
            synchronized (MangoOcrDisplay.class) {
                if (instance == null) {
                    instance = new MangoOcrDisplay(context);
                }
            }
        }
        return instance;
    }

    /** Returns the page with each line's translation drawn over its region; null only on out-of-memory. */
    public Bitmap drawTextToBitmap(Bitmap bitmap, List<OcrResultVO> ocrResultVOList, String targetLanguage) {
        return TextReplacementUtils.renderTranslatedText(context, ocrResultVOList, bitmap, targetLanguage);
    }
}
