/*
 * Orders bubble boxes by their rects into the reading order given in the comments below, sorting
 * any box that is null or has a null rect after every box with a rect.
 */
package unnamed;

import android.graphics.Rect;

import com.mg.translation.ocr.bubble.BubbleBox;

import java.util.Comparator;

public final class BubbleRectComparator implements Comparator<BubbleBox> {
    @Override
    public final int compare(BubbleBox box1, BubbleBox box2) {
        Rect a = box1 != null ? box1.getRect() : null;
        Rect b = box2 != null ? box2.getRect() : null;
        if (a == null && b == null) return 0;
        if (a == null) return 1;
        if (b == null) return -1;
        // 主序“从上到下”；纵向大致在同一行时按 centerX 降序（从右到左）

        int rowTolerance = Math.min(a.height(), b.height()) / 2; // 纵向容差
        // 近似同一行：用中心Y判定
        if (Math.abs(a.centerY() - b.centerY()) > rowTolerance) {
            // Heights 20 and 30 give a tolerance of 10, so center Y values 100 and 115 differ by
            // 15 and are ordered here by Y, while 100 and 108 fall through to the right-to-left
            // branch.
            return Integer.compare(a.centerY(), b.centerY()); // 上→下
        } else {
            return Integer.compare(b.centerX(), a.centerX()); // 同一行：右→左
        }
    }
}
