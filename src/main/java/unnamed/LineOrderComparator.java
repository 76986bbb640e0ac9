package unnamed;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

/**
 * Reading order of a horizontal page (TextBlockMerger): lines from top to bottom, where blocks
 * whose tops lie within half a median line height count as one line, then left to right inside
 * a line. The tolerance can make the order inconsistent; the caller then falls back to
 * PositionComparator(0).
 */
public final class LineOrderComparator implements Comparator<OcrResultVO> {
    public final int medianHeight;

    public LineOrderComparator(int medianHeight) {
        this.medianHeight = medianHeight;
    }

    @Override
    public final int compare(OcrResultVO first, OcrResultVO second) {
        Rect a = first != null ? first.getRect() : null;
        Rect b = second != null ? second.getRect() : null;
        // Blocks without a box go last
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        if (Math.abs(a.top - b.top) > medianHeight / 2) {
            return Integer.compare(a.top, b.top);
        }
        return Integer.compare(a.left, b.left);
    }
}
