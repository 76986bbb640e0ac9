/*
 * Draws translated OCR text back onto a copy of an image bitmap. renderTranslations takes the
 * results one at a time. For each it clamps the box to the bitmap, sizes the font and may grow the
 * box into free space through fitRectToText, expandRectForText and measureFreeSpace, which bound
 * that space by the shared screenWidth and screenHeight. It then picks background and text colours
 * from sampled pixels and builds either a column layout or a StaticLayout via layoutText. All
 * final draw boxes go to OpenCVInpaintUtils.inpaintRegions, and each item is painted over the
 * result with an outline in the opposite colour.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.mg.translation.inpaint.OpenCVInpaintUtils;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.typesetting.SmartTextLayoutEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method is static; the only mutable state is the screenWidth and screenHeight pair below,
 * which renderTranslations rewrites and the free-space helpers read.
 */
public final class TextRenderer {

    /**
     * Per-result record built by renderTranslations and consumed by its drawing loop. sourceRect
     * is the clamped OCR box. drawRect starts as a copy of it and may be moved or enlarged by
     * layoutText, or replaced by the column area for vertical text. drawBackground records whether
     * the ring of pixels around the box was uniform enough to fill the box with backgroundColor
     * before drawing.
     */
    public static final class RenderItem {
        public OcrResultVO ocrResult;
        public Rect sourceRect;
        public Rect drawRect;
        public int textColor;
        public int backgroundColor;
        public boolean drawBackground;
        public boolean rightToLeft;
        public String text;
        public TextLayoutInfo layoutInfo;
    }

    /**
     * Layout result for one item. For horizontal text, layout holds the StaticLayout and offsetX
     * and offsetY are the inset from drawRect's top-left corner. For column text, verticalText is
     * true, layout is null, both offsets are 0, and the fields after the constructor carry what
     * drawVerticalText needs.
     */
    public static final class TextLayoutInfo {
        public boolean verticalText = false;
        // 水平排版参数
        public final StaticLayout layout;

        // 共用参数
        public final float textSize;
        public final float offsetX;
        public final float offsetY;

        public TextLayoutInfo(StaticLayout layout, float textSize, float offsetX, float offsetY) {
            this.layout = layout;
            this.textSize = textSize;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }

        // 竖排参数
        public String text;
        /**
         * For column text maxLines counts columns, not rows, and maxCharsPerLine is how many
         * characters fit down one column; textWidth and textHeight are the column area's size in
         * pixels.
         */
        public int maxLines;
        public int maxCharsPerLine;
        public int textWidth;
        public int textHeight;
    }

    /**
     * Outer bounds for measureFreeSpace and for the bounds test in expandRectForText.
     * renderTranslations overwrites both with the bitmap size before it measures anything, so
     * these defaults only matter when the helpers are called on their own. The values are shared
     * by every caller.
     */
    public static int screenWidth = 1080;
    public static int screenHeight = 1920;

