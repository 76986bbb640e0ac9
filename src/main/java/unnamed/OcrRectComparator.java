package unnamed;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

/**
 * OCR 结果排序 comparator：
 * - 如果两个矩形上边 y 坐标差异不超过阈值（说明在同一行），则按左边 x 排序（从左到右）
 * - 否则按矩形的上边 y 排序（从上到下）
 */
public final class OcrRectComparator implements Comparator {

    private static final int Y_THRESHOLD = 5;

    /**
     * Compares its two arguments for order.
     * @return a negative integer, zero, or a positive integer as the
     *         first argument is less than, equal to, or greater than the second.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        OcrResultVO vo1 = (OcrResultVO) o1;
        OcrResultVO vo2 = (OcrResultVO) o2;
        // Null results sort after non-null ones.
        if(vo1 == null && vo2 == null){
            return 0;
        }
        if(vo1 == null || vo2 == null){
            return vo1 == null ? 1 : -1;
        }
        Rect r1 = vo1.getRect();
        Rect r2 = vo2.getRect();
        if(r1 == null && r2 == null){
            return 0;
        }
        // Results without a rect sort after those with one.
        if(r1 == null){
            return 1;
        }
        if(r2 == null){
            return -1;
        }
        // Tops within 5 px count as one line. Tops 100 and 104 order by left; tops 100 and 106
        // order by top.
        if (Math.abs(r1.top - r2.top) <= Y_THRESHOLD) {
            return Integer.compare(r1.left, r2.left);
        } else {
            return Integer.compare(r1.top, r2.top);
        }
    }
}
