/*
 * Holds one process-wide OCR capture (its bitmap, recognized results, source text and a ready
 * flag), created lazily by double-checked locking on a volatile instance. set and clear are
 * synchronized and recycle any bitmap they drop.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

public final class OcrCaptureCache {
    public Bitmap bitmap;
    public List<OcrResultVO> ocrResults;
    public String sourceText;
    public boolean ready;
    public static volatile OcrCaptureCache instance;

    public static OcrCaptureCache getInstance() {
        if (instance == null) {
            synchronized (OcrCaptureCache.class) {
                if (instance == null) {
                    instance = new OcrCaptureCache();
                }
            }
        }
        return instance;
    }

    public final synchronized void clear() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        ocrResults = null;
        sourceText = null;
        ready = false;
    }

    public final synchronized void set(Bitmap bitmap, List<OcrResultVO> ocrResults, String sourceText, boolean ready) {
        // The old bitmap is recycled only when it is replaced by a different object, so passing
        // the same bitmap again keeps it usable.
        if (this.bitmap != null && this.bitmap != bitmap && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
        this.bitmap = bitmap;
        this.ocrResults = ocrResults;
        this.sourceText = sourceText;
        this.ready = ready;
    }
}
