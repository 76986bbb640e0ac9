package unnamed;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

/**
 * Reading order of a vertical page (TextBlockMerger): columns from right to left, where blocks
 * whose right edges lie within half a median column width count as one column, then top to
 * bottom inside a column. The tolerance can make the order inconsistent; the caller then falls
 * back to IndexedComparator(2).
 */
public final class ColumnOrderComparator implements Comparator<OcrResultVO> {
    public final int medianWidth;

    public ColumnOrderComparator(int medianWidth) {
        this.medianWidth = medianWidth;
    }

    @Override
    public final int compare(OcrResultVO first, OcrResultVO second) {
        Rect a = first != null ? first.getRect() : null;
        Rect b = second != null ? second.getRect() : null;
        // Blocks without a box go last
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        if (Math.abs(a.right - b.right) > medianWidth / 2) {
            return Integer.compare(b.right, a.right);
        }
        return Integer.compare(a.top, b.top);
    }
}
