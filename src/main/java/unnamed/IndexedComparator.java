package unnamed;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.util.Comparator;

/**
 * Comparators shared by several screens; mode picks the order and the element type.
 * mode 2: OCR blocks of a vertical page, right to left, then top to bottom (TextBlockMerger's
 * strict fallback). mode 15: history items, newest first (FileFragmentV4's recent list).
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int mode;

    public IndexedComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 2: {
                Rect a = first != null ? ((OcrResultVO) first).getRect() : null;
                Rect b = second != null ? ((OcrResultVO) second).getRect() : null;
                if (a == null || b == null) {
                    return a == null ? (b == null ? 0 : 1) : -1;
                }
                int byRight = Integer.compare(b.right, a.right);
                return byRight != 0 ? byRight : Integer.compare(a.top, b.top);
            }
            case 15:
                return Long.compare(((TranslationHistoryItem) second).getTimestamp(), ((TranslationHistoryItem) first).getTimestamp());
            default:
                return 0;
        }
    }
}
