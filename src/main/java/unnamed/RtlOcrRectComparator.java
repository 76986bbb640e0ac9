/*
 * Orders OCR results so that each visual row is read from right to left and rows are read from top
 * to bottom.
 */
package unnamed;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

/**
 * OCR 结果比较器：顶部相差不超过 5 时视为同一行，按右边界从右到左排序，否则按顶部从上到下排序；空值排在后面。
 */
public final class RtlOcrRectComparator implements Comparator {
	@Override
	public final int compare(Object o1, Object o2) {
		OcrResultVO x = (OcrResultVO) o1, y = (OcrResultVO) o2;

        if (x == null && y == null)
            return 0;
        if (x == null) return 1;
        if (y == null) return -1;

        Rect r1 = x.getRect();
        Rect r2 = y.getRect();

        if (r1 == null && r2 == null)
            return 0;
        if (r1 == null) return 1;
        if (r2 == null) return -1;

        // Tops 100 and 103 share a row, so right edge 500 sorts before 300; tops 100 and 110 are
        // compared by top, so 100 comes first. Integer.compare avoids overflow from subtraction.
        if (Math.abs(r1.top - r2.top) <= 5)
            return Integer.compare(r2.right, r1.right);
        return Integer.compare(r1.top, r2.top);
	}
}