    /**
     * Returns the input bitmap unchanged when an argument is null, the bitmap is recycled, or no
     * result yields a layout. Returns null when the fallback copy runs out of memory or drawing
     * throws. type is the language passed to TranslateUtils to decide right-to-left and column
     * layout. Each OcrResultVO is changed as a side effect: its rect, text size and show flag may
     * be rewritten.
     */
    public static Bitmap renderTranslations(Context context,
                                            List<OcrResultVO> ocrResults,
                                            Bitmap originalBitmap, String type) {

        if (context == null || ocrResults == null || originalBitmap == null || originalBitmap.isRecycled()) {
            return originalBitmap;
        }

        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        List<RenderItem> renderItems = new ArrayList<>();

        for (OcrResultVO ocrResult : ocrResults) {
            if (ocrResult == null) {
                continue;
            }
            Rect textRect = ocrResult.getRect();
            String translatedText = ocrResult.getDestStr();
            if (TextUtils.isEmpty(translatedText) || textRect == null) {
                continue;
            }

            // 确保矩形不超出图像边界
            int left1 = DisplayCompat.clampCoordinate(width, 1, textRect.left, 0);
            // left and top go through DisplayCompat.clampCoordinate, while right and bottom are
            // capped at the bitmap size. If capping leaves an empty span, the span is rebuilt from
            // the original width or height starting at the clamped edge, still capped. Example: in
            // a bitmap 1000 px wide, a right edge of 1020 becomes 1000.
            int top1 = DisplayCompat.clampCoordinate(height, 1, textRect.top, 0);
            int right1 = Math.min(textRect.right, width);
            int bottom1 = Math.min(textRect.bottom, height);
            if (right1 <= left1) {
                right1 = Math.min(textRect.width() + left1, width);
            }
            if (bottom1 <= top1) {
                bottom1 = Math.min(textRect.height() + top1, height);
            }
            textRect = new Rect(left1, top1, right1, bottom1);
            // Boxes 10 px or less on either side after clamping are dropped, so they are neither
            // inpainted nor drawn.
            if (textRect.width() <= 10 || textRect.height() <= 10) {
                continue;
            }

            // 仅对当前文本项调整显示区域（扩展文字矩形，防止文字覆盖）
            List<OcrResultVO> filtered = Arrays.asList(new OcrResultVO[]{ocrResult});

            // The fitting pass below runs on a one-element list holding only this result. Sorting
            // therefore leaves it as is, and the only rectangle that measureFreeSpace and
            // expandRectForText can compare against is this item's own. Its outputs are the text
            // size, the show flag and, in some branches, a replaced rect on the result.
            if (filtered != null && !filtered.isEmpty()) {
                // 设置基本屏幕参数
                screenWidth = originalBitmap.getWidth();
                // Both fields are set to the bitmap size before any measureFreeSpace or
                // expandRectForText call below, since those helpers bound free space by them.
                screenHeight = originalBitmap.getHeight();
                boolean isRightToLeft = com.mg.translation.utils.TranslateUtils.isRtlLanguage(type);
                boolean isVertical = com.mg.translation.utils.TranslateUtils.isColumnLanguage(type);
                ArrayList<OcrResultVO> sortedResults = new ArrayList<>(filtered);
                if (isRightToLeft) {
                    sortedResults.sort(new RtlOcrRectComparator());
                } else {
                    sortedResults.sort(new OcrRectComparator());
                }
                // space is both the gap kept from neighbours in measureFreeSpace and, passed to
                // createLayout as spacingAdd, 5 extra pixels of line height in the first layout
                // attempts.
                int space = 5;

                // 遍历所有OCR结果
                for (OcrResultVO item : sortedResults) {
                    // Each item's canShow is reset to false below and set true only on a path
                    // where the text was shown to fit, so a failed expansion leaves it false.
                    Rect rect = item.getRect();
                    String destStr = item.getDestStr();
                    // 早期过滤：空文本或无有效矩形直接跳过
                    if (TextUtils.isEmpty(destStr) || rect == null) {
                        continue;
                    }

                    // 重置显示标志
                    item.setCanShow(false);

                    // 提前缓存常用值，减少重复对象访问
                    final int rectW = rect.width();
                    final int rectH = rect.height();
                    final int charCount = destStr.length();
                    // A line count below 1 is treated as one line, so the divisions by lines stay
                    // valid.
                    final int lines = Math.max(1, item.getLines());
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    TextPaint textPint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    // Vertical-state OCR boxes size the font from the box width. Other boxes, in
                    // the else branch, size it from the box height.
                    if (item.isVerticalState()) {
                        // 根据行数调整竖排文字的起始大小
                        float widthHeightRatio = (lines > 1) ? 0.7f : 0.8f;
                        // Example: a box 60 px wide with 2 lines gets min(0.7 * 60 / 2, 32) = 21,
                        // and 8 is the floor for tiny boxes.
                        float baseSize = Math.min(widthHeightRatio * rectW / lines, 32f);
                        float textSize = Math.max(8, baseSize);

                        paint.setTextSize(textSize);

                        textPint.setTextSize(textSize);
                        item.setTextSize(textSize);
                        // 预计算必要度量，避免重复调用 FontMetrics
                        float fullTextWidth = paint.measureText(destStr);
                        Paint.FontMetrics fm = paint.getFontMetrics();
                        float cellHeight = fm.descent - fm.ascent;

                        // Column estimate: each character takes one cell height down a column, and
                        // there are lines columns of avgCharWidth each. totalHeight is what a
                        // single column holding all the text would need.
                        float avgCharWidth = fullTextWidth / charCount;
                        float totalHeight = charCount * cellHeight;
                        float requiredWidth;
                        // Column languages stack characters vertically. Each of the lines columns
                        // must hold charCount / lines cells, so height is checked first and then
                        // the width for lines columns.
                        if (isVertical) {
                            float avgWidthNeed;
                            float avgWidthNeed1 = totalHeight / lines;
                            // Example: 12 characters with a 25 px cell in 2 columns need 150 px,
                            // so a box 120 px high asks expandRectForText for 30 px more height.
                            if (avgWidthNeed1 > rectH) {
                                // 只有原始区域高度不足时才尝试扩展
                                int deltaH = (int) (avgWidthNeed1 - rectH);
                                rect = expandRectForText(rect, 0, deltaH, sortedResults, item, isRightToLeft);
                                item.setRect(rect);
                                float renderHeight = rect.height();
                                // 验证重新计算后高度是否满足需求
                                if (avgWidthNeed1 <= renderHeight) {
                                    item.setCanShow(true);
                                    // Column width is lines character widths plus a gap of a fifth
                                    // of a character between neighbours. With a 20 px average and
                                    // 3 columns that is 60 + 8 = 68 px.
                                    avgWidthNeed = (float) (avgCharWidth * 0.2 * (lines - 1) + avgCharWidth * lines);
                                } else {
                                    // 如果仍然不满足，则再次重新计算行数
                                    int neededLines = Math.max(1, (int) Math.ceil((double) charCount / Math.max(1, (int) (renderHeight / cellHeight))));
                                    // When the height could not be fully gained, the column count
                                    // is recomputed from how many cells fit the new height.
                                    // Example: 12 characters with 4 cells per column need 3
                                    // columns. The inner max(1, ...) keeps the division valid when
                                    // a cell is taller than the box.
                                    avgWidthNeed = (float) (avgCharWidth * 0.2 * (neededLines - 1) + avgCharWidth * neededLines);
                                }
                            } else {
                                // 如果原始高度足够，则标记可以显示
                                item.setCanShow(true);
                                avgWidthNeed = (float) (avgCharWidth * 0.2 * (lines - 1) + avgCharWidth * lines);
                            }
                            requiredWidth = avgWidthNeed;
                            // A width shortfall triggers a second expansion, starting from the
                            // possibly already taller rect. canShow set by the height step stays
                            // true even if this width step falls short.
                            if (rectW < requiredWidth) {
                                int neededW = (int) (requiredWidth - rectW);
                                // 扩展宽度
                                rect = expandRectForText(rect, neededW, 0, sortedResults, item, isRightToLeft);
                                item.setRect(rect);

                                // 获取最终渲染宽度
                                float renderWidth = rect.width();
                                // 验证：重算渲染宽度后需求是否满足
                                if (requiredWidth <= renderWidth) {
                                    item.setCanShow(true);
                                }
                            } else {
                                item.setCanShow(true);
                            }
                        } else {
                            // 非竖排语言：逐步加宽布局直到高度放得下，再向左右（必要时上下）扩展矩形
                            Layout layout = createLayout(destStr, charCount, textPint, rectW, isRightToLeft, space);
                            // Non-column languages lay the text out at the box width with 5 px
                            // extra line spacing. If the result is too tall, the layout is widened
                            // in steps of rectW / lines, at most 20 steps, until it fits the
                            // unchanged height.
                            if (layout.getHeight() > rectH) {
                                Rect trialRect = new Rect(rect);

                                // Example: a box 90 px wide with 3 lines steps by 30 px; if the
                                // text first fits at 150 px, lineDelta is 2 and 60 px of extra
                                // width is requested. If rectW / lines rounds to 0, the loop runs
                                // all 20 steps at the same width.
                                int trialWidth = rect.width() / lines;
                                int lineDelta = 0;
                                for (int i = 0; layout.getHeight() > trialRect.height(); ) {
                                    lineDelta = i + 1;
                                    layout = createLayout(destStr, charCount, textPint, trialRect.width() + trialWidth * lineDelta, isRightToLeft, 0);
                                    i = lineDelta;
                                    if (lineDelta >= 20) {
                                        break; // 防止长时间循环
                                    }
                                }
                                int totalNeedW = trialWidth * lineDelta;
                                int leftFree = measureFreeSpace(trialRect, "left", sortedResults, space);
                                int rightFree = measureFreeSpace(trialRect, "right", sortedResults, space);
                                // Extra width is split between the sides: half each when both have
                                // room, otherwise the short side gives all it has and the other
                                // side covers the rest. Example: a need of 40 with 10 free on the
                                // left and 100 on the right gives 10 left and 30 right.
                                if (totalNeedW <= leftFree + rightFree) {
                                    // 左右尽量平分，一侧不足时由另一侧补足
                                    int half = totalNeedW / 2;
                                    int leftUse;
                                    int rightUse;
                                    if (rightFree < half) {
                                        leftUse = Math.min(totalNeedW - rightFree, leftFree);
                                        rightUse = rightFree;
                                    } else {
                                        leftUse = half;
                                        rightUse = half;
                                    }
                                    if (leftFree < half) {
                                        leftUse = leftFree;
                                        rightUse = Math.min(totalNeedW - leftFree, rightFree);
                                    }
                                    trialRect.left -= leftUse;
                                    trialRect.right += rightUse;
                                    item.setCanShow(true);
                                } else {
                                    // Not enough sideways room: both sides are taken in full, the
                                    // text is laid out again at the wider box, and the missing
                                    // height comes from below first, then above. canShow stays
                                    // false if even that falls short.
                                    trialRect.left -= leftFree;
                                    trialRect.right += rightFree;
                                    float neededH = createLayout(destStr, charCount, textPint, trialRect.width(), isRightToLeft, 0).getHeight();
                                    if (isRightToLeft) {
                                        // Right-to-left layouts are charged an extra third of the
                                        // font height in these fitting checks and in
                                        // fitRectToText, on top of the measured layout height.
                                        neededH = neededH + cellHeight / 3;
                                    }
                                    int extraH = (int) Math.ceil(neededH - trialRect.height());
                                    int down = measureFreeSpace(trialRect, "down", sortedResults, space);
                                    if (extraH <= down) {
                                        trialRect.bottom += extraH;
                                        item.setCanShow(true);
                                    } else {
                                        trialRect.bottom += down;
                                        int up = measureFreeSpace(trialRect, "up", sortedResults, space);
                                        int remainH = extraH - down;
                                        if (remainH <= up) {
                                            trialRect.top -= remainH;
                                            item.setCanShow(true);
                                        } else {
                                            trialRect.top -= up;
                                        }
                                    }
                                }
                                // The widened rectangle is stored even when canShow stayed false.
                                // continue skips the setCanShow(true) that follows, which applies
                                // only to layouts that fit without widening.
                                item.setRect(trialRect);
                                continue;
                            }
                            item.setCanShow(true);
                        }
                    } else {
                        // With more than one line, the height ratio is 0.7 for OCR flags 0 and 9
                        // and 0.8 for other flags; a single line also gets 0.8.
                        final int ocrFlag = item.getOcrFlag();
                        float widthHeightRatio;
                        if (lines > 1) {
                            if (ocrFlag == 0) {
                                widthHeightRatio = lines > 1 ? 0.7f : 0.75f;
                            } else if (ocrFlag == 9) {
                                widthHeightRatio = lines > 1 ? 0.7f : 0.75f;
                            } else if (lines > 1) {
                                widthHeightRatio = 0.8f;
                            } else {
                                widthHeightRatio = 0.9f;
                            }
                        } else {
                            widthHeightRatio = 0.8f;
                        }

                        // 使用近似公式估算字体大小
                        float baseCalculatedSize = Math.min(widthHeightRatio * rectH / lines, 32f);
                        // 最小字体大小为8
                        float textSize = Math.max(8f, baseCalculatedSize);
                        // The height estimate can only be lowered here.
                        // SmartTextLayoutEngine.computeAreaBasedSp's result is multiplied by the
                        // display density, used only if positive and smaller, and floored at 8.
                        // Any throwable keeps the height estimate. Example: rectH 50, 2 lines and
                        // flag 0 start at 0.7 * 50 / 2 = 17.5.
                        try {
                            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
                            float density = dm != null && dm.density > 0 ? dm.density : 1f;
                            float refinedBySp = SmartTextLayoutEngine.computeAreaBasedSp(charCount, Math.max(1, rectW), Math.max(1, rectH), density, 36f) * density;
                            if (refinedBySp > 0 && refinedBySp < textSize) {
                                textSize = Math.max(8f, refinedBySp);
                            }
                        } catch (Throwable ignored) {
                        }

                        paint.setTextSize(textSize);

                        textPint.setTextSize(textSize);
                        item.setTextSize(textSize);
                        // 预计算字体度量一次（避免重复调用）
                        Paint.FontMetrics fm = paint.getFontMetrics();
                        float textH = fm.descent - fm.ascent;
                        // 检查文本高度是否合适
                        StaticLayout layout = createLayout(destStr, charCount, textPint, rectW, isRightToLeft, space);
                        // The first attempt uses the original width with 5 px extra line spacing.
                        // The attempts after fitRectToText use no extra spacing.
                        float finalHeight = layout.getHeight();
                        if (isRightToLeft) {
                            finalHeight = finalHeight + textH / 3;
                        }
                        // 检查行宽是否合适
                        boolean fitsWidth = true;
                        // Both the total height and every line's measured width must fit the box
                        // before the text counts as fitting.
                        for (int n = 0; n < layout.getLineCount(); n++) {
                            float lineWidth = layout.getLineWidth(n);
                            if (lineWidth > rectW) {
                                fitsWidth = false;
                                break;
                            }
                        }
                        if (finalHeight <= rectH && fitsWidth) {
                            item.setCanShow(true);
                        } else {
                            // One-line and multi-line results take the same path. fitRectToText
                            // grows the box into free space, the new box is stored on the result,
                            // and the text is laid out again at the new width to decide canShow.
                            final int itemLines = item.getLines();
                            if (itemLines == 1) {
                                Rect rect1 = fitRectToText(rect, destStr, charCount, textPint, textH, finalHeight, sortedResults, item, isRightToLeft);
                                item.setRect(rect1);
                                finalHeight = createLayout(destStr, charCount, textPint, rect1.width(), isRightToLeft, 0).getHeight();
                                if (isRightToLeft) {
                                    finalHeight = finalHeight + textH / 3;
                                }
                                if (finalHeight <= rect1.height()) {
                                    item.setCanShow(true);
                                }
                            } else {
                                Rect rect1 = fitRectToText(rect, destStr, charCount, textPint, textH, finalHeight, sortedResults, item, isRightToLeft);
                                item.setRect(rect1);
                                finalHeight = createLayout(destStr, charCount, textPint, rect1.width(), isRightToLeft, 0).getHeight();
                                if (isRightToLeft) {
                                    finalHeight = finalHeight + textH / 3;
                                }
                                if (finalHeight <= rect1.height()) {
                                    item.setCanShow(true);
                                }
                            }
                        }
                    }
                }
            }

            // The background colour is sampled from the clamped box, falling back to opaque white
            // if sampling throws.
            int backgroundColor;
            // 采样背景色
            try {
                backgroundColor = sampleBackgroundColor(originalBitmap, textRect);
            } catch (Exception e) {
                backgroundColor = 0xFFFFFFFF;
            }

            // 根据背景色计算合适的文字颜色
            int textColor;
            // 计算背景亮度（简单的亮度公式）
            double brightness = (Color.red(backgroundColor) * 0.299 +
                    Color.green(backgroundColor) * 0.587 +
                    Color.blue(backgroundColor) * 0.114) / 255;
            // brightness is Rec. 601 luma scaled to 0..1, and below 0.6 the text starts out white.
            // Example: a grey of 150 on each channel gives 0.588, so white is chosen first.
            if (brightness < 0.6) { // 阈值为0.6，在暗背景上偏好白色文字
                textColor = Color.WHITE;
            } else {
                textColor = Color.BLACK; // 在亮背景上使用黑色文字
            }

            // 计算相对亮度（WCAG标准）
            double bgLuminance = relativeLuminance(backgroundColor);
            double textLuminance = relativeLuminance(textColor);
            // The WCAG contrast ratio then checks that choice. Grey 150 has a luminance of about
            // 0.305, so white gives 1.05 / 0.355 ≈ 2.96. That is under 3, so the stricter 0.5
            // threshold switches to black, which gives about 7.1.
            double contrastRatio = (Math.max(bgLuminance, textLuminance) + 0.05) / (Math.min(bgLuminance, textLuminance) + 0.05);

            // 确保对比度至少为3:1
            if (contrastRatio < 3.0) {
                // 如果对比度不足，按更低的亮度阈值选择黑色或白色
                textColor = brightness < 0.5 ? Color.WHITE : Color.BLACK;
                String.format("原对比度: %.2f, 调整后文字色: %s",
                        contrastRatio, textColor == Color.WHITE ? "白色" : "黑色");
            }

            // 判断文本周围一圈背景是否均匀
            boolean shouldInpaint = false;
            // Decides whether the box is filled with the sampled colour before drawing. Pixels in
            // a ring around the box are read, and a brightness standard deviation under 25 on a
            // 0..255 scale counts as a plain surround.
            if (!originalBitmap.isRecycled()) {
                int imgW = originalBitmap.getWidth();
                int imgH = originalBitmap.getHeight();

                int left = Math.max(0, textRect.left);
                int top = Math.max(0, textRect.top);
                int right = Math.min(imgW, textRect.right);
                int bottom = Math.min(imgH, textRect.bottom);

                if (right - left > 1 && bottom - top > 1) {
                    // 选择环带厚度
                    int base = Math.min(right - left, bottom - top);
                    // Ring thickness is a tenth of the shorter side, kept between 3 and 12.
                    // Example: a 200 x 40 box away from the bitmap edges gets a 4 px ring whose
                    // area is 208 * 48 - 200 * 40 = 1984.
                    int ring = Math.max(3, Math.min(12, base / 10));

                    // 扩展采样框（确保在边界内）
                    int outerLeft = Math.max(0, left - ring);
                    int outerTop = Math.max(0, top - ring);
                    int outerRight = Math.min(imgW, right + ring);
                    int outerBottom = Math.min(imgH, bottom + ring);

                    int ringArea = (outerRight - outerLeft) * (outerBottom - outerTop) - (right - left) * (bottom - top);

                    if (ringArea > 0) {
                        // The grid step is the square root of the ring area over 100, so roughly
                        // 100 points land in the ring. For the 1984 px ring that is a 4 px step.
                        int targetSamples = 100; // 目标采样点数

                        // 计算采样步长，确保均匀分布
                        int stepSize = Math.max(1, (int) Math.sqrt(ringArea / (double) targetSamples));

                        // 采样背景颜色（亮度值）
                        List<Double> backgroundBrightnessSamples = new ArrayList<>(128);
                        boolean samplingFailed = false;
                        sampling:
                        for (int y = outerTop; y < outerBottom; y += stepSize) {
                            for (int x = outerLeft; x < outerRight; x += stepSize) {
                                // The grid covers the whole outer box, and points inside the text
                                // box are skipped, so only ring pixels are read.
                                if (x < left || x >= right || y < top || y >= bottom) {
                                    try {
                                        int c = originalBitmap.getPixel(x, y);
                                        double brightness1 = (Color.red(c) * 0.299 + Color.green(c) * 0.587 + Color.blue(c) * 0.114);
                                        backgroundBrightnessSamples.add(brightness1);
                                    } catch (Exception e) {
                                        // Any pixel read failure abandons the test and leaves
                                        // shouldInpaint false.
                                        samplingFailed = true;
                                        break sampling; // 出现问题直接放弃判断
                                    }
                                }
                            }
                        }

                        // 分析背景颜色的统计特性
                        if (!samplingFailed && backgroundBrightnessSamples.size() >= 8) {
                            // 计算背景亮度的平均值和标准差
                            double sum = 0;
                            // At least 8 samples are needed. The mean and population standard
                            // deviation are computed over the raw 0..255 luma values.
                            for (double brightness1 : backgroundBrightnessSamples) {
                                sum += brightness1;
                            }
                            double mean = sum / backgroundBrightnessSamples.size();

                            double variance = 0;
                            for (double brightness1 : backgroundBrightnessSamples) {
                                variance += (brightness1 - mean) * (brightness1 - mean);
                            }
                            double stdDev = Math.sqrt(variance / backgroundBrightnessSamples.size());

                            // 判断背景是否均匀（低标准差表示颜色分布均匀）
                            double backgroundUniformityThreshold = 25.0;
                            boolean isBackgroundUniform = stdDev < backgroundUniformityThreshold;

                            textRect.toString();

                            // 背景均匀时用背景色填充文字区域
                            shouldInpaint = isBackgroundUniform;
                            String.format("%.1f", mean);
                            String.format("%.1f", stdDev);
                        }
                    }
                }
            }

            // The direction flag here comes from the language type alone, as in the fitting pass.
            boolean rightToLeftFinal = com.mg.translation.utils.TranslateUtils.isRtlLanguage(type);
            RenderItem item = new RenderItem();
            item.ocrResult = ocrResult;
            item.sourceRect = textRect;
            // drawRect is a separate copy, so layoutText can move or enlarge it while sourceRect
            // keeps the clamped box.
            item.drawRect = new Rect(textRect);
            item.textColor = textColor;
            item.backgroundColor = backgroundColor;
            item.drawBackground = shouldInpaint;
            item.rightToLeft = rightToLeftFinal;
            item.text = translatedText;

            boolean isGlobalVertical = com.mg.translation.utils.TranslateUtils.isColumnLanguage(type);
            // Column rendering needs both a vertical-state OCR box and a column language. Every
            // other item, including vertical-state boxes in other languages, goes through
            // layoutText.
            TextLayoutInfo layoutInfo;

            // 检查是否为竖排文字，如果是则使用竖排渲染逻辑
            if (ocrResult.isVerticalState() && isGlobalVertical && !TextUtils.isEmpty(translatedText)) {
                // getRect now returns whatever the fitting pass stored, which may be an enlarged
                // box built from the unclamped OCR rect. A missing or empty rect falls back to the
                // clamped box.
                Rect baseRect = ocrResult.getRect();
                if (baseRect == null || baseRect.width() <= 0 || baseRect.height() <= 0) {
                    baseRect = new Rect(textRect);
                }

                // 竖排文字布局信息
                Rect verticalRect = new Rect(baseRect);
                item.drawRect = verticalRect;

                OcrResultVO ocrResult1 = item.ocrResult;
                final String text = ocrResult1.getDestStr();
                if (TextUtils.isEmpty(text)) {
                    layoutInfo = null;
                } else {

                    final int rectW = verticalRect.width();
                    final int rectH = verticalRect.height();
                    if (rectW <= 0 || rectH <= 0) {
                        layoutInfo = null;
                    } else {
                        final int lines1 = ocrResult1.getLines();
                        // initialSpSize is the size stored by the fitting pass. Zero or less falls
                        // back to 80% of the width over the column count, clamped to 8..32.
                        final float initialSpSize = ocrResult1.getTextSize();
                        final int desiredCharsPerLine = Math.max(1, lines1);

                        float baseTextSize = initialSpSize <= 0
                                ? Math.max(8f, Math.min(32f, (float) rectW * 0.8f / desiredCharsPerLine))
                                : initialSpSize;
                        float textSize = baseTextSize;

                        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                        textPaint.setTextSize(textSize);
                        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                        float atomicHeight = fontMetrics.descent - fontMetrics.ascent;

                        // 每列可容纳的字数与列数
                        int approxLines = Math.max(1, (int) ((float) rectH / atomicHeight));
                        // approxLines is how many characters fit down one column at the current
                        // size, and effectiveLines is the column count, starting from the OCR line
                        // count.
                        int effectiveLines = desiredCharsPerLine;

                        final int maxIterations = 50;
                        final float minSizeLimit = 8f;
                        int textCount = text.length();
                        // Each round shrinks the font by 10%, at least 0.5 px, never below 8. When
                        // characters are still left over, it adds columns up to as many
                        // sample-glyph widths as fit across the box. The loop stops once columns
                        // times rows hold the text, at size 8, or after 50 rounds. Example: 20
                        // characters at 7 per column need ceil(20 / 7) = 3 columns if the width
                        // allows.
                        int iter = 0;
                        // 放不下时逐步缩小字号，并在宽度允许时增加列数
                        while (effectiveLines * approxLines < textCount && textSize > minSizeLimit && iter < maxIterations) {
                            iter++;
                            float next = Math.max(minSizeLimit, textSize - Math.max(0.5f, textSize * 0.1f));
                            // A step of under 0.1 px jumps straight to the minimum, which ends the
                            // loop at the next check.
                            if (Math.abs(textSize - next) < 0.1f) {
                                next = minSizeLimit;
                            }
                            textSize = next;
                            textPaint.setTextSize(textSize);
                            fontMetrics = textPaint.getFontMetrics();
                            atomicHeight = fontMetrics.descent - fontMetrics.ascent;
                            approxLines = Math.max(1, (int) ((float) rectH / atomicHeight));
                            float colWidth = textPaint.measureText("\u4e2d");
                            if (colWidth <= 0) {
                                colWidth = textSize;
                            }
                            int suggestedLines = Math.max(1, (int) ((float) rectW / colWidth));
                            if (effectiveLines * approxLines < textCount && effectiveLines < (suggestedLines)) {
                                effectiveLines = Math.min(suggestedLines, Math.max(effectiveLines + 1, (int) Math.ceil((double) textCount / (double) approxLines)));
                            }
                        }
                        // When one column holds the whole text, the column count becomes 1,
                        // whatever the OCR line count was.
                        if (approxLines >= textCount) {
                            effectiveLines = 1;
                        }

                        // 更新 OcrResultVO
                        ocrResult1.setTextSize(textSize);
                        // The final size is written back and the item is marked visible even if
                        // the text still overflows; drawVerticalText stops each column at the
                        // bottom of the area.
                        ocrResult1.setCanShow(true);

                        // Column layouts carry no StaticLayout and zero offsets, so drawing starts
                        // at drawRect's top-left corner.
                        layoutInfo = new TextLayoutInfo(null, textSize, 0, 0);
                        layoutInfo.verticalText = true;
                        layoutInfo.text = text;
                        layoutInfo.maxLines = Math.max(1, effectiveLines);
                        layoutInfo.maxCharsPerLine = Math.max(1, approxLines);
                        layoutInfo.textWidth = rectW;
                        layoutInfo.textHeight = rectH;
                    }
                }
            } else {
                // 横排文字使用原有逻辑
                layoutInfo = layoutText(item.ocrResult, item.drawRect, item.rightToLeft, item.textColor, width, height, ocrResults);
            }

            // layoutText in the else branch may rewrite item.drawRect in place and checks overlaps
            // against the whole ocrResults list, not just this item. Items without a usable layout
            // are dropped here, before inpainting, so their region of the image is left as it was.
            if (layoutInfo == null) {
                continue;
            }
            if (!layoutInfo.verticalText && layoutInfo.layout == null) {
                continue;
            }
            item.layoutInfo = layoutInfo;
            renderItems.add(item);
        }

        if (renderItems.isEmpty()) {
            return originalBitmap;
        }

        // Each kept item's final drawRect, clamped to the bitmap, is passed to the inpainting
        // call. An enlarged box therefore changes more of the image than the OCR box.
        List<Rect> inpaintRegions = new ArrayList<>();
        for (RenderItem item : renderItems) {
            Rect region = new Rect(item.drawRect);
            region.left = Math.max(0, region.left);
            region.top = Math.max(0, region.top);
            region.right = Math.min(width, region.right);
            region.bottom = Math.min(height, region.bottom);
            inpaintRegions.add(region);
        }

        // A null result from inpainting falls back to a mutable ARGB_8888 copy so the canvas has a
        // writable bitmap. Running out of memory there returns null.
        Bitmap result = OpenCVInpaintUtils.inpaintRegions(originalBitmap, inpaintRegions);
        if (result == null) {
            try {
                result = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            } catch (OutOfMemoryError oom) {
                return null;
            }
        }

        try {
            Canvas canvas = new Canvas(result);
            // Items are drawn in renderItems order, so a later item paints over an earlier one
            // where their boxes meet.
            for (RenderItem item : renderItems) {
                TextLayoutInfo layoutInfo = item.layoutInfo;
                if (layoutInfo == null || !layoutInfo.verticalText && layoutInfo.layout == null) {
                    continue;
                }

                if (layoutInfo.verticalText) {
                    // The optional fill is inset by 1 px on every side and clipped to the bitmap.
                    // It is skipped when the inset leaves an empty area.
                    if (item.drawBackground && item.backgroundColor != Color.TRANSPARENT) {
                        Paint fillPaint = new Paint();
                        fillPaint.setColor(item.backgroundColor);
                        fillPaint.setAntiAlias(false);
                        fillPaint.setStyle(Paint.Style.FILL);
                        int left = Math.max(0, item.drawRect.left + 1);
                        int top = Math.max(0, item.drawRect.top + 1);
                        int right = Math.min(width, item.drawRect.right - 1);
                        int bottom = Math.min(height, item.drawRect.bottom - 1);
                        if (right > left && bottom > top) {
                            canvas.drawRect(left, top, right, bottom, fillPaint);
                        }
                    }

                    canvas.save();
                    canvas.translate(item.drawRect.left + layoutInfo.offsetX, item.drawRect.top + layoutInfo.offsetY);
                    // The outline contrasts with the fill colour: black around white text, white
                    // around black text.
                    int stroke = item.textColor == Color.WHITE ? Color.BLACK : Color.WHITE;
                    drawVerticalText(canvas, layoutInfo, item.textColor, stroke);
                    canvas.restore();
                } else {
                    if (item.drawBackground && item.backgroundColor != Color.TRANSPARENT) {
                        Paint fillPaint = new Paint();
                        fillPaint.setColor(item.backgroundColor);
                        fillPaint.setAntiAlias(false);
                        fillPaint.setStyle(Paint.Style.FILL);
                        int left = Math.max(0, item.drawRect.left + 1);
                        int top = Math.max(0, item.drawRect.top + 1);
                        int right = Math.min(width, item.drawRect.right - 1);
                        int bottom = Math.min(height, item.drawRect.bottom - 1);
                        if (right > left && bottom > top) {
                            canvas.drawRect(left, top, right, bottom, fillPaint);
                        }
                    }

                    canvas.save();
                    canvas.translate(item.drawRect.left + layoutInfo.offsetX, item.drawRect.top + layoutInfo.offsetY);
                    int stroke = item.textColor == Color.WHITE ? Color.BLACK : Color.WHITE;
                    drawOutlinedText(canvas, layoutInfo.layout, layoutInfo.textSize, item.textColor, stroke);
                    canvas.restore();
                }
            }
            return result;
        } catch (Throwable ignored) {
            // Any failure while drawing recycles the partly drawn bitmap and returns null instead
            // of a half-rendered image.
            if (!result.isRecycled()) {
                result.recycle();
            }
            return null;
        }
    }

