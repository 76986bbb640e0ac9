package unnamed;

import com.mg.translation.ocr.vo.OcrResultVO;

/**
 * One text block of a full-screen translation, laid out and coloured off the UI thread by
 * FullTranslationView.buildRenderItems and turned into a view by createTextView. Positions and
 * sizes are view pixels.
 */
public final class RenderItem {
    public final int width;
    public final int height;
    public final int left;
    public final int top;
    public final OcrResultVO ocr;
    public final int bgColor;
    public final int textColor;
    /** Background alpha, 0 to 255. */
    public final int alpha;
    public final boolean vertical;
    /** Single-line text, centred vertically in its block. */
    public final boolean centered;

    public RenderItem(int width, int height, int left, int top, OcrResultVO ocr, int bgColor, int textColor,
                      int alpha, boolean vertical, boolean centered) {
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
        this.ocr = ocr;
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.alpha = alpha;
        this.vertical = vertical;
        this.centered = centered;
    }
}
