package unnamed;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

/**
 * Strict orders by position, consistent for any input. mode 0: OCR blocks top to bottom, then
 * left to right (TextBlockMerger's fallback for horizontal pages).
 */
public final class PositionComparator implements Comparator<Object> {
    public final int mode;

    public PositionComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            default: {
                Rect a = first != null ? ((OcrResultVO) first).getRect() : null;
                Rect b = second != null ? ((OcrResultVO) second).getRect() : null;
                if (a == null || b == null) {
                    return a == null ? (b == null ? 0 : 1) : -1;
                }
                int byTop = Integer.compare(a.top, b.top);
                return byTop != 0 ? byTop : Integer.compare(a.left, b.left);
            }
        }
    }
}