    /**
     * 逐列绘制竖排文字（列从右向左排列），先描边后填充
     */
    public static void drawVerticalText(Canvas canvas, TextLayoutInfo info, int fillColor, int strokeColor) {
        // Draws nothing for null info, a horizontal layout or empty text. Columns are filled in
        // reading order starting from the rightmost. Each column takes maxCharsPerLine characters,
        // except the last, which takes all that remain.
        if (info == null || !info.verticalText || TextUtils.isEmpty(info.text)) {
            return;
        }
        String text = info.text;
        int maxLines = Math.max(1, info.maxLines);
        int maxChars = Math.max(1, info.maxCharsPerLine);
        int rectWidth = Math.max(1, info.textWidth);
        int rectHeight = Math.max(1, info.textHeight);
        float textSize = info.textSize > 0 ? info.textSize : 16f;

        TextPaint stroke = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        stroke.setTextSize(textSize);
        stroke.setStyle(Paint.Style.STROKE);
        // Stroke width is 8% of the font size but at least 2 px, so a 30 px font gets 2.4 px.
        // drawOutlinedText uses the same formula.
        float strokeWidth = Math.max(2f, textSize * 0.08f);
        stroke.setStrokeWidth(strokeWidth);
        stroke.setStrokeJoin(Paint.Join.ROUND);
        stroke.setStrokeCap(Paint.Cap.ROUND);
        stroke.setColor(strokeColor);

        TextPaint fill = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        fill.setTextSize(textSize);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(fillColor);

        Paint.FontMetrics metrics = fill.getFontMetrics();
        float charHeight = metrics.descent - metrics.ascent;
        float charWidth = fill.measureText("\u4e2d");
        if (charWidth <= 0) {
            charWidth = textSize;
        }
        float columnWidth = (float) rectWidth / maxLines;
        // Each character is centred in its column by the width of a fixed sample glyph, not its
        // own width. If that glyph is wider than the column, the offset is 0.
        float baseOffsetX = Math.max(0f, (columnWidth - charWidth) / 2f);
        int length = text.length();
        int index = 0;
        // Example: 10 characters in 3 columns of 3 take 3, 3 and then 4 in the last column. Column
        // 0 is drawn at x = 2 * columnWidth, and later columns move left.
        for (int line = 0; line < maxLines && index < length; line++) {
            int next = Math.min(length, index + maxChars);
            if (line == maxLines - 1) {
                next = length;
            }
            String sub = text.substring(index, next);
            float x = (maxLines - 1 - line) * columnWidth + baseOffsetX;
            float y = -metrics.ascent;
            for (int i = 0; i < sub.length(); i++) {
                // A character whose descent would pass the area's bottom ends that column, so
                // overflow is dropped rather than drawn outside.
                if (y + metrics.descent > rectHeight) break;
                String ch = String.valueOf(sub.charAt(i));
                // The stroke is drawn before the fill at the same baseline, so the fill covers the
                // inner half of the outline.
                canvas.drawText(ch, x, y, stroke);
                canvas.drawText(ch, x, y, fill);
                y += charHeight;
            }
            index = next;
        }
    }

