package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Comic-mode step shared by the OCR engines (Google, Youdao, the online dispatcher): drops the
 * regions that can't be a speech bubble's text and merges the rest into bubble-sized blocks.
 */
public final class OcrRegionFilter {
    /** Boxes below this size (px) are noise: page numbers, specks, screen-tone dots. */
    public static final int MIN_WIDTH = 8;
    public static final int MIN_HEIGHT = 8;

    /**
     * noSpaceLanguage: the source is written without spaces (CJK, Thai...), so merged lines are
     * joined without one. The list is never changed; a new list comes back.
     */
    public static ArrayList<OcrResultVO> filterRegions(Context context, List<OcrResultVO> regions, boolean noSpaceLanguage) {
        ArrayList<OcrResultVO> kept = new ArrayList<>();
        if (regions == null) {
            return kept;
        }
        for (OcrResultVO vo : regions) {
            if (vo == null || vo.getRect() == null) {
                continue;
            }
            Rect rect = vo.getRect();
            if (rect.width() < MIN_WIDTH || rect.height() < MIN_HEIGHT) {
                continue;
            }
            String text = vo.getSourceStr();
            if (TextUtils.isEmpty(text) || text.trim().isEmpty()) {
                continue;
            }
            // 单个符号（句号、感叹号等）不是气泡文字
            if (text.trim().length() == 1 && !Character.isLetterOrDigit(text.trim().charAt(0))) {
                continue;
            }
            kept.add(vo);
        }
        int screenWidth = context != null ? context.getResources().getDisplayMetrics().widthPixels : 0;
        return TextBlockMerger.groupOcrResults(context, kept, !noSpaceLanguage, screenWidth);
    }
}
