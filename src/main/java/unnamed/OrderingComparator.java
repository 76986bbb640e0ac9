/*
 * In mode 0, orders OCR results top to bottom by the top edge of their rectangle; in any other
 * mode, orders translation history items by ascending timestamp.
 */
package unnamed;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.util.Comparator;

public final class OrderingComparator implements Comparator {
    public final int mode;

    public OrderingComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            case 0:
                OcrResultVO o1 = (OcrResultVO) a;
                OcrResultVO o2 = (OcrResultVO) b;
                Rect r1 = o1.getRect();
                Rect r2 = o2.getRect();
                // A missing rectangle on either side counts as equal, so a stable sort leaves such
                // items in their original order.
                if (r1 == null || r2 == null) return 0;
                return Integer.compare(r1.top, r2.top);
            default:
                TranslationHistoryItem i1 = (TranslationHistoryItem) a;
                TranslationHistoryItem i2 = (TranslationHistoryItem) b;
                return Long.compare(i1.getTimestamp(), i2.getTimestamp());
        }
    }
}
