/*
 * Draws translated OCR text onto a copy of a page bitmap, fitting each string into the box where
 * the OCR found it. computeLayout works out a font size for each result and, when the text does
 * not fit, grows the box into the free space that OcrTextPlacer measures around it. It stores a
 * TextBox per result in a caller-supplied identity map and sets the grown rect on a paired copy of
 * the result. renderBitmap snapshots the shared fields under lock, draws each result through
 * drawText using the layoutMap field, returns the drawn bitmap and keeps its own cached copy.
 * release recycles the bitmaps once, and the released flag makes later renders return null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OcrTextRenderer {

    /**
     * Horizontal padding in px; the horizontal branch of computeLayout subtracts it from the box
     * width before measuring and adds it to the height the text needs.
     */
    private static final int PAD_X = 16;
    /**
     * Passed as the search argument to every measureSpacing call in computeLayout.
     */
    private static final int BUBBLE_MAX_SEARCH = 5;

    // Bitmap used to sample background colours (falls back to sourceBitmap)
    public Bitmap originalBitmap;

    // Bitmap the translated text is drawn onto
    public Bitmap sourceBitmap;

    /**
     * The last rendered page, kept as its own copy; it is replaced on each render and
     * getCachedBitmap hands out only copies of it.
     */
    public Bitmap cachedBitmap;
    /**
     * Read by renderBitmap as a snapshot copy taken under lock, so the list can be swapped while
     * drawing is in progress.
     */
    public List<OcrResultVO> ocrResults;
    public String language;
    /**
     * Selects right-to-left layout and sorting, and makes getLayoutHeight add extra height.
     */
    public boolean rtl;
    /**
     * Keyed by result object identity rather than equals, with TextBox values; drawText falls back
     * to the result's own rects for any result that has no entry.
     */
    public IdentityHashMap layoutMap;

    /**
     * Only shut down, with shutdownNow, by release.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Guards the bitmap fields, ocrResults and layoutMap; render and release swap or recycle them
     * only while holding it.
     */
    public final Object lock = new Object();

    /**
     * Flips to true once in release; renderBitmap checks it both before and after drawing.
     */
    public final AtomicBoolean released = new AtomicBoolean(false);

    /**
     * originalRect is the clamped OCR box, used for sampling the background colour; adjustedRect
     * is the possibly grown box that drawText fills; textSize is the starting font size before
     * drawText shrinks it.
     */
    public static final class TextBox {
        public Rect originalRect;
        public Rect adjustedRect;
        public float textSize;
    }

    public interface Marker {
    }

    /**
     * Adds addW to the width, split evenly between the sides, with each side capped by its room; a
     * side that cannot take its half passes what is left to the other side. Example: addW 10,
     * needLeft 2, needRight 20 gives addEach 5, addL 2, then addR = min(8, 20) = 8.
     */
    public static void expandRect(Rect rect, int addW, int needLeft, int needRight) {
        if (addW <= 0) return;
        int addEach = addW / 2;
        int addL = Math.min(addEach, needLeft);
        int addR = Math.min(addEach, needRight);
        if (addL < addEach) {
            addR = Math.min(addW - addL, needRight);
        } else if (addR < addEach) {
            addL = Math.min(addW - addR, needLeft);
        }
        rect.left = rect.left - addL;
        rect.right = rect.right + addR;
    }

    /**
     * Returns a new rect and leaves r unchanged; a rect lying fully outside the bitmap comes back
     * with a negative width or height, which the size check in drawText then rejects.
     */
    public static Rect clampRect(Rect r, int maxWidth, int maxHeight) {
        return new Rect(
                Math.max(0, r.left),
                Math.max(0, r.top),
                Math.min(maxWidth, r.right),
                Math.min(maxHeight, r.bottom)
        );
    }

    /**
     * Rebuilds the layout with the same text, width, alignment and spacing but a different paint;
     * on failure it returns null, and the stroke code then skips that pass.
     */
    public static StaticLayout copyLayoutWithStroke(StaticLayout src, TextPaint paint) {
        try {
            CharSequence text = src.getText();
            int width = src.getWidth();
            Layout.Alignment align = src.getAlignment();
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(align)
                    .setLineSpacing(src.getSpacingAdd(), src.getSpacingMultiplier())
                    .setIncludePad(true)
                    .build();
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public static StaticLayout buildLayout(String text, int endIndex, TextPaint paint,
                                           int width, boolean rtl) {
        // Normalises the inputs: empty text becomes a single space, an endIndex that is out of
        // range means the whole string, and a width that is not positive becomes 100.
        if (TextUtils.isEmpty(text)) text = " ";
        if (endIndex <= 0 || endIndex > text.length()) endIndex = text.length();
        if (width <= 0) width = 100;
        try {
            // In RTL mode, ALIGN_OPPOSITE together with RTL text direction makes the lines hug the
            // right edge of the box.
            if (rtl) {
                return StaticLayout.Builder.obtain(text, 0, endIndex, paint, width)
                        .setAlignment(Layout.Alignment.ALIGN_OPPOSITE)
                        .setLineSpacing(1.0f, 1.0f)
                        .setIncludePad(true)
                        .setTextDirection(TextDirectionHeuristics.RTL)
                        .build();
            } else {
                return StaticLayout.Builder.obtain(text, 0, endIndex, paint, width)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(1.0f, 1.0f)
                        .setIncludePad(true)
                        .build();
            }
        } catch (Exception e) {
            e.getMessage();
            // The fallback is a one-space layout, so callers always receive a non-null layout to
            // measure and draw.
            return StaticLayout.Builder.obtain(" ", 0, 1, paint, Math.max(width, 100))
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .build();
        }
    }

    public final void release() {
        // compareAndSet makes only the first call do any work, so concurrent or repeated calls
        // cannot recycle twice.
        if (!released.compareAndSet(false, true)) return;

        synchronized (lock) {
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                // The cache is recycled on its own only when it is a different object from
                // sourceBitmap; otherwise the sourceBitmap recycle below covers it.
                if (cachedBitmap != sourceBitmap) {
                    Bitmap oldCached = cachedBitmap;
                    oldCached.recycle();
                    cachedBitmap = null;
                }
            }

            if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                sourceBitmap.recycle();
            }

            sourceBitmap = null;
            originalBitmap = null;
            ocrResults = null;
            layoutMap = null;
        }

        // Called outside the lock so that shutdown does not wait on the lock.
        executor.shutdownNow();
    }

    /**
     * Returns a new mutable bitmap that the caller owns, or null if the renderer is released, has
     * no source bitmap or results, or runs out of memory.
     */
    public final Bitmap renderBitmap(OcrResultList style) {
        if (released.get()) return null;
        Bitmap sourceToDraw;
        List<OcrResultVO> ocrResults;
        IdentityHashMap localLayoutMap;
        // Only references and a list copy are taken under the lock; drawing happens outside it so
        // that a slow render does not block release or cache reads.
        synchronized (lock) {
            if (sourceBitmap == null || sourceBitmap.isRecycled()) return null;
            sourceToDraw = sourceBitmap;
            ocrResults = this.ocrResults != null ? new ArrayList<>(this.ocrResults) : null;
            localLayoutMap = layoutMap;
        }

        if (ocrResults == null || ocrResults.isEmpty()) return null;

        Bitmap result;
        try {
            result = sourceToDraw.copy(Bitmap.Config.ARGB_8888, true);
            if (result == null) return null;
        } catch (OutOfMemoryError e) {
            return null;
        }

        Canvas canvas = new Canvas(result);
        // Each result is drawn in its own try, so one failing result does not stop the rest of the
        // page.
        for (OcrResultVO vo : ocrResults) {
            try {
                drawText(canvas, result, vo, style, localLayoutMap);
            } catch (Exception e) {
                e.getMessage();
            }
        }

        synchronized (lock) {
            // release may have run while drawing; the result is then recycled and null is returned
            // rather than handing out a page whose sources are gone.
            if (released.get()) {
                if (!result.isRecycled()) result.recycle();
                return null;
            }

            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                if (cachedBitmap != sourceBitmap) {
                    Bitmap oldCached = cachedBitmap;
                    oldCached.recycle();
                    cachedBitmap = null;
                }
            }
            // The cache keeps its own copy, so recycling it later leaves the returned bitmap intact.
            try {
                cachedBitmap = result.copy(Bitmap.Config.ARGB_8888, false);
            } catch (OutOfMemoryError e) {
                cachedBitmap = null;
            }
        }
        return result;
    }

    /**
     * Picks a box and starting size from the TextBox when there is one, picks a colour, shrinks
     * the size until the layout fits the box height, then draws an optional background, the
     * optional outline and the text.
     */
    public final void drawText(Canvas canvas, Bitmap workingBitmap, OcrResultVO vo,
                               OcrResultList style,
                               IdentityHashMap layoutMap) {
        String text = vo.getDestStr();
        if (TextUtils.isEmpty(text)) return;

        int bitmapWidth = workingBitmap.getWidth();
        int bitmapHeight = workingBitmap.getHeight();

        Rect textRect;
        TextBox tb = layoutMap != null ? (TextBox) layoutMap.get(vo) : null;
        float finalTextSize;
        if (tb != null && tb.adjustedRect != null) {
            textRect = clampRect(tb.adjustedRect, bitmapWidth, bitmapHeight);
            finalTextSize = tb.textSize;
        } else {
            Rect tempRect = vo.getExpandedRect();
            if (tempRect == null) tempRect = vo.getRect();
            if (tempRect == null) return;
            textRect = clampRect(tempRect, bitmapWidth, bitmapHeight);
            float configuredFontSize = vo.getTextSize();
            if (configuredFontSize <= 0) {
                int lines = Math.max(1, vo.getLines());
                configuredFontSize = (float) textRect.height() / lines * 0.8f;
            }
            finalTextSize = Math.max(8f, configuredFontSize);
        }
        // Boxes smaller than 10 px in either dimension are skipped and draw nothing.
        if (textRect.width() < 10 || textRect.height() < 10) return;

        // Colour is sampled from the original OCR area rather than from the grown box, which may
        // cover unrelated background.
        Rect originalRect = (tb != null && tb.originalRect != null) ? tb.originalRect : textRect;

        int textColor;
        OcrResultList.ColorMode colorMode = style.textColorMode;
        if (colorMode == OcrResultList.ColorMode.AUTO) {
            // Prefers originalBitmap for sampling so that the colour comes from the page and not
            // from text that has already been drawn on it.
            Bitmap bgBm = (originalBitmap != null && !originalBitmap.isRecycled()) ? originalBitmap : sourceBitmap;
            int bgC = RegionColorUtils.regionColor(bgBm, Math.max(0, originalRect.left), Math.max(0, originalRect.top), originalRect.width(), originalRect.height());
            textColor = RegionColorUtils.contrastColor(bgC);
        } else {
            // Black and custom by name; any other non-AUTO value is white.
            if (colorMode == OcrResultList.ColorMode.BLACK) {
                textColor = Color.BLACK;
            } else if (colorMode == OcrResultList.ColorMode.CUSTOM) {
                textColor = style.customTextColor;
            } else {
                textColor = Color.WHITE;
            }
        }

        TextPaint tempPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tempPaint.setTypeface(style.typeface);

        // 16 px of total horizontal padding, with the wrap width kept at least 20 px.
        int availablePaddingX = 16;
        int textAreaWidth = textRect.width() - availablePaddingX;

        int maxTextWidth = Math.max(20, textAreaWidth);

        // Shrink the text until it fits the box height
        float minSize = 4f;
        float sizeToUse = finalTextSize;
        tempPaint.setTextSize(sizeToUse);
        StaticLayout testLayout = buildLayout(text, text.length(), tempPaint, maxTextWidth, rtl);
        int layoutHeight = getLayoutHeight(testLayout, tempPaint);

        while (layoutHeight > textRect.height() && sizeToUse > minSize) {
            sizeToUse -= 1f;
            tempPaint.setTextSize(sizeToUse);
            testLayout = buildLayout(text, text.length(), tempPaint, maxTextWidth, rtl);
            layoutHeight = getLayoutHeight(testLayout, tempPaint);
        }

        sizeToUse = Math.max(minSize, sizeToUse);
        tempPaint.setTextSize(sizeToUse);
        tempPaint.setColor(textColor);

        // Rebuilt after the colour is set because the layout keeps this paint and draws with it.
        StaticLayout textLayout = buildLayout(text, text.length(), tempPaint, maxTextWidth, rtl);

        float padX = 8;
        // Starts 8 px in, which is half of the 16 px padding, so the wrap width sits centred in
        // the box.
        float drawX = textRect.left + padX;

        float textContentHeight = textLayout.getHeight();
        // Centres vertically; text that is still taller than the box at the minimum size starts at
        // the top and runs past the bottom.
        float centerOffsetH = Math.max(0f, (textRect.height() - textContentHeight) / 2f);
        float drawY = textRect.top + centerOffsetH;

        OcrResultList.BackgroundMode bgMode = style.textBgMode;
        if (bgMode != OcrResultList.BackgroundMode.NONE) {
            // ALPHA: the editor's custom background colour at textBgAlpha; for example 0.6 gives
            // alpha 153.
            int alpha = (int) (style.textBgAlpha * 255);
            int bgColor = Color.argb(alpha, Color.red(style.customTextBgColor), Color.green(style.customTextBgColor), Color.blue(style.customTextBgColor));

            // A fully transparent background is not drawn at all.
            if (bgColor != 0 && Color.alpha(bgColor) != 0) {
                Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                bgPaint.setColor(bgColor);
                bgPaint.setStyle(Paint.Style.FILL);

                float padding = 4;
                // The fill reaches 4 px around the layout, clipped to the text box.
                float rectLeft = Math.max(textRect.left, drawX - padding);
                float rectTop = Math.max(textRect.top, drawY - padding);
                float rectRight = Math.min(textRect.right, drawX + textLayout.getWidth() + padding);
                float rectBottom = Math.min(textRect.bottom, drawY + textLayout.getHeight() + padding);
                if (rectRight > rectLeft && rectBottom > rectTop) {
                    canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, bgPaint);
                }
            }
        }

        // Translating lets the layouts draw at their own origin; restore undoes it for the next
        // result.
        canvas.save();
        canvas.translate(drawX, drawY);

        if (style.strokeEnabled) {
            // Perceived luminance with the 0.299/0.587/0.114 weights: white text scores 1.0 and
            // gets a black outline, and pure yellow scores 0.886, so it is also outlined in black.
            double redPart = Color.red(textColor) * 0.299;
            double redGreenPart = Color.green(textColor) * 0.587 + redPart;
            double luminance = (Color.blue(textColor) * 0.114 + redGreenPart) / 255.0;
            int outlineColor = luminance > 0.5 ? Color.BLACK : Color.WHITE;

            // The outline is 8% of the font size with a 2 px floor, so 40 px text gets a 3.2 px
            // stroke.
            float strokeWidth = Math.max(2f, sizeToUse * 0.08f);

            TextPaint strokePaint = new TextPaint(textLayout.getPaint());
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(outlineColor);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);

            // The stroke pass is drawn first and the fill on top, so that the outline shows only
            // around the glyph edges.
            StaticLayout strokeLayout = copyLayoutWithStroke(textLayout, strokePaint);
            if (strokeLayout != null) strokeLayout.draw(canvas);

            TextPaint fillPaint = new TextPaint(textLayout.getPaint());
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(textColor);
            StaticLayout fillLayout = copyLayoutWithStroke(textLayout, fillPaint);
            if (fillLayout != null) fillLayout.draw(canvas);

        } else {
            textLayout.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * In RTL mode, adds a third of the font's ascent-to-descent height, rounded up; a 30 px span
     * adds 10 px, which makes fitting more conservative.
     */
    public final int getLayoutHeight(StaticLayout layout, TextPaint paint) {
        int textHeight = layout.getHeight();
        if (rtl) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            int extraPadding = (int) Math.ceil((fm.descent - fm.ascent) * 0.33333334f);
            textHeight = textHeight + extraPadding;
        }
        return textHeight;
    }

    /**
     * Returns a fresh immutable copy that the caller owns, or null when there is no live cache or
     * memory runs out; the copy is made outside the lock.
     */
    public final Bitmap getCachedBitmap() {
        Bitmap cached;
        synchronized (lock) {
            if (cachedBitmap == null || cachedBitmap.isRecycled()) return null;
            cached = cachedBitmap;
        }
        try {
            return cached.copy(Bitmap.Config.ARGB_8888, false);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    public final void computeLayout(List<OcrResultVO> ocrResults, int pageWidth, int pageHeight,
                                    OcrResultList style, IdentityHashMap layoutMap) {
        if (ocrResults == null || ocrResults.isEmpty()) return;

        // sortedList holds the original objects; list is paired with them by index, receives the
        // grown rects and is the set that spacing is measured against.
        List<OcrResultVO> sortedList = new ArrayList<>(ocrResults);
        List<OcrResultVO> list = OcrResultVO.copyList(ocrResults);
        // Maps each result to its copy, which receives the expanded rect
        IdentityHashMap map = new IdentityHashMap();
        for (int i2 = 0; i2 < ocrResults.size(); i2++) {
            OcrResultVO vo = ocrResults.get(i2);
            OcrResultVO srcVO = i2 < list.size() ? list.get(i2) : null;
            if (vo != null && srcVO != null) map.put(vo, srcVO);
        }
        // The processing order follows the RTL or LTR rect comparator.
        if (rtl) {
            sortedList.sort(new RtlOcrRectComparator());
        } else {
            sortedList.sort(new OcrRectComparator());
        }
        OcrTextPlacer layoutEngine = new OcrTextPlacer(pageWidth, pageHeight);

        for (OcrResultVO vo : sortedList) {
            if (vo == null) continue;
            OcrResultVO srcVO = (OcrResultVO) map.get(vo);

            if (srcVO == null) continue;
            String text = vo.getDestStr();
            Rect rect = vo.getRect();

            if (TextUtils.isEmpty(text) || rect == null) continue;
            int left = Dispatcher.clamp(pageWidth, 1, rect.left, 0);
            int top = Dispatcher.clamp(pageHeight, 1, rect.top, 0);
            int right = Math.max(1, Math.min(rect.right, pageWidth));
            int bottom = Math.max(1, Math.min(rect.bottom, pageHeight));
            Rect safeRect = new Rect(left, top, right, bottom);
            if (safeRect.width() <= 10 || safeRect.height() <= 10) continue;

            TextBox tb = new TextBox();
            tb.originalRect = new Rect(safeRect);
            tb.adjustedRect = new Rect(safeRect);
            int lines = Math.max(1, vo.getLines());
            int ocrFlag = vo.getOcrFlag();

            float ratio;
            // The font size comes from the box's cross dimension times a ratio, divided by the
            // line count: a 90 px tall, 3-line box with flag other than 7 gives 90 * 0.70 / 3 =
            // 21, then it is clamped to 8..200.
            if (lines > 1) {
                ratio = (ocrFlag == 7 ? 0.72f : 0.70f);
            } else {
                ratio = 0.8f;
            }
            float size = vo.isVerticalState() ? safeRect.width() : safeRect.height();
            float fontSize = size * ratio / lines;
            fontSize = Math.max(8f, Math.min(fontSize, 200f));

            // Fixed size uses the editor's default size; auto size never goes below its minimum
            // (both in px, worked out by the editor).
            if (!style.autoTextSize) {
                fontSize = Math.max(8f, style.defaultTextSizePx);
            } else {
                fontSize = Math.max(fontSize, style.minTextSizePx);
            }

            tb.textSize = fontSize;

            TextPaint testPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            testPaint.setTypeface(style.typeface);
            testPaint.setTextSize(tb.textSize);

            // Measures with 16 px padding unless that would leave no width at all.
            int testW = tb.adjustedRect.width() - 16;
            if (testW <= 0) testW = tb.adjustedRect.width();

            StaticLayout testLayout = buildLayout(text, text.length(), testPaint, testW, rtl);

            int testH = getLayoutHeight(testLayout, testPaint);

            // The box is grown only when the text overflows it at the chosen size; otherwise
            // adjustedRect stays equal to originalRect.
            if (testH > tb.adjustedRect.height()) {
                // Vertical boxes in these languages take the horizontal branch below.
                boolean cjkLanguage = language != null && (language.equals("zh")
                        || language.equals("zh-CHS")
                        || language.equals("zh-CHT")
                        || language.equals("ja")
                        || language.equals("ko"));

                if (vo.isVerticalState() && !cjkLanguage) {
                    // Vertical box with non-CJK text: widen sideways first, then grow in height
                    verticalExpansion:
                    {
                        int rectW = tb.adjustedRect.width();
                        int rectH = tb.adjustedRect.height();
                        int lineCount = Math.max(1, srcVO.getLines());
                        boolean singleLine = (lineCount == 1);

                        // A single-line box first tries widening by up to its own width into the
                        // free space on both sides, and keeps that widening only if the text then
                        // fits.
                        if (singleLine) {
                            OcrTextPlacer.Spacing bubble = layoutEngine.measureSpacing(
                                    tb.adjustedRect,
                                    list,
                                    BUBBLE_MAX_SEARCH,
                                    srcVO
                            );
                            int rightSpace = bubble.rightSpace;
                            int leftSpace = bubble.leftSpace;
                            int addW = Math.min(rectW, leftSpace + rightSpace);
                            if (addW > 0 && getLayoutHeight(buildLayout(text, text.length(), testPaint, rectW + addW, rtl), testPaint) <= rectH) {
                                expandRect(tb.adjustedRect, addW, leftSpace, rightSpace);
                                break verticalExpansion;
                            }
                        }

                        // Otherwise the width is grown in steps of rectW / lineCount until the
                        // text fits, for up to 20 steps; rectW 60 with 3 lines steps by 20, and
                        // text that already fits at rectW leaves extendW at 0 with no change.
                        int horizEach = Math.max(1, rectW / lineCount);
                        StaticLayout sizingLayout = buildLayout(text, text.length(), testPaint, rectW, rtl);
                        int iter = 0;
                        while (getLayoutHeight(sizingLayout, testPaint) > rectH && ++iter < 20) {
                            sizingLayout = buildLayout(text, text.length(), testPaint, horizEach * iter + rectW, rtl);
                        }

                        int extendW = horizEach * iter;
                        if (extendW <= 0) {
                            break verticalExpansion;
                        }

                        OcrTextPlacer.Spacing bubble = layoutEngine.measureSpacing(
                                tb.adjustedRect, list, BUBBLE_MAX_SEARCH, srcVO
                        );
                        int leftSpace = bubble.leftSpace;
                        int rightSpace = bubble.rightSpace;

                        int totalSpace = leftSpace + rightSpace;
                        // Takes the whole extension when the side space covers it; if not, takes
                        // all the side space and then works out the height still missing, 16 px
                        // padding included.
                        if (extendW <= totalSpace) {
                            expandRect(tb.adjustedRect, extendW, leftSpace, rightSpace);
                            break verticalExpansion;
                        }
                        if (totalSpace > 0) {
                            expandRect(tb.adjustedRect, totalSpace, leftSpace, rightSpace);
                        }
                        int laidOutH = getLayoutHeight(
                                buildLayout(text, text.length(), testPaint, tb.adjustedRect.width(), rtl),
                                testPaint
                        );
                        int needH = laidOutH + 16 - rectH;
                        if (needH <= 0) {
                            break verticalExpansion;
                        }
                        bubble = layoutEngine.measureSpacing(
                                tb.adjustedRect, list, BUBBLE_MAX_SEARCH, srcVO
                        );
                        int bottomSpace = bubble.bottomSpace;
                        int topSpace = bubble.topSpace;

                        // Both branches grow the box downwards first, up to bottomSpace, and put
                        // the rest on top, up to topSpace, so a shortfall larger than the free
                        // space grows by only what is free.
                        if (needH <= bottomSpace + topSpace) {
                            int baseTop = tb.adjustedRect.top;
                            int baseH = tb.adjustedRect.height();

                            int canBottom = Math.min(needH, bottomSpace);
                            int needTop = Math.max(0, needH - canBottom);
                            int canTop = Math.min(needTop, topSpace);

                            tb.adjustedRect.top = baseTop - canTop;
                            tb.adjustedRect.bottom = baseTop + baseH + canBottom;
                        } else {
                            int canBottom = Math.min(needH, bottomSpace);
                            int needTop = Math.max(0, needH - canBottom);
                            int canTop = Math.min(needTop, topSpace);

                            tb.adjustedRect.bottom += canBottom;
                            tb.adjustedRect.top -= canTop;
                        }
                    }
                } else {
                    // Horizontal text (or vertical CJK): widen in reading direction, then grow in height
                    Rect rectWBubble = tb.adjustedRect;
                    int linesW = Math.max(1, srcVO.getLines());
                    boolean singleLineW = (linesW == 1);

                    TextPaint wPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    wPaint.setTypeface(style.typeface);
                    wPaint.setTextSize(fontSize);

                    OcrTextPlacer.Spacing bubbleW = layoutEngine.measureSpacing(
                            rectWBubble, list, BUBBLE_MAX_SEARCH, srcVO
                    );

                    // The width each line needs is the full text width over the line count,
                    // rounded up: 300 px over 2 lines is 150; in a 120 px box, 150 > 104, so it
                    // asks for 166 - 120 = 46 px more.
                    int perLineW2 = (int) Math.ceil(wPaint.measureText(text) / linesW);
                    if (perLineW2 > Math.max(1, rectWBubble.width() - PAD_X)) {

                        int needW = perLineW2 + PAD_X;
                        int diffW = needW - rectWBubble.width();
                        if (diffW < 0) diffW = 0;
                        // Widens only in reading direction, to the right for LTR and to the left
                        // for RTL, capped by the space on that side.
                        int addW = Math.min(diffW, rtl ? bubbleW.leftSpace : bubbleW.rightSpace);
                        if (addW > 0) {
                            if (!rtl) {
                                rectWBubble.right += addW;
                            } else {
                                rectWBubble.left -= addW;
                            }
                        }
                    }

                    // Space is measured again because the widening changed the box.
                    bubbleW = layoutEngine.measureSpacing(rectWBubble, list, BUBBLE_MAX_SEARCH, srcVO);
                    int addBottomW = bubbleW.bottomSpace;
                    int addTopW = bubbleW.topSpace;

                    int availLayoutW2 = Math.max(1, rectWBubble.width() - PAD_X);
                    StaticLayout outW = buildLayout(text, text.length(), wPaint, availLayoutW2, rtl);
                    int neededHPx2 = getLayoutHeight(outW, wPaint);
                    int needHVert2 = neededHPx2 + PAD_X;
                    int diffH2 = needHVert2 - rectWBubble.height();
                    if (diffH2 < 0) diffH2 = 0;
                    // The box grows downwards first; the remainder goes upwards only for
                    // multi-line boxes and only when all of it fits: need 30, bottom 20 and top 15
                    // gives 20 down and 10 up, but top 5 gives 20 down and nothing up.
                    if (diffH2 > 0) {
                        int addDown2 = Math.min(diffH2, addBottomW);
                        int remain2 = diffH2 - addDown2;
                        // Single-line boxes only grow downwards; others grow upwards only if the rest fits
                        int addUp2 = (remain2 <= 0 || singleLineW || remain2 > addTopW) ? 0 : remain2;
                        rectWBubble.top -= addUp2;
                        rectWBubble.bottom += addDown2;
                    }
                }
            }
            // Every box that passed the size and text checks gets an entry, whether or not it was
            // grown.
            layoutMap.put(vo, tb);

            // An unchanged box clears the copy's expanded rect, so a rect left over from an
            // earlier layout is not used.
            if (!tb.adjustedRect.equals(tb.originalRect)) {
                srcVO.setExpandedRect(new Rect(tb.adjustedRect));
            } else {
                srcVO.setExpandedRect(null);
            }
        }
    }
}