    /**
     * 绘制带描边的文字：先用描边画笔绘制，再用填充画笔绘制
     */
    public static void drawOutlinedText(Canvas canvas, StaticLayout layout, float textSize, int fillColor, int strokeColor) {
        // Draws nothing for a null layout. The layout is rebuilt twice, once with a stroke paint
        // and once with a fill paint, both copied from the layout's own paint so size and typeface
        // match. The stroke pass goes first so the fill sits on top.
        if (layout == null) {
            return;
        }
        TextPaint basePaint = layout.getPaint();
        float strokeWidth = Math.max(2f, textSize * 0.08f);

        TextPaint strokePaint = new TextPaint(basePaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        Layout strokeLayout = rebuildLayout(layout, strokePaint);
        if (strokeLayout != null) {
            strokeLayout.draw(canvas);
        }

        TextPaint fillPaint = new TextPaint(basePaint);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
        Layout fillLayout = rebuildLayout(layout, fillPaint);
        if (fillLayout != null) {
            fillLayout.draw(canvas);
        }
    }

    /**
     * 计算颜色的相对亮度（WCAG）
     *
     * @param color 颜色
     * @return 相对亮度
     */
    public static double relativeLuminance(int color) {
        // Linearises each sRGB channel with the WCAG piecewise curve and weights the results
        // 0.2126, 0.7152 and 0.0722, giving 0 for black and 1 for white. Alpha is ignored.
        // Example: a channel of 128 is 0.502, above 0.03928, so it becomes ((0.502 + 0.055) /
        // 1.055)^2.4 ≈ 0.216.
        double r = Color.red(color) / 255.0;
        double g = Color.green(color) / 255.0;
        double b = Color.blue(color) / 255.0;

        // RGB 到线性 RGB
        r = r <= 0.03928 ? r / 12.92 : Math.pow((r + 0.055) / 1.055, 2.4);
        g = g <= 0.03928 ? g / 12.92 : Math.pow((g + 0.055) / 1.055, 2.4);
        b = b <= 0.03928 ? b / 12.92 : Math.pow((b + 0.055) / 1.055, 2.4);

        // 计算相对亮度
        return 0.2126 * r + 0.7152 * g + 0.0722 * b;
    }

    /**
     * 检查矩形与其他OCR结果是否有重叠
     *
     * @param rect            待检查矩形
     * @param currentVO       当前文本项（用于排除自身）
     * @param sortedResults   OCR结果列表
     * @return true:存在重叠；false:无明显重叠
     */
    public static boolean overlapsOthers(Rect rect, OcrResultVO currentVO, List<OcrResultVO> sortedResults) {
        // Returns true at the first other result whose box, its expanded rect when set, overlaps
        // rect beyond the tolerances below. currentVO is skipped by identity, and its own rect is
        // the baseline for the second tolerance. rect itself is only read. sortedResults must not
        // be null.
        Rect currentRect = (currentVO != null) ? currentVO.getRect() : null;
        for (OcrResultVO other : sortedResults) {
            if (other == null || other.getRect() == null) continue;
            if (other == currentVO) continue;

            Rect otherEx = other.getExpandedRect() != null ? other.getExpandedRect() : other.getRect();

            if (Rect.intersects(rect, otherEx)) {
                int interW = Math.max(0, Math.min(rect.right, otherEx.right) - Math.max(rect.left, otherEx.left));
                int interH = Math.max(0, Math.min(rect.bottom, otherEx.bottom) - Math.max(rect.top, otherEx.top));
                int interArea = interW * interH;
                int areaRect = rect.width() * rect.height();
                int areaOther = otherEx.width() * otherEx.height();
                float ratioOfRect = areaRect > 0 ? (float) interArea / areaRect : 1f;
                float ratioOfOther = areaOther > 0 ? (float) interArea / areaOther : 1f;
                // Overlaps under 20% of both areas are ignored. Example: a 100 x 20 candidate and
                // a 50 x 20 neighbour sharing 10 x 20 give ratios 0.1 and 0.2, so the check goes
                // on. An empty box counts as ratio 1.
                if (ratioOfRect < 0.2f && ratioOfOther < 0.2f) {
                    String.format("%.2f", ratioOfRect);
                    String.format("%.2f", ratioOfOther);
                    continue;
                }

                // 原区域本身已与之重叠且新增重叠不多时忽略
                if (currentRect != null && Rect.intersects(currentRect, otherEx)) {
                    int insideW = Math.max(0, Math.min(currentRect.right, otherEx.right) - Math.max(currentRect.left, otherEx.left));
                    int insideH = Math.max(0, Math.min(currentRect.bottom, otherEx.bottom) - Math.max(currentRect.top, otherEx.top));
                    int insideArea = insideW * insideH;
                    if (insideArea > 0 && interArea <= insideArea * 1.5f) {
                        continue;
                    }
                }
                rect.toString();
                otherEx.toString();
                return true;
            }
        }
        return false;
    }

    /**
     * 构建文本布局并计算最终绘制位置与字号。
     */
    public static TextLayoutInfo layoutText(OcrResultVO vo,
                                            final Rect drawRect,
                                            boolean rightToLeft,
                                            final int textColor,
                                            int imgW, int imgH,
                                            List<OcrResultVO> filter) {
        // Tries a fixed cascade and returns at the first success: keep one line by widening, fit
        // as is, shrink tall boxes, grow down, widen sideways, shrink within the width, shrink
        // while growing, then a widest-box fallback. drawRect is changed in place whenever the
        // chosen box differs from it. Returns null only for empty text. imgW and imgH bound the
        // growth, and filter supplies the neighbours for overlapsOthers.
        final String text = vo.getDestStr();
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        // 获取OCR结果中的字体大小（像素值）
        final float ocrFontSize = vo.getTextSize();
        // The size stored on the OCR result is set directly as the paint's text size; zero or less
        // falls back to 16.
        final float baseSp = ocrFontSize <= 0 ? 16f : ocrFontSize;

        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);

        // 计算绘制区域的宽度和高度（像素值）
        final int targetW = drawRect.width();
        final int targetH = drawRect.height();
        final int originLeft = drawRect.left;
        final int originTop = drawRect.top;
        // usableRight keeps 16 px from the right edge, and maxTotalHeight is the room from the box
        // top to 8 px above the image bottom.
        final int usableRight = imgW - 16;

        // 绘制区域顶部以下可用的最大高度
        final int maxTotalHeight = imgH - originTop - 8;

        final int estimatedLines = vo.getLines();

        textPaint.setTextSize(baseSp);

        // 单行文本：尽量保持单行，必要时向左右扩展
        if (estimatedLines == 1) {
            // For results that OCR marked as one line, 8 px of padding on each side leaves targetW
            // - 16 for text. Text that fits is laid out with 1 px extra line spacing and centred
            // vertically, with an offset of at least 4. If that is still too tall, the general
            // path below takes over.
            final int measuredTextWidthPx = (int) Math.ceil(textPaint.measureText(text));
            final int rightExpandLimit = Math.max(0, imgW - 4 - (originLeft + targetW));
            final int leftExpandLimit = Math.max(0, originLeft - 4);
            // 普通单行
            final int perLineWidth = targetW - 16;
            if (measuredTextWidthPx <= perLineWidth) {
                final StaticLayout l = createLayout(text, text.length(), textPaint, perLineWidth, rightToLeft, 1.0f);
                if (l.getHeight() <= targetH) {
                    final float offsetX = 8f;
                    final float offsetY = Math.max(4f, (targetH - l.getHeight()) / 2f);
                    return new TextLayoutInfo(l, baseSp, offsetX, offsetY);
                }
            } else {
                // Too wide: the missing width must fit in the space up to 4 px from both image
                // edges and be at most 80% of the box width. The reading side grows first.
                // Example: a box 200 wide and text 250 wide give needExtra = 250 - 184 = 66 and a
                // ratio of 0.33. Left to right with 40 px free on the right, the box grows 40
                // right and 26 left to 266, leaving 250 inside.
                int needExtra = measuredTextWidthPx - perLineWidth;
                float ratio = (float) needExtra / targetW;
                String.format("%.2f", ratio);
                int maxExpand = rightExpandLimit + leftExpandLimit;
                if (needExtra <= maxExpand && ratio <= 0.8f) {
                    int newLeft = originLeft;
                    int newRight = originLeft + targetW;
                    if (!rightToLeft) {
                        if (needExtra <= rightExpandLimit) {
                            newRight += needExtra;
                        } else {
                            newRight += rightExpandLimit;
                            int remain = needExtra - rightExpandLimit;
                            newLeft -= remain;
                        }
                    } else {
                        if (needExtra <= leftExpandLimit) {
                            newLeft -= needExtra;
                        } else {
                            newLeft -= leftExpandLimit;
                            int remain = needExtra - leftExpandLimit;
                            newRight += remain;
                        }
                    }

                    final int maxAllowedW = newRight - newLeft;

                    final StaticLayout l = createLayout(text, text.length(), textPaint, maxAllowedW - 16, rightToLeft, 1.0f);
                    Rect candidate = new Rect(newLeft, originTop, newRight, originTop + targetH);
                    boolean overlaps = overlapsOthers(candidate, vo, filter);
                    // The widened box is accepted only when the text stays on one line and the box
                    // hits no other result. Otherwise drawRect is left untouched and the cascade
                    // goes on.
                    if (!overlaps && l.getLineCount() == 1) {
                        drawRect.left = newLeft;
                        drawRect.right = newRight;
                        final float offsetY = Math.max(4f, (targetH - l.getHeight()) / 2f);
                        return new TextLayoutInfo(l, baseSp, 8f, offsetY);
                    }
                }
            }
        }

        final int baseTargetW = targetW;
        final int baseTargetH = targetH;
        final int paddingX = 8;
        final int paddingY = 8;
        // innerTargetW is the padded width, falling back to the full width when the box is 16 px
        // wide or less.
        int innerTargetW = baseTargetW - 16;
        if (innerTargetW <= 0) {
            innerTargetW = baseTargetW;
        }
        StaticLayout initialLayout = createLayout(text, text.length(), textPaint, innerTargetW, rightToLeft, 1.0f);
        int preMeasuredTotalH = initialLayout.getHeight();

        // 情况0：原大小已合适，直接输出并垂直居中
        if (preMeasuredTotalH <= baseTargetH) {
            final float offsetX = paddingX;
            final float offsetY = Math.max(4f, (baseTargetH - preMeasuredTotalH) / 2f);
            return new TextLayoutInfo(initialLayout, baseSp, offsetX, offsetY);
        }

        // 竖排或高窄区域：二分法缩小字号（整段原样渲染）
        if (vo.isVerticalState() || (baseTargetW > 0 && baseTargetH > baseTargetW * 1.5)) {
            // Vertical-state boxes and boxes more than 1.5 times as tall as wide keep their size
            // and binary-search a font size from 14 (max(8, 14)) up to the base size. The search
            // stops below a 1 px interval or after 12 steps, keeping the largest size that fit.
            // Example: base 30 tries 22, then 26 if 22 fit or 18 if not. A base of 14 or less
            // skips the search.
            final float minVerticalSp = Math.max(8f, 14f);
            final int verticalMaxH = baseTargetH;
            final float textSetSp = baseSp;
            final float minSp = minVerticalSp;
            if (textSetSp > minSp && innerTargetW > 0 && verticalMaxH > 0) {
                float bestSp = -1f;
                StaticLayout bestL = null;
                float lo = minSp, hi = textSetSp;
                int steps = 0;
                final int maxSteps = 12;
                while (hi - lo >= 1f && steps < maxSteps) {
                    steps++;
                    float midSp = (lo + hi) / 2f;
                    textPaint.setTextSize(midSp);
                    StaticLayout l = createLayout(text, text.length(), textPaint, innerTargetW, rightToLeft, 1.0f);
                    int totalH = l.getHeight();
                    if (totalH <= verticalMaxH) {
                        bestSp = midSp;
                        bestL = l;
                        lo = midSp;
                    } else {
                        hi = midSp;
                    }
                }
                if (bestL != null && bestSp > 0) {
                    final float offsetX = paddingX;
                    final float offsetY = Math.max(4f, (verticalMaxH - bestL.getHeight()) / 2f);
                    return new TextLayoutInfo(bestL, bestSp, offsetX, offsetY);
                }
                // 恢复默认大小
                textPaint.setTextSize(baseSp);
            }
        }

        // 情况1：高度不超过 2 倍时，优先向下增高
        final boolean largeButAcceptable = preMeasuredTotalH <= baseTargetH * 2;
        // originLeft cancels out, so enoughHorizontalSpace compares the single-line width plus 15%
        // against imgW - 24. Growing down is skipped when the text already wraps but could fit on
        // one line across the image.
        final boolean tooManyRealLines = initialLayout.getLineCount() > 1;
        final boolean enoughHorizontalSpace = textPaint.measureText(text) * 1.15f < (originLeft - 8 + (usableRight - originLeft));
        // Case 1 grows only downward. The text height must fit below the top and be at most twice
        // the box height, and the taller box, text height plus 16 px of padding, must hit no other
        // result. Offsets then become a fixed 8 px.
        if (preMeasuredTotalH <= maxTotalHeight && largeButAcceptable && !(tooManyRealLines && enoughHorizontalSpace)) {
            Rect baseLocal = new Rect(originLeft, originTop, originLeft + targetW, originTop + preMeasuredTotalH + 16);
            if (!overlapsOthers(baseLocal, vo, filter)) {
                int finalH = preMeasuredTotalH + 16;
                drawRect.bottom = originTop + finalH;
                return new TextLayoutInfo(initialLayout, baseSp, 8f, 8f);
            }
        }

        // 情况2：按期望宽度向左右扩展
        int desiredInnerW = (int) (textPaint.measureText(text) * 1.10f) + 16;

        // Case 2 aims for the single-line width plus 10% and 16 px of padding. rightFree is the
        // room up to 18 px from the right image edge, and leftTarget the room up to 18 px from the
        // left edge. Example: imgW 1080 and a box right edge of 900 give 1072 - 900 - 10 = 162.
        int imgRight = imgW - 8;
        int originRight = originLeft + targetW;
        int rightFree = imgRight - originRight - 10;
        int leftTarget = originLeft - 18;
        int imgBottom = imgH - 8;
        int bottomFree = imgBottom - (originTop + targetH) - 10;

        // The reading side is filled first, and only what is left over goes to the other side.
        if (desiredInnerW > targetW || preMeasuredTotalH > targetH) {
            int incW = Math.max(0, desiredInnerW - targetW);

            int newRight = originRight;
            int newLeft = originLeft;

            if (!rightToLeft) {
                if (rightFree > 0 && incW > 0) {
                    int take = Math.min(incW, rightFree);
                    newRight += take;
                    incW -= take;
                }
                if (leftTarget > 0 && incW > 0) {
                    int take = Math.min(incW, leftTarget);
                    newLeft = newLeft - take;
                }
            } else {
                if (leftTarget > 0 && incW > 0) {
                    int take = Math.min(incW, leftTarget);
                    newLeft = newLeft - take;
                    incW -= take;
                }
                if (rightFree > 0 && incW > 0) {
                    int take = Math.min(incW, rightFree);
                    newRight += take;
                }
            }

            int finalW = newRight - newLeft;
            // Only a box that actually got wider is tried. The text is laid out again at the new
            // inner width, and the box gets that height plus 16 from the original top. Only
            // collisions with other results are checked before it is applied.
            if (finalW > targetW) {
                int availableW = finalW - 16;
                StaticLayout localAdj = createLayout(text, text.length(), textPaint, availableW, rightToLeft, 1.0f);
                int localH = localAdj.getHeight();
                Rect candidate = new Rect(newLeft, originTop, newRight, originTop + localH + 16);
                boolean overlaps = overlapsOthers(candidate, vo, filter);
                candidate.toString();
                if (!overlaps) {
                    drawRect.left = newLeft;
                    drawRect.right = newRight;
                    drawRect.bottom = originTop + (localH + 16);
                    return new TextLayoutInfo(localAdj, baseSp, 8f, 8f);
                }
            }
        }

        // 二分法求解在原宽度内高度可容纳的最大字号
        final float minSpLimit = Math.max(8f, 14f);
        // The same binary search as for tall boxes, now for every remaining box: the largest size
        // from 14 up to the base size whose layout fits the original height wins, and drawRect is
        // left unchanged. If nothing fits, the paint is reset to the base size.
        if (baseSp > minSpLimit && innerTargetW > 0 && baseTargetH > 0) {
            float bestSp = -1f;
            StaticLayout bestLayout = null;
            float lo = minSpLimit;
            float hi = baseSp;

            int iterations = 0;
            final int maxIterations = 12;

            while (hi - lo >= 1f && iterations < maxIterations) {
                iterations++;
                float midSp = (lo + hi) / 2f;
                textPaint.setTextSize(midSp);
                StaticLayout candidate = createLayout(text, text.length(), textPaint, innerTargetW, rightToLeft, 1.0f);
                int totalHeight = candidate.getHeight();
                if (totalHeight <= baseTargetH) {
                    bestSp = midSp;
                    bestLayout = candidate;
                    lo = midSp; // 尝试更大
                } else {
                    hi = midSp; // 尝试更小
                }
            }

            if (bestLayout != null && bestSp > 0) {
                final float offsetX = paddingX;
                final float offsetY = Math.max(4f, (baseTargetH - bestLayout.getHeight()) / 2f);
                return new TextLayoutInfo(bestLayout, bestSp, offsetX, offsetY);
            }
            // 恢复默认大小
            textPaint.setTextSize(baseSp);
        }

        // 情况3：逐步减小字体，必要时向左右扩展宽度
        float textSize = baseSp;
        StaticLayout layout;
        int selTotalH;
        // Case 3 lowers the size 1 px at a time from the base size. At each size it first tries
        // growing down at the padded width, then widening as in case 2 and growing down. The first
        // box that hits no other result ends the loop with drawRect updated. Dropping below 8, or
        // a NaN size, leaves layout null for the fallback.
        while (true) {
            if (!(textSize >= 8)) {
                textSize = baseSp;
                selTotalH = baseTargetH;
                layout = null;
                break;
            }
            textPaint.setTextSize(textSize);

            layout = createLayout(text, text.length(), textPaint, innerTargetW, rightToLeft, 1.0f);

            int totalTextH = layout.getHeight();
            // Height here is checked against the room to the image bottom, not the original box,
            // so this step can make the box much taller.
            if (totalTextH <= maxTotalHeight) {
                // 高度达标
                Rect candidate = new Rect(originLeft, originTop, originRight, originTop + totalTextH + 16);
                if (!overlapsOthers(candidate, vo, filter)) {
                    selTotalH = totalTextH + 16;
                    drawRect.bottom = originTop + selTotalH;
                    break;
                }
            }
            // 计算期望宽度
            int desiredInner = (int) (textPaint.measureText(text) * 1.10f) + 16;
            if (desiredInner > baseTargetW) {
                int incW = desiredInner - baseTargetW;
                int rightFreeLocal = imgRight - (originLeft + baseTargetW) - 10;
                int leftFreeLocal = originLeft - 18;
                int newRight2 = originLeft + baseTargetW;
                int newLeft2 = originLeft;
                if (!rightToLeft) {
                    if (rightFreeLocal > 0 && incW > 0) {
                        int take = Math.min(incW, rightFreeLocal);
                        newRight2 += take;
                        incW -= take;
                    }
                    if (leftFreeLocal > 0 && incW > 0) {
                        int take = Math.min(incW, leftFreeLocal);
                        newLeft2 = newLeft2 - take;
                    }
                } else {
                    if (leftFreeLocal > 0 && incW > 0) {
                        int take = Math.min(incW, leftFreeLocal);
                        newLeft2 = newLeft2 - take;
                        incW -= take;
                    }
                    if (rightFreeLocal > 0 && incW > 0) {
                        int take = Math.min(incW, rightFreeLocal);
                        newRight2 += take;
                    }
                }
                int finalW2 = newRight2 - newLeft2;
                if (finalW2 > baseTargetW) {
                    layout = createLayout(text, text.length(), textPaint, finalW2 - 16, rightToLeft, 1.0f);
                    int l2H = layout.getHeight();
                    if (l2H <= maxTotalHeight) {
                        Rect candidate2 = new Rect(newLeft2, originTop, newRight2, originTop + l2H + 16);
                        if (!overlapsOthers(candidate2, vo, filter)) {
                            selTotalH = l2H + 16;
                            drawRect.left = newLeft2;
                            drawRect.right = newRight2;
                            drawRect.bottom = originTop + selTotalH;
                            break;
                        }
                    }
                }
            }

            textSize -= 1;
        }

        // 兜底：使用最大可用宽度，并按高度调整字号
        if (layout == null) {
            // The fallback takes the free space on both sides. When both sides have room, the box
            // spans from 18 px to imgW - 18 px; a side without room keeps its edge. The inner
            // width is at least 40, and the allowed height is three box heights or the room below,
            // whichever is larger.
            int expandRight = rightFree > 0 ? (originRight + rightFree) : originRight;
            int expandLeft = leftTarget > 0 ? (originLeft - leftTarget) : originLeft;
            expandLeft = Math.max(paddingX, expandLeft);
            expandRight = Math.min(imgRight, expandRight);
            int fallbackInnerW = Math.max((expandRight - expandLeft) - 16, 40);
            int fallbackMaxH = Math.max(baseTargetH * 3, maxTotalHeight);
            float fallbackBestSp = baseSp;
            // SmartTextLayoutEngine.refineFontSpByHeight receives the base size divided by the
            // display density, and its result is multiplied back by the density and clamped
            // between 8 and the base size. If it throws, the size steps down 1 px from the base
            // size until a layout fits or 8 is reached.
            try {
                DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
                float density = dm != null && dm.density > 0 ? dm.density : 1f;
                float spForText = baseSp / density;
                float fittedBySp = SmartTextLayoutEngine.refineFontSpByHeight(text, new TextPaint(textPaint), fallbackInnerW, fallbackMaxH, spForText, density, 1.0f) * density;
                fallbackBestSp = Math.max(8f, Math.min(fittedBySp, baseSp));
            } catch (Throwable t) {
                t.getMessage();
                while (true) {
                    if (!(fallbackBestSp >= 8f)) {
                        fallbackBestSp = 8f;
                        break;
                    }
                    textPaint.setTextSize(fallbackBestSp);
                    StaticLayout l = createLayout(text, text.length(), textPaint, fallbackInnerW, rightToLeft, 0.0f);
                    if (l.getHeight() <= fallbackMaxH) {
                        break;
                    }
                    fallbackBestSp -= 1f;
                }
            }
            textPaint.setTextSize(fallbackBestSp);
            StaticLayout l = createLayout(text, text.length(), textPaint, fallbackInnerW, rightToLeft, 0.0f);
            // The final height is the layout height plus 16, at least the original box height, and
            // at most the box height plus bottomFree when there is space below. The bottom is
            // never placed lower than 8 px above the image bottom.
            int totalH = l.getHeight() + 16;
            if (totalH < baseTargetH) totalH = baseTargetH;
            if (bottomFree > 0 && totalH > baseTargetH) {
                totalH = Math.min(totalH, baseTargetH + bottomFree);
            }
            selTotalH = totalH;
            drawRect.left = expandLeft;
            drawRect.right = expandRight;
            drawRect.bottom = Math.min(originTop + totalH, imgBottom);
            layout = l;
            textSize = fallbackBestSp;
        }

        float offsetX = paddingX;
        // Text is centred vertically only when it is shorter than the chosen height minus padding.
        // Boxes found by case 3 are sized to the text, so they use the plain 8 px top offset.
        float offsetY = (layout.getHeight() < (selTotalH - 16)) ? Math.max(paddingY, (selTotalH - layout.getHeight()) / 2f) : paddingY;
        return new TextLayoutInfo(layout, textSize, offsetX, offsetY);
    }

    /**
     * 用新的画笔按原布局参数重建 StaticLayout
     */
    public static StaticLayout rebuildLayout(StaticLayout src, TextPaint paint) {
        // Copies text, width, alignment and line spacing from src, but not its text direction, and
        // always includes font padding. Returns null for a null source or when building throws.
        // Lets the outline and the fill be drawn with different paints.
        if (src == null) return null;
        try {
            CharSequence text = src.getText();
            int width = src.getWidth();
            Layout.Alignment alignment = src.getAlignment();
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(alignment)
                    .setLineSpacing(src.getSpacingAdd(), src.getSpacingMultiplier())
                    .setIncludePad(true)
                    .build();
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * 构建 StaticLayout（使用 StaticLayout.Builder）
     */
    public static StaticLayout createLayout(String text, int length, TextPaint paint, int width, boolean rtl, float spacingAdd) {
        // Never returns null. Empty text becomes a single space, a length outside 1..text length
        // means the whole text, and a width of 0 or less becomes 100. spacingAdd is extra pixels
        // added to each line's height, with a multiplier of 1. If building throws, a one-space
        // layout at least 100 px wide is returned.
        if (TextUtils.isEmpty(text)) {
            text = " ";
        }
        if (length <= 0 || length > text.length()) {
            length = text.length();
        }
        if (width <= 0) {
            width = 100; // 默认宽度
        }

        try {
            // 从右向左排版
            if (rtl) {
                return StaticLayout.Builder.obtain(text, 0, length, paint, width)
                        .setAlignment(Layout.Alignment.ALIGN_OPPOSITE)
                        .setLineSpacing(spacingAdd, 1.0f)
                        .setIncludePad(false)
                        .setTextDirection(TextDirectionHeuristics.RTL)
                        .build();
            } else {
                return StaticLayout.Builder.obtain(text, 0, length, paint, width)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(spacingAdd, 1.0f)
                        .setIncludePad(false)
                        .build();
            }
        } catch (Exception e) {
            e.getMessage();
            // 安全回滚
            return StaticLayout.Builder.obtain(" ", 0, 1, paint, Math.max(width, 100))
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        }
    }

    public static boolean isInsideBitmap(Bitmap src, int x, int y) {
        // True when (x, y) is a valid pixel index of src; the samplers use it so getPixel is never
        // called outside the bitmap.
        return x >= 0 && x < src.getWidth() && y >= 0 && y < src.getHeight();
    }

    /**
     * 上下左右扫描空白区域，找可用空间
     */
    public static int measureFreeSpace(Rect baseRect, String direction, ArrayList<OcrResultVO> filter, int spacePixels) {
        // Returns the clear distance from baseRect to the nearest blocking result in one
        // direction, starting from the distance to the edge set by screenWidth or screenHeight. A
        // neighbour blocks when it lies on that side, its expanded box overlaps the band across
        // baseRect, and its real box shares at least a fifth of either extent. A blocker already
        // touching or overlapping makes the result 0. Entries whose rect equals baseRect are
        // skipped, and entries must be non-null. Unknown directions and negative results give 0.
        int free = 0;
        switch (direction) {
            case "right":
                free = screenWidth - baseRect.right;
                for (OcrResultVO other : filter) {
                    if (other.getRect() == null || other.getRect().equals(baseRect)) continue;
                    Rect otherEx = other.getExpandedRect() != null ? other.getExpandedRect() : other.getRect();
                    Rect otherActual = other.getRect();
                    if (otherEx.top < baseRect.bottom && otherEx.bottom > baseRect.top && otherEx.left > baseRect.left) {
                        int overlapV = Math.max(baseRect.top, otherActual.top);
                        int overlapH = Math.max(0, Math.min(baseRect.bottom, otherActual.bottom) - overlapV);
                        // The fifth uses integer division, so for boxes under 5 px tall any
                        // neighbour that passes the band test blocks.
                        if (overlapH >= baseRect.height() / 5 || overlapH >= otherActual.height() / 5) {
                            // Example: baseRect right edge 300, screenWidth 1080, and a neighbour
                            // starting at 400 with spacing 5 give min(780, 400 - 300 - 5) = 95.
                            if (otherEx.left > baseRect.right) free = Math.min(free, Math.max(0, otherEx.left - baseRect.right - spacePixels));
                            else free = 0;
                        }
                    }
                }
                break;
            case "left":
                free = baseRect.left;
                for (OcrResultVO other : filter) {
                    if (other.getRect() == null || other.getRect().equals(baseRect)) continue;
                    Rect otherEx = other.getExpandedRect() != null ? other.getExpandedRect() : other.getRect();
                    Rect otherActual = other.getRect();
                    if (otherEx.top < baseRect.bottom && otherEx.bottom > baseRect.top && otherEx.right < baseRect.right) {
                        int overlapV = Math.max(baseRect.top, otherActual.top);
                        int overlapH = Math.max(0, Math.min(baseRect.bottom, otherActual.bottom) - overlapV);
                        if (overlapH >= baseRect.height() / 5 || overlapH >= otherActual.height() / 5) {
                            if (otherEx.right < baseRect.left) free = Math.min(free, Math.max(0, baseRect.left - otherEx.right - spacePixels));
                            else free = 0;
                        }
                    }
                }
                break;
            case "down":
                free = screenHeight - baseRect.bottom;
                for (OcrResultVO other : filter) {
                    if (other.getRect() == null || other.getRect().equals(baseRect)) continue;
                    Rect otherEx = other.getExpandedRect() != null ? other.getExpandedRect() : other.getRect();
                    Rect otherActual = other.getRect();
                    // Down and up mirror the sideways cases with the axes swapped: horizontal
                    // overlap decides, down looks at neighbours whose top is below baseRect's top,
                    // and up at those whose bottom is above baseRect's bottom.
                    if (otherEx.top > baseRect.top && otherEx.left < baseRect.right && otherEx.right > baseRect.left) {
                        int overlapV = Math.max(baseRect.left, otherActual.left);
                        int overlapH = Math.max(0, Math.min(baseRect.right, otherActual.right) - overlapV);
                        if (overlapH >= baseRect.width() / 5 || overlapH >= otherActual.width() / 5) {
                            if (otherEx.top > baseRect.bottom) free = Math.min(free, Math.max(0, otherEx.top - baseRect.bottom - spacePixels));
                            else free = 0;
                        }
                    }
                }
                break;
            case "up":
                free = baseRect.top;
                for (OcrResultVO other : filter) {
                    if (other.getRect() == null || other.getRect().equals(baseRect)) continue;
                    Rect otherEx = other.getExpandedRect() != null ? other.getExpandedRect() : other.getRect();
                    Rect otherActual = other.getRect();
                    if (otherEx.bottom < baseRect.bottom && otherEx.left < baseRect.right && otherEx.right > baseRect.left) {
                        int overlapV = Math.max(baseRect.left, otherActual.left);
                        int overlapH = Math.max(0, Math.min(baseRect.right, otherActual.right) - overlapV);
                        if (overlapH >= baseRect.width() / 5 || overlapH >= otherActual.width() / 5) {
                            if (otherEx.bottom < baseRect.top) free = Math.min(free, Math.max(0, baseRect.top - otherEx.bottom - spacePixels));
                            else free = 0;
                        }
                    }
                }
                break;
            default:
                free = 0;
                break;
        }
        return Math.max(0, free);
    }

    public static final class DirectionLabel {

        /**
         * label selects the case in expandRectForText's switch; a higher weight is tried earlier.
         */
        public final String label;   // 扩展方向标签

        public final float weight;   // 方向权重

        public DirectionLabel(String label, float weight) { this.label = label; this.weight = weight; }
    }

    /**
     * 根据文本所需尺寸向四周空白扩展矩形：先横向扩展，再向下、向上扩展
     */
    public static Rect fitRectToText(Rect drawRect,
                                     String text,
                                     int length,
                                     TextPaint textPaint,
                                     float fontHeight,
                                     float textTotalH,
                                     ArrayList<OcrResultVO> filter,
                                     OcrResultVO currentResult,
                                     boolean rtl) {
        // Returns a new rectangle grown into free space so the text fits, marking currentResult
        // visible when it does; drawRect itself is never changed. fontHeight only adds a third of
        // itself to right-to-left height checks, and textTotalH is the caller's measured height.
        // perLineWidth assumes the text spreads evenly over the OCR line count, with a 5 px gap
        // kept from neighbours.
        int paddingY = 5;
        Rect baseRect = new Rect(drawRect);
        float textWidth = textPaint.measureText(text);
        float perLineWidth = textWidth / currentResult.getLines();
        // 每行宽度放得下：只需补足高度
        if (perLineWidth <= baseRect.width()) {
            // Lines already fit the width, so only height is added, below first and then above.
            // Growing down needs the room to exceed the need strictly, while every other check
            // here accepts an exact fit.
            if (textTotalH <= baseRect.height()) {
                currentResult.setCanShow(true);
                return baseRect;
            }
            int totalExtra = (int) Math.ceil(textTotalH - baseRect.height());
            int down = measureFreeSpace(baseRect, "down", filter, paddingY);
            if (totalExtra < down) {
                baseRect.bottom += totalExtra;
                currentResult.setCanShow(true);
                return baseRect;
            }
            baseRect.bottom += down;
            // 下方不足时再向上扩展
            int remainH = totalExtra - down;
            int up = measureFreeSpace(baseRect, "up", filter, paddingY);
            if (remainH <= up) {
                baseRect.top -= remainH;
                currentResult.setCanShow(true);
                return baseRect;
            }
            baseRect.top -= up;
            // After all vertical room is used, the text is laid out again at the current width and
            // its average line width rechecked. If it is still too wide, only the reading side
            // grows, left for right-to-left and right otherwise, and canShow is set only if that
            // side has enough. Example: 600 px of text over 3 lines averages 200, so a 180 px box
            // needs 20 more.
            StaticLayout l = createLayout(text, length, textPaint, baseRect.width(), rtl, 0.0f);
            float perTextW = textWidth / l.getLineCount();
            if (perTextW <= baseRect.width()) {
                currentResult.setCanShow(true);
                return baseRect;
            }
            int needWidth = (int) Math.ceil(perTextW - baseRect.width());
            if (rtl) {
                int left = measureFreeSpace(baseRect, "left", filter, paddingY);
                if (needWidth <= left) {
                    baseRect.left -= needWidth;
                    currentResult.setCanShow(true);
                } else {
                    baseRect.left -= left;
                }
            } else {
                int right = measureFreeSpace(baseRect, "right", filter, paddingY);
                if (needWidth <= right) {
                    baseRect.right += needWidth;
                    currentResult.setCanShow(true);
                } else {
                    baseRect.right += right;
                }
            }
            return baseRect;
        }
        // 单行宽度超出时先横向扩展
        int needWidth = (int) Math.ceil(perLineWidth - baseRect.width());
        // Lines too wide: the reading side grows first, by the need or by all its room. The text
        // is then laid out again at the new width, and any missing height is taken from below,
        // then above.
        if (rtl) {
            int left = measureFreeSpace(baseRect, "left", filter, paddingY);
            if (needWidth <= left) {
                baseRect.left -= Math.min(needWidth, left);
            } else {
                baseRect.left -= left;
            }
        } else {
            int right = measureFreeSpace(baseRect, "right", filter, paddingY);
            if (needWidth <= right) {
                baseRect.right += Math.min(needWidth, right);
            } else {
                baseRect.right += right;
            }
        }
        StaticLayout layout = createLayout(text, length, textPaint, baseRect.width(), rtl, 0.0f);
        float layoutHeight = layout.getHeight();
        if (rtl) {
            layoutHeight = layoutHeight + fontHeight / 3;
        }
        if (layoutHeight <= baseRect.height()) {
            currentResult.setCanShow(true);
            return baseRect;
        }
        // 当前矩形高度不够，先向下再向上扩展
        int totalExtra = (int) Math.ceil(layoutHeight - baseRect.height());
        int down = measureFreeSpace(baseRect, "down", filter, paddingY);
        if (totalExtra <= down) {
            baseRect.bottom += totalExtra;
            currentResult.setCanShow(true);
        } else {
            baseRect.bottom += down;
            int remainH = totalExtra - down;
            int up = measureFreeSpace(baseRect, "up", filter, paddingY);
            if (remainH <= up) {
                baseRect.top -= remainH;
                currentResult.setCanShow(true);
            } else {
                baseRect.top -= up;
            }
        }
        return baseRect;
    }

    /**
     * 按所需宽高扩展矩形：单行文本优先只做横向扩展，否则按方向权重依次尝试各方向
     */
    public static Rect expandRectForText(
            Rect originalRect,
            int neededWidth,
            int neededHeight,
            ArrayList<OcrResultVO> filter,
            OcrResultVO currentVO,
            boolean rtl) {

        // Measures room on all four sides with a 1 px gap. A one-line result whose text, measured
        // at its stored size, is wider than the box first tries the reading side alone and returns
        // that widened copy if the side has enough room. A one-line result that already fits
        // returns originalRect itself, ignoring both needs, and empty text returns a copy.
        // Everything else goes to the weighted search below.
        int rightAvailable = measureFreeSpace(originalRect, "right", filter, 1);
        int leftAvailable  = measureFreeSpace(originalRect, "left",  filter, 1);
        int downAvailable  = measureFreeSpace(originalRect, "down",  filter, 1);
        int upAvailable    = measureFreeSpace(originalRect, "up",    filter, 1);

        // 单行文本：只在首选方向横向扩展
        Rect singleLineRect = originalRect;
        String text_L = currentVO.getDestStr();
        if (TextUtils.isEmpty(text_L)) {
            singleLineRect = new Rect(originalRect);
        } else if (currentVO.getLines() == 1) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(currentVO.getTextSize());
            int textWidth = (int) Math.ceil(paint.measureText(text_L));
            int baseW = originalRect.width();

            if (textWidth > baseW) {
                int needExtra = textWidth - baseW;
                // Example: a box 200 wide with text 250 wide needs 50, a ratio of 0.25. Left to
                // right with 60 free on the right, a 250 px box returns at once; with only 30 free
                // on the right, the weighted search is used even if the left could cover the rest.
                if (needExtra <= leftAvailable + rightAvailable && !((float) needExtra / baseW > 0.8f)) {
                    singleLineRect = new Rect(originalRect);
                    if (rtl) {
                        if (needExtra > leftAvailable) {
                            singleLineRect = null;
                        } else {
                            singleLineRect.left -= needExtra;
                        }
                    } else if (needExtra > rightAvailable) {
                        singleLineRect = null;
                    } else {
                        singleLineRect.right += needExtra;
                    }
                } else {
                    singleLineRect = null;
                }
            }
        } else {
            singleLineRect = null;
        }
        if (singleLineRect != null) {
            return singleLineRect;
        }

        // 添加候选扩展方向，阅读方向一侧权重最高
        List<DirectionLabel> candidateLabels = new ArrayList<>();

        // A direction is queued only when it has room and matches a need: the reading side's
        // horizontal edge weighs 4, down 3, up 2 and the opposite edge 1. They are added in that
        // order, so the sort keeps it.
        if (rtl) {
            if (leftAvailable > 0 && neededWidth > 0) {
                candidateLabels.add(new DirectionLabel("左", 4f));
            }
            if (downAvailable > 0 && neededHeight > 0) {
                candidateLabels.add(new DirectionLabel("下", 3f));
            }
            if (upAvailable > 0 && neededHeight > 0) {
                candidateLabels.add(new DirectionLabel("上", 2f));
            }
            if (rightAvailable > 0 && neededWidth > 0) {
                candidateLabels.add(new DirectionLabel("右", 1f));
            }
        } else {
            if (rightAvailable > 0 && neededWidth > 0) {
                candidateLabels.add(new DirectionLabel("右", 4f));
            }
            if (downAvailable > 0 && neededHeight > 0) {
                candidateLabels.add(new DirectionLabel("下", 3f));
            }
            if (upAvailable > 0 && neededHeight > 0) {
                candidateLabels.add(new DirectionLabel("上", 2f));
            }
            if (leftAvailable > 0 && neededWidth > 0) {
                candidateLabels.add(new DirectionLabel("左", 1f));
            }
        }

        // 按方向权重排序
        candidateLabels.sort((a, b) -> Float.compare(b.weight, a.weight));

        // 依次尝试各方向，扩展后不越界且不与其他文本重叠时才采用
        Rect secondRect2 = new Rect(originalRect);
        // Growth accumulates: each accepted direction enlarges secondRect2, and later directions
        // measure their room from the enlarged box against the other results, with currentVO
        // removed by identity.
        ArrayList<OcrResultVO> others = new ArrayList<>(filter);
        others.removeIf(other -> other == currentVO);
        for (int i = 0; i < candidateLabels.size(); i++) {
            DirectionLabel label = candidateLabels.get(i);
            String keyChar = label.label;
            Rect candidate = null;
            int usedWidth = 0;
            int usedHeight = 0;
            switch (keyChar) {
                case "右":
                    if (neededWidth > 0) {
                        usedWidth = Math.min(neededWidth, measureFreeSpace(secondRect2, "right", others, 1));
                        if (usedWidth > 0) {
                            candidate = new Rect(
                                    secondRect2.left,
                                    secondRect2.top,
                                    secondRect2.right + usedWidth,
                                    secondRect2.bottom);
                        } else {
                            usedWidth = 0;
                        }
                    }
                    break;
                case "左":
                    if (neededWidth > 0) {
                        usedWidth = Math.min(neededWidth, measureFreeSpace(secondRect2, "left", others, 1));
                        if (usedWidth > 0) {
                            candidate = new Rect(
                                    secondRect2.left - usedWidth,
                                    secondRect2.top,
                                    secondRect2.right,
                                    secondRect2.bottom);
                        } else {
                            usedWidth = 0;
                        }
                    }
                    break;
                case "下":
                    if (neededHeight > 0) {
                        usedHeight = Math.min(neededHeight, measureFreeSpace(secondRect2, "down", others, 1));
                        if (usedHeight > 0) {
                            candidate = new Rect(
                                    secondRect2.left,
                                    secondRect2.top,
                                    secondRect2.right,
                                    secondRect2.bottom + usedHeight);
                        } else {
                            usedHeight = 0;
                        }
                    }
                    break;
                case "上":
                    if (neededHeight > 0) {
                        usedHeight = Math.min(neededHeight, measureFreeSpace(secondRect2, "up", others, 1));
                        if (usedHeight > 0) {
                            candidate = new Rect(
                                    secondRect2.left,
                                    secondRect2.top - usedHeight,
                                    secondRect2.right,
                                    secondRect2.bottom);
                        } else {
                            usedHeight = 0;
                        }
                    }
                    break;
                case "上下居中":
                    if (neededHeight > 0) {
                        int upAvailable2 = Math.max(0, measureFreeSpace(secondRect2, "up", others, 1));
                        int downAvailable2 = Math.max(0, measureFreeSpace(secondRect2, "down", others, 1));
                        // Example: a need of 10 with 3 free above and 20 below takes half, 5,
                        // capped at 3 above, then the remaining 7 below, using all 10. Any
                        // remainder left after that is added above first, then below.
                        int totalExpandYx = Math.min(neededHeight, upAvailable2 + downAvailable2);
                        if (totalExpandYx > 0) {
                            // 尽量上下对半分，超出任一侧余量时把余量压给另一侧
                            int halfY = totalExpandYx / 2;
                            int useUpy = Math.min(halfY, upAvailable2);
                            int leftoverY = totalExpandYx - useUpy;
                            int useDowny = Math.min(leftoverY, downAvailable2);
                            // 若仍有未分配，再补给另一侧
                            int used = useUpy + useDowny;
                            if (used < totalExpandYx) {
                                int remnant = totalExpandYx - used;
                                if (useUpy < upAvailable2) {
                                    // 优先补到上
                                    int add = Math.min(remnant, upAvailable2 - useUpy);
                                    useUpy += add;
                                } else if (useDowny < downAvailable2) {
                                    // 否则补到下
                                    int add = Math.min(remnant, downAvailable2 - useDowny);
                                    useDowny += add;
                                }
                            }

                            if (useUpy > 0 || useDowny > 0) {
                                candidate = new Rect(
                                        secondRect2.left,
                                        secondRect2.top - useUpy,
                                        secondRect2.right,
                                        secondRect2.bottom + useDowny);
                                usedHeight = useUpy + useDowny;
                            }
                        }
                    }
                    break;
                default:
                    continue;
            }
            if (candidate == null) {
                continue;
            }
            // A candidate is dropped if it leaves the screen bounds or intersects any result's
            // box, expanded when set, skipping only an entry whose rect equals originalRect.
            // Unlike overlapsOthers, this test has no tolerance.
            if (candidate.left < 0 || candidate.top < 0 || candidate.right > screenWidth || candidate.bottom > screenHeight) {
                continue;
            }
            boolean overlap = false;
            for (OcrResultVO other : filter) {
                if (other.getRect() == null) continue;
                if (other.getRect().equals(originalRect)) continue;
                Rect otherEx = other.getExpandedRect() != null ? other.getExpandedRect() : other.getRect();
                if (Rect.intersects(candidate, otherEx)) {
                    overlap = true;
                    break;
                }
            }
            if (overlap) {
                continue;
            }
            // Accepted growth is subtracted from the remaining needs; once both reach 0 the
            // candidate is returned at once.
            neededWidth = Math.max(0, neededWidth - usedWidth);
            neededHeight = Math.max(0, neededHeight - usedHeight);
            if (neededWidth <= 0 && neededHeight <= 0) {
                return candidate;
            }
            secondRect2 = candidate;
        }
        // When needs remain after every direction, the partly grown box is returned if anything
        // changed, otherwise originalRect itself.
        if (!secondRect2.equals(originalRect)) {
            return secondRect2;
        }
        return originalRect;
    }

    /**
     * 采样背景色 - 检查一圈像素并分析最频繁的颜色
     *
     * @param src  图像
     * @param rect 文本位置
     * @return 最频繁的颜色
     */
    public static int sampleBackgroundColor(Bitmap src, Rect rect) {
        // Collects samples from four corner blocks, the four edges and, for boxes at least 20 px
        // each way, four inner lines; each in-bounds point is handed to TypedFactory.addPixel with
        // the list. A corner block has sides of min(short side / 8, 5) px, so an 80 x 40 box gets
        // 5 x 5 blocks.
        ArrayList<Integer> sampledColors = new ArrayList<>();

        // 角落采样块大小为矩形短边的1/8，最多5像素
        int borderSize = Math.min(Math.min(rect.width(), rect.height()) / 8, 5);

        // 左上角
        for (int x = rect.left; x < rect.left + borderSize && x < rect.right; x++) {
            for (int y = rect.top; y < rect.top + borderSize && y < rect.bottom; y++) {
                if (isInsideBitmap(src, x, y)) {
                    TypedFactory.addPixel(src, x, y, sampledColors);
                }
            }
        }

        // 右上角
        for (int x = Math.max(rect.left, rect.right - borderSize); x < rect.right; x++) {
            for (int y = rect.top; y < rect.top + borderSize && y < rect.bottom; y++) {
                if (isInsideBitmap(src, x, y)) {
                    TypedFactory.addPixel(src, x, y, sampledColors);
                }
            }
        }

        // 左下角
        for (int x = rect.left; x < rect.left + borderSize && x < rect.right; x++) {
            for (int y = Math.max(rect.top, rect.bottom - borderSize); y < rect.bottom; y++) {
                if (isInsideBitmap(src, x, y)) {
                    TypedFactory.addPixel(src, x, y, sampledColors);
                }
            }
        }

        // 右下角
        for (int x = Math.max(rect.left, rect.right - borderSize); x < rect.right; x++) {
            for (int y = Math.max(rect.top, rect.bottom - borderSize); y < rect.bottom; y++) {
                if (isInsideBitmap(src, x, y)) {
                    TypedFactory.addPixel(src, x, y, sampledColors);
                }
            }
        }

        // 沿边框的采样步长
        int sampleStep = Math.max(3, Math.min(rect.width(), rect.height()) / 10);

        // 上边框
        for (int x = rect.left + sampleStep; x < rect.right - sampleStep; x += sampleStep) {
            if (isInsideBitmap(src, x, rect.top)) {
                TypedFactory.addPixel(src, x, rect.top, sampledColors);
            }
        }

        // 下边框
        int bottom = rect.bottom - 1;
        // Edge samples step by a tenth of the short side, at least 3, and stop one step short of
        // each corner; an 80 x 40 box samples every 4 px. The bottom and right edges use the last
        // row and column inside the box.
        if (bottom >= 0 && bottom < src.getHeight()) {
            for (int x = rect.left + sampleStep; x < rect.right - sampleStep; x += sampleStep) {
                if (isInsideBitmap(src, x, bottom)) {
                    TypedFactory.addPixel(src, x, bottom, sampledColors);
                }
            }
        }

        // 左边框
        for (int y = rect.top + sampleStep; y < rect.bottom - sampleStep; y += sampleStep) {
            if (isInsideBitmap(src, rect.left, y)) {
                TypedFactory.addPixel(src, rect.left, y, sampledColors);
            }
        }

        // 右边框
        int right = rect.right - 1;
        if (right >= 0 && right < src.getWidth()) {
            for (int y = rect.top + sampleStep; y < rect.bottom - sampleStep; y += sampleStep) {
                if (isInsideBitmap(src, right, y)) {
                    TypedFactory.addPixel(src, right, y, sampledColors);
                }
            }
        }

        // 如果矩形较大，也采样内部的一些点
        if (rect.width() >= 20 && rect.height() >= 20) {
            // Inner lines step by a sixth of the short side, at least 4, and span the middle half
            // of the box. Horizontal lines sit an eighth of the height in from the top and bottom,
            // vertical ones an eighth of the width in from the sides.
            int innerStep = Math.max(4, Math.min(rect.width(), rect.height()) / 6);

            int innerMargin1 = rect.width() / 4; // 距离左右边缘的距离
            int innerMargin2 = rect.height() / 4; // 距离上下边缘的距离

            // 偏上区域
            for (int x = rect.left + innerMargin1; x < rect.right - innerMargin1; x += innerStep) {
                int y = rect.top + innerMargin2 / 2;
                if (isInsideBitmap(src, x, y)) {
                    TypedFactory.addPixel(src, x, y, sampledColors);
                }
            }

            // 偏下区域
            for (int x = rect.left + innerMargin1; x < rect.right - innerMargin1; x += innerStep) {
                int y = rect.bottom - innerMargin2 / 2 - 1;
                if (isInsideBitmap(src, x, y)) {
                    TypedFactory.addPixel(src, x, y, sampledColors);
                }
            }

            // 偏左区域
            for (int y = rect.top + innerMargin2; y < rect.bottom - innerMargin2; y += innerStep) {
                int x = rect.left + innerMargin1 / 2;
                if (isInsideBitmap(src, x, y)) {
                    TypedFactory.addPixel(src, x, y, sampledColors);
                }
            }

            // 偏右区域
            for (int y = rect.top + innerMargin2; y < rect.bottom - innerMargin2; y += innerStep) {
                int x = rect.right - innerMargin1 / 2 - 1;
                if (isInsideBitmap(src, x, y)) {
                    TypedFactory.addPixel(src, x, y, sampledColors);
                }
            }
        }

        // 如果没有采集到颜色，返回白色
        if (sampledColors.isEmpty()) {
            // No samples at all, for example when the box lies outside the bitmap, gives white.
            return Color.WHITE;
        }

        // 分析采样的颜色
        int mostFrequentColor = Color.WHITE;
        if (sampledColors.size() == 1) {
            mostFrequentColor = sampledColors.get(0);
        } else {
            // 统计每种颜色的出现次数
            HashMap<Integer, Integer> colorCounts = new HashMap<>();

            // 颜色相似度阈值：值越小，对颜色差异越敏感
            final double COLOR_SIMILARITY_THRESHOLD = 30;

            // Samples are grouped greedily: each joins the first group whose key colour is within
            // 30 in RGB distance, or starts a new group keyed by itself. The result is therefore a
            // sampled colour, not an average. Example: (250,250,250) and (230,240,250) differ by
            // about 22.4 and share a group. Which group wins a tie depends on HashMap order.
            for (Integer color : sampledColors) {
                boolean foundSimilar = false;

                // 查找是否已有相似颜色
                for (Integer existingColor : colorCounts.keySet()) {
                    // 计算两种颜色的差异
                    double difference = Math.sqrt(
                            Math.pow(Color.red(color) - Color.red(existingColor), 2) +
                                    Math.pow(Color.green(color) - Color.green(existingColor), 2) +
                                    Math.pow(Color.blue(color) - Color.blue(existingColor), 2)
                    );

                    // 如果颜色足够相似，则将当前颜色归为该组
                    if (difference <= COLOR_SIMILARITY_THRESHOLD) {
                        colorCounts.put(existingColor, colorCounts.get(existingColor) + 1);
                        foundSimilar = true;
                        break;
                    }
                }

                // 如果没有找到相似颜色，则添加为新颜色
                if (!foundSimilar) {
                    colorCounts.put(color, 1);
                }
            }

            // 找出出现次数最多的颜色
            int maxCount = 0;

            for (Map.Entry<Integer, Integer> entry : colorCounts.entrySet()) {
                if (entry.getValue() > maxCount) {
                    maxCount = entry.getValue();
                    mostFrequentColor = entry.getKey();
                }
            }

            // 如果主导颜色占比小于30%，使用基于亮度分布的中位数颜色
            if (maxCount < sampledColors.size() * 0.3) {
                // If no group reaches 30% of the samples, all samples are sorted with
                // OcrRectOrderComparator(2) and the middle element is used instead.
                List<Integer> sortedColors = new ArrayList<>(sampledColors);
                sortedColors.sort(new OcrRectOrderComparator(2));

                // 选择亮度中位数的颜色作为背景色
                mostFrequentColor = sortedColors.get(sortedColors.size() / 2);
                String.format("\u4f7f\u7528\u4eae\u5ea6\u4e2d\u4f4d\u6570\u65b9\u6cd5\uff0c\u80cc\u666f\u8272: #%06X",
                        mostFrequentColor & 0xFFFFFF);
            } else {
                String.format("\u6700\u9891\u7e41\u989c\u8272: #%06X, \u51fa\u73b0\u6b21\u6570: %d/%d",
                        mostFrequentColor & 0xFFFFFF, maxCount, sampledColors.size());
            }
        }
        String.format("\u91c7\u6837\u70b9\u6570: %d, \u6700\u7ec8\u80cc\u666f\u8272: #%06X",
                sampledColors.size(), mostFrequentColor & 0xFFFFFF);
        return mostFrequentColor;
    }

}
