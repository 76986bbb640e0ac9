/*
 * Replaces recognised text in a bitmap with its translation. renderTranslatedText takes OCR items
 * that carry a rectangle and a translated string, picks a font size and a box for each, inpaints
 * those boxes through OpenCVInpaintUtils.inpaintRegions and draws outlined text into them. Each
 * item passes through two stages: a sizing stage that derives a text size and may widen the item's
 * own rect through expandRectToFitText, expandRect and measureFreeSpace, then a layout stage that
 * tries a single-line fit, downward growth, sideways growth and a shrinking font in turn, using
 * overlapsOtherText to stay clear of neighbours. The static imageWidth and imageHeight fields are
 * shared state that measureFreeSpace and expandRect read, so they must hold the current bitmap
 * size before those run. Text colour comes from sampleBackgroundColor on the original box, then
 * pickContrastColor.
 */
package com.mg.translation.inpaint;

import android.content.Context;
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

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.OcrResultTopAndLeftComparator;
import com.mg.translation.utils.OcrResultTopAndRightComparator;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DisplayCompat;
import unnamed.IntKeyComparator;
import unnamed.MathHelper;
import unnamed.PixelSampler;

/**
 * 文字替换工具类 - 提供图像处理和文本渲染功能
 * 用于在图像上替换原始文字为翻译文字，支持自适应字体大小、文本布局调整和区域扩展
 */
public class TextReplacementUtils {

    // 全局静态图像尺寸变量，用于边界检查
    public static int imageWidth = 1080;
    /**
     * These two shared fields cap every measureFreeSpace and expandRect result at the image edges.
     * renderTranslatedText overwrites them with the bitmap's size before its sizing stage, so the
     * 1080x1920 defaults only apply to direct callers that have not set them.
     */
    public static int imageHeight = 1920;

    // 文字绘制内边距
    private static final int TEXT_PADDING = 8;
    // 最小垂直偏移
    private static final float TEXT_PADDING_SMALL = 4f;

    // ==================== 内部数据结构 ====================

    /**
     * 文本布局处理结果类
     * 封装StaticLayout、文本尺寸和垂直偏移信息
     */
    public static class TextLayoutResult {
        public final StaticLayout layout;    // 文本布局对象
        public final float textSize;         // 最终使用的字体大小
        /**
         * offsetY is measured from drawRect.top. When painting, the canvas is translated by
         * drawRect.left + TEXT_PADDING horizontally and drawRect.top + offsetY vertically before
         * the layout is drawn.
         */
        public final float offsetY;          // 垂直偏移量，用于居中对齐

        public TextLayoutResult(StaticLayout layout, float textSize, float offsetY) {
            this.layout = layout;
            this.textSize = textSize;
            this.offsetY = offsetY;
        }
    }

    /**
     * 文本处理数据类
     * 封装单个文本区域处理过程中的所有必要数据
     */
    public static class TextProcessingData {
        public OcrResultVO vo;          // OCR识别结果VO对象
        public Rect region;             // 原始文本区域
        /**
         * drawRect starts as a copy of region. The layout step may move its left, right and bottom
         * edges but never its top. A clamped copy of it is what gets inpainted, so the cleared
         * area matches the area the translation may cover.
         */
        public Rect drawRect;           // 实际绘制区域（可能扩展）
        public int textColor;           // 计算得出的文字颜色
        public TextLayoutResult result; // 文本布局处理结果
        public String text;             // 要显示的文本内容
    }

    /**
     * expandRect builds one of these for each direction it may grow in. The label is the Chinese
     * direction word that its switch dispatches on, and the weight runs from 4 for the preferred
     * side down to 1.
     */
    public static class ExpansionOption {
        public final String label;
        public final float priority;

        public ExpansionOption(String label, float priority) {
            this.label = label;
            this.priority = priority;
        }
    }

    // ==================== 空间测量与区域扩展 ====================

    /**
     * 测量矩形在指定方向上可扩展的空间
     * 与其他文本块在该方向上重叠时，空间截止到该文本块（减去间距），相互交叠时为0
     */
    public static int measureFreeSpace(Rect rect, String direction, ArrayList<OcrResultVO> voList, int isSelf) {
        // Space starts as the distance from the rect to the image edge in the requested direction,
        // and each qualifying neighbour can only lower it. isSelf is a gap subtracted from each
        // neighbour distance: expandRectToFitText passes 5 and expandRect passes 1. Any direction
        // string other than the four handled leaves space at 0.
        int imgWidth = imageWidth;
        int imgHeight = imageHeight;
        int space = 0;

        switch (direction) {
            case "up":
                // A rect with a negative top gives a negative start here; the final Math.max at
                // the return turns that into 0.
                space = rect.top; // 到上边缘的距离
                for (OcrResultVO otherVO : voList) {
                    Rect otherRect = otherVO.getRect();
                    // Items are skipped by rectangle equality, not identity. The caller's own item
                    // is excluded only while the rect passed in equals its getRect(), and any
                    // other item with identical coordinates is skipped as well.
                    if (otherRect == null || otherRect.equals(rect)) continue;
                    Rect otherDAREARect = otherRect;
                    if (otherVO.getExpandedRect() != null) {
                        // A neighbour's expanded rect, when present, replaces its raw rect for the
                        // position and distance tests. The overlap-share test below still uses the
                        // raw rect.
                        otherDAREARect = otherVO.getExpandedRect();
                    }
                    // 目标在上方且水平方向有交叉
                    if (!(otherDAREARect.bottom < rect.bottom && otherDAREARect.left < rect.right
                            && otherDAREARect.right > rect.left)) {
                        // Only neighbours whose bottom lies above this rect's bottom and whose
                        // span crosses it horizontally can limit upward space.
                        continue;
                    }
                    // 水平重叠不足双方宽度的五分之一时忽略
                    int overlap = Math.max(0, Math.min(rect.right, otherRect.right) - Math.max(rect.left, otherRect.left));
                    // Example: this rect is 100 wide and the neighbour is 50 wide with 8 px of
                    // shared width. 8 < 20 and 8 < 10, so the neighbour is ignored. At 12 px, 12
                    // is not under 10, so the neighbour counts.
                    if (overlap < rect.width() / 5 && overlap < otherRect.width() / 5) {
                        continue;
                    }
                    if (otherDAREARect.bottom < rect.top) {
                        int distance = rect.top - otherDAREARect.bottom;
                        // Example: top 100, neighbour bottom 60, isSelf 5. The distance is 40, and
                        // space becomes min(100, 35) = 35. A distance smaller than isSelf gives 0,
                        // not a negative value.
                        space = Math.min(space, Math.max(0, distance - isSelf));
                        continue;
                    }
                    // The neighbour reaches down to or past this rect's top, so nothing is free
                    // above. Later neighbours can only take the minimum, so the 0 sticks.
                    space = 0;
                }
                break;

            case "down":
                // This is negative when the rect already extends below imageHeight; the return
                // clamps it to 0.
                space = imgHeight - rect.bottom;
                for (OcrResultVO otherVO : voList) {
                    Rect otherRect = otherVO.getRect();
                    if (otherRect == null || otherRect.equals(rect)) continue;
                    Rect otherDAREARect = otherRect;
                    if (otherVO.getExpandedRect() != null) {
                        otherDAREARect = otherVO.getExpandedRect();
                    }
                    // 目标在下方且水平方向有交叉
                    if (!(otherDAREARect.top > rect.top && otherDAREARect.left < rect.right
                            && otherDAREARect.right > rect.left)) {
                        continue;
                    }
                    // 水平重叠不足双方宽度的五分之一时忽略
                    int overlap = Math.max(0, Math.min(rect.right, otherRect.right) - Math.max(rect.left, otherRect.left));
                    if (overlap < rect.width() / 5 && overlap < otherRect.width() / 5) {
                        continue;
                    }
                    // This is the mirror of the upward case: a neighbour whose top lies below this
                    // rect's bottom caps the space at the gap minus isSelf, and any neighbour that
                    // starts inside the rect leaves 0.
                    if (otherDAREARect.top > rect.bottom) {
                        int distance = otherDAREARect.top - rect.bottom;
                        space = Math.min(space, Math.max(0, distance - isSelf));
                        continue;
                    }
                    space = 0;
                }
                break;

            case "left":
                // The left and right cases swap axes. Neighbours must share vertical span, and the
                // one-fifth filter compares heights instead of widths.
                space = rect.left; // 到左边缘的距离
                for (OcrResultVO otherVO : voList) {
                    Rect otherRect = otherVO.getRect();
                    if (otherRect == null || otherRect.equals(rect)) continue;
                    Rect otherDAREARect = otherRect;
                    if (otherVO.getExpandedRect() != null) {
                        otherDAREARect = otherVO.getExpandedRect();
                    }
                    // 目标在左侧且垂直方向有交叉
                    if (!(otherDAREARect.top < rect.bottom && otherDAREARect.bottom > rect.top
                            && otherDAREARect.right < rect.right)) {
                        continue;
                    }
                    // 垂直重叠不足双方高度的五分之一时忽略
                    int overlap = Math.max(0, Math.min(rect.bottom, otherRect.bottom) - Math.max(rect.top, otherRect.top));
                    if (overlap < rect.height() / 5 && overlap < otherRect.height() / 5) {
                        continue;
                    }
                    if (otherDAREARect.right < rect.left) {
                        int distance = rect.left - otherDAREARect.right;
                        space = Math.min(space, Math.max(0, distance - isSelf));
                        continue;
                    }
                    space = 0;
                }
                break;

            case "right":
                // A neighbour counts here when its left edge lies right of this rect's left edge;
                // it only leaves positive space if it starts after rect.right.
                space = imgWidth - rect.right;
                for (OcrResultVO otherVO : voList) {
                    Rect otherRect = otherVO.getRect();
                    if (otherRect == null || otherRect.equals(rect)) continue;

                    Rect otherDAREARect = otherRect;
                    if (otherVO.getExpandedRect() != null) {
                        otherDAREARect = otherVO.getExpandedRect();
                    }
                    // 目标在右侧且垂直方向有交叉
                    if (!(otherDAREARect.top < rect.bottom && otherDAREARect.bottom > rect.top
                            && otherDAREARect.left > rect.left)) {
                        continue;
                    }
                    // 垂直重叠不足双方高度的五分之一时忽略
                    int overlap = Math.max(0, Math.min(rect.bottom, otherRect.bottom) - Math.max(rect.top, otherRect.top));
                    if (overlap < rect.height() / 5 && overlap < otherRect.height() / 5) {
                        continue;
                    }
                    if (otherDAREARect.left > rect.right) {
                        int distance = otherDAREARect.left - rect.right;
                        space = Math.min(space, Math.max(0, distance - isSelf));
                        continue;
                    }
                    space = 0;
                }
                break;
        }

        // The result is never negative, so callers can add it to an edge directly.
        return Math.max(0, space);
    }


    /**
     * 扩展区域以适应普通文本内容
     *
     * @param originalRect 原始矩形区域
     * @param text         要显示的文本
     * @param textLength   文本长度
     * @param textPaint    文本画笔
     * @param fontHeight   文本高度
     * @param requiredSize 文本所需的高度
     * @param voList       OCR结果VO列表
     * @param vo           当前处理的OCR结果VO
     * @return 扩展后的矩形区域
     */
    public static Rect expandRectToFitText(Rect originalRect, String text, int textLength, TextPaint textPaint, float fontHeight,
                                           float requiredSize, ArrayList<OcrResultVO> voList, OcrResultVO vo, boolean isRTL) {
        // The rect grows in a fixed order. If the per-line width fits, only the height is short:
        // it grows down, then up, then sideways toward the text's end side. If the width is short,
        // it widens toward that side first, then re-lays the text and grows down, then up.
        // setCanShow(true) is called on every path that meets the full need, and a partial growth
        // returns without touching canShow.
        float width = textPaint.measureText(text);
        // Example: measured width 300 and 2 OCR lines give 150 per line. If getLines() is 0 the
        // float division yields infinity, so the else branch runs and the whole free width on the
        // chosen side is taken.
        float tempWidth = width / vo.getLines();                     // 每行需要的最大宽度
        int originalWidth = originalRect.width();                    // 原始宽度
        Rect newRect = new Rect(originalRect);
        // A returned rect is always a new copy, so the caller's rect is never mutated.
        if (tempWidth <= originalWidth) {                // 行数没减少，只是行的高度不够
            if (requiredSize <= newRect.height()) {      // 已足够显示在框中
                vo.setCanShow(true);
                return newRect;
            } else {
                // Example: requiredSize 80 and height 50 give extraHeight 30. If downSpace is 20,
                // the bottom gains 20 and the remaining 10 must come from above.
                int extraHeight = (int) Math.ceil(requiredSize - newRect.height()); // 需要向下扩展的高度
                int downSpace = TextReplacementUtils.measureFreeSpace(newRect, "down", voList, 5);   // 测量下边空间

                // The comparison is strict here, so a need exactly equal to downSpace is served by
                // the down-then-up path; the wide branch below uses <=.
                if (extraHeight < downSpace) {                                 // 下边足够按顺序在下边扩展
                    newRect.bottom += extraHeight;
                    vo.setCanShow(true);
                    return newRect;
                } else {
                    newRect.bottom += downSpace;                               // 下边不足，加上下边所有空间
                    // Upward space is measured from the rect whose bottom has already been
                    // extended, so neighbour tests use the taller box.
                    int upSpace = TextReplacementUtils.measureFreeSpace(newRect, "up", voList, 5); // 用剩余需要高度 - 下边的空间 与 上边可用的空间比对
                    int width1 = extraHeight - downSpace;
                    if (width1 <= upSpace) {                                // 上边可以提供高度
                        newRect.top -= width1;
                        vo.setCanShow(true);
                        return newRect;
                    } else {
                        // Height is exhausted in both directions, so the text is re-wrapped at the
                        // current width to see whether its lines are still too wide.
                        newRect.top -= upSpace;                           // 加上全部的可用高度。
                        // 需要向左还是向右需要判断文本是从左到右，还是从右到左排列
                        StaticLayout newLayout = buildStaticLayout(text, textLength, textPaint, newRect.width(), isRTL, 0);
                        int lineCount = newLayout.getLineCount();
                        // This is the average line width, the measured single-line width divided
                        // by the new line count. It is used as the width each line needs.
                        float v = width / lineCount;
                        if(v <= newRect.width()) {
                            vo.setCanShow(true);
                            return newRect;
                        }
                        // Example: average line width 230 and box width 200 give width2 = 30 extra
                        // pixels, requested on the left for RTL and on the right otherwise.
                        int width2 = (int) Math.ceil(v - newRect.width());
                        if (isRTL) {
                            int leftSpace = TextReplacementUtils.measureFreeSpace(newRect, "left", voList, 5);
                            if (width2 <= leftSpace) {
                                newRect.left -= width2;
                                vo.setCanShow(true);
                                return newRect;
                            } else {
                                newRect.left -= leftSpace;
                                // This return takes only part of the needed width, and canShow is
                                // left as the caller set it.
                                return newRect;
                            }
                        } else {
                            int rightSpace = TextReplacementUtils.measureFreeSpace(newRect, "right", voList, 5);
                            if (width2 <= rightSpace) {
                                newRect.right += width2;
                                vo.setCanShow(true);
                                return newRect;
                            } else {
                                newRect.right += rightSpace;
                                return newRect;
                            }
                        }
                    }
                }
            }
        } else {    // 需要重新计算换行，找到可扩展的地方
            // Example: 150 px per line in a box 120 wide gives extraWidth 30, taken from the side
            // where RTL or LTR lines end.
            int extraWidth = (int) Math.ceil(tempWidth - originalWidth); // 测量原区域需要扩展的宽度
            if (isRTL) { // 从右到左的样式 应该向左边扩充
                int leftSpace = TextReplacementUtils.measureFreeSpace(newRect, "left", voList, 5);
                if (extraWidth <= leftSpace) {  // 可以完全扩展
                    // Within this branch extraWidth is already <= leftSpace, so the min keeps the
                    // value unchanged.
                    newRect.left -= Math.min(extraWidth, leftSpace);
                } else {  // 不能完全扩展，往左边扩展
                    newRect.left -= leftSpace;
                }
            } else {   // 从左到右的样式 应该向右边扩充
                int rightSpace = TextReplacementUtils.measureFreeSpace(newRect, "right", voList, 5);
                if (extraWidth <= rightSpace) {                 // 完全满足，扩展完成
                    newRect.right += Math.min(extraWidth, rightSpace);
                } else {                                        // 不能完全扩充，往右扩展
                    newRect.right += rightSpace;
                }
            }
            // 重新计算
            StaticLayout newLayout = buildStaticLayout(text, textLength, textPaint, newRect.width(), isRTL, 0);
            // The text is wrapped again at the widened width, with spacingAdd 0, to find the
            // height it needs now.
            float height = newLayout.getHeight();
            if (isRTL) { // 从右到左的样式
                // Adding a third of the font height matches the allowance renderTranslatedText
                // gives RTL layouts, so the two height checks agree.
                height += fontHeight / 3;  // 向左边扩充的时候高度可能会更大。
            }
            if (height <= newRect.height()) {                   // 扩展后够用了
                vo.setCanShow(true);
                return newRect;
            } else {
                // The variable is reused here for the missing height in pixels, not for width.
                extraWidth = (int) Math.ceil(height - newRect.height()); // 需要继续扩展的高度
                int downSpace = TextReplacementUtils.measureFreeSpace(newRect, "down", voList, 5);   // 测量下边空间
                if (extraWidth <= downSpace) {          // 可以完全扩充
                    newRect.bottom += extraWidth;
                    vo.setCanShow(true);
                    return newRect;
                } else {
                    newRect.bottom += downSpace;                               // 下边不足，加上下边所有空间
                    int upSpace = TextReplacementUtils.measureFreeSpace(newRect, "up", voList, 5); // 用剩余需要高度 - 下边的空间 与 上边可用的空间比对
                    // This is the height still missing after all downward space was taken; it is
                    // compared with the space above the extended rect.
                    int java2 = extraWidth - downSpace;
                    if (java2 <= upSpace) {                     // 上边可以提供高度
                        newRect.top -= java2;
                        vo.setCanShow(true);
                        return newRect;
                    } else {
                        newRect.top -= upSpace;  // 加上全部的可用高度。
                        // Height is still short after both vertical growths, so the rect is
                        // returned without setting canShow.
                        return newRect;
                    }
                }
            }
        }
    }


    // ==================== 文本处理工具方法 ====================

    /**
     * 复制StaticLayout对象
     * 用于创建相同的布局但应用不同的画笔（如描边效果）
     *
     * @param layout 原始布局
     * @param paint  新的画笔
     * @return 复制的布局
     */
    public static StaticLayout copyLayout(StaticLayout layout, TextPaint paint) {
        // The copy carries over the text, width, alignment and line spacing of the source layout
        // and switches font padding on. renderTranslatedText uses it to draw the same wrapping
        // twice, once with a stroke paint and once with a fill paint.
        try {
            CharSequence text = layout.getText();
            int width = layout.getWidth();
            Layout.Alignment align = layout.getAlignment();
            // The paint passed in decides how the copy draws; the source layout's own paint is not
            // used.
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(align)
                    .setLineSpacing(layout.getSpacingAdd(), layout.getSpacingMultiplier())
                    .setIncludePad(true);
            return builder.build();
        } catch (Exception e) {
            e.getMessage();
            // Callers must handle null: renderTranslatedText skips the pass whose copy failed.
            return null;
        }
    }

    /**
     * 构建StaticLayout对象
     * 根据RTL（右到左）语言特性创建合适的文本布局
     *
     * @param text      要显示的文本
     * @param endLen    文本结束位置
     * @param textPaint 文本画笔
     * @param width     布局宽度
     * @param isRTL     是否为从右到左的语言
     * @param spacingAdd 行间距（像素）
     * @return 构建的StaticLayout对象
     */
    public static StaticLayout buildStaticLayout(String text, int endLen, TextPaint textPaint, int width, boolean isRTL, float spacingAdd) {
        // 保证安全参数
        if (TextUtils.isEmpty(text)) {
            // An empty string is swapped for one space, so StaticLayout always gets at least one
            // character and the layout reports a single line.
            text = " ";
        }
        // An endLen outside 1..length means the whole text is laid out.
        if (endLen <= 0 || endLen > text.length()) {
            endLen = text.length();
        }
        // A non-positive width would make the builder fail, so 100 px is used instead. Rects
        // narrower than the padding can reach this path.
        if (width <= 0) {
            width = 100; // fallback 宽度
        }
        try {
            // With the RTL heuristic the paragraph direction is right-to-left, so ALIGN_OPPOSITE
            // puts lines against the layout's left edge. Both branches use line-spacing multiplier
            // 1.0, with spacingAdd added in pixels, and turn font padding off.
            if (isRTL) {
                // 从右到左
                return StaticLayout.Builder.obtain(text, 0, endLen, textPaint, width)
                        .setAlignment(Layout.Alignment.ALIGN_OPPOSITE)
                        .setLineSpacing(spacingAdd, 1.0f)
                        .setIncludePad(false)
                        .setTextDirection(TextDirectionHeuristics.RTL)
                        .build();
            } else {
                // left-to-right
                return StaticLayout.Builder.obtain(text, 0, endLen, textPaint, width)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(spacingAdd, 1.0f)
                        .setIncludePad(false)
                        .build();
            }
        } catch (Exception e) {
            // Any builder failure yields a one-space layout at least 100 px wide, so callers
            // always receive a non-null layout.
            e.getMessage();
            // 兜底：返回空白布局
            return StaticLayout.Builder.obtain(" ", 0, 1, textPaint, Math.max(width, 100))
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .build();
        }

    }


    /**
     * 选择高对比度文字颜色
     * 基于背景颜色自动选择黑色或白色文字，确保可读性
     *
     * @param bgColor 背景颜色
     * @return 高对比度的文字颜色（黑色或白色）
     */
    public static int pickContrastColor(int bgColor) {
        // 计算亮度（0-1）
        double redPart = Color.red(bgColor) * 0.299;
        // The first estimate weights red, green and blue by 0.299, 0.587 and 0.114, and MathHelper
        // combines the blue part with the red-green sum and 255.0. The result is compared against
        // 0.6 and 0.5 below.
        double redGreenPart = Color.green(bgColor) * 0.587 + redPart;
        double brightness = MathHelper.mulAddDivide(Color.blue(bgColor), 0.114, redGreenPart, 255.0);
        // A brightness under 0.6 chooses white text and anything else chooses black.
        int textColor = (brightness < 0.6) ? Color.WHITE : Color.BLACK;
        double bgLuminance = relativeLuminance(bgColor);
        double textLuminance = relativeLuminance(textColor);
        // The contrast ratio is (lighter + 0.05) / (darker + 0.05) of the two relative luminances.
        // It runs from 1 for identical colours up to 21 for black against white.
        double contrast = (Math.max(bgLuminance, textLuminance) + 0.05) /
                (Math.min(bgLuminance, textLuminance) + 0.05);
        // Example: a grey background of 128,128,128 has luminance about 0.216, which gives about
        // 3.95 against white and 5.3 against black, so neither choice triggers the fallback. The
        // fallback only changes the result when brightness lies in [0.5, 0.6), where it turns
        // white into black.
        if (contrast < 3.0) {
            // 备用方案
            textColor = (brightness < 0.5) ? Color.WHITE : Color.BLACK;
            String.format("原对比度: %.2f, 调整后文字色: %s", contrast, (textColor == Color.WHITE ? "白色" : "黑色"));
        }

        // Only Color.WHITE or Color.BLACK is ever returned. Alpha in bgColor plays no part.
        return textColor;
    }

    /**
     * 计算颜色的相对亮度
     * 用于更精确的对比度计算
     *
     * @param color 颜色值
     * @return 相对亮度值（0-1范围）
     */
    public static double relativeLuminance(int color) {
        // Each channel is scaled to 0..1 and alpha is ignored.
        double r = Color.red(color) / 255.0;
        double g = Color.green(color) / 255.0;
        double b = Color.blue(color) / 255.0;

        // This is the sRGB linearisation: values up to 0.03928 scale linearly and higher values
        // follow the 2.4 power curve. Black stays 0 and full intensity stays 1.
        r = (r <= 0.03928) ? (r / 12.92) : Math.pow((r + 0.055) / 1.055, 2.4);
        g = (g <= 0.03928) ? (g / 12.92) : Math.pow((g + 0.055) / 1.055, 2.4);
        b = (b <= 0.03928) ? (b / 12.92) : Math.pow((b + 0.055) / 1.055, 2.4);

        // The green-heavy weights sum to 1.0, so white returns 1.0 and black returns 0.0.
        return 0.2126 * r + 0.7152 * g + 0.0722 * b;
    }

    /**
     * 检查绘制矩形是否与其他文本区域重叠
     * 用于避免文本重复显示
     *
     * @param drawRect 要绘制的区域
     * @param currentVO 当前处理的OCR结果对象
     * @param voList 所有OCR结果列表
     * @return 如果重叠则返回true
     */
    public static boolean overlapsOtherText(Rect drawRect, OcrResultVO currentVO, List<OcrResultVO> voList) {
        // The current item's own rect is read once. It lets overlap that the item already had
        // before growing be tolerated below.
        Rect currentRect = currentVO != null ? currentVO.getRect() : null;
        for (OcrResultVO other : voList) {
            // The current item is excluded by identity here, unlike measureFreeSpace, which
            // compares rect values.
            if (other == null || other.getRect() == null || other == currentVO) continue;
            Rect otherRect = other.getRect();
            Rect otherDAREARect = otherRect;
            // Another item's expanded rect, when present, stands in for its raw rect in every test
            // below, so items that have already grown block with their larger area.
            if (other.getExpandedRect() != null) {
                otherDAREARect = other.getExpandedRect();
            }
            // 检查是否相交
            if (!Rect.intersects(drawRect, otherDAREARect)) continue;
            // 计算重叠面积比例
            int overlapLeft = Math.max(drawRect.left, otherDAREARect.left);
            // These four values bound the intersection of drawRect and the other area.
            // Rect.intersects has already ruled out empty intersections.
            int overlapTop = Math.max(drawRect.top, otherDAREARect.top);
            int overlapRight = Math.min(drawRect.right, otherDAREARect.right);
            int overlapBottom = Math.min(drawRect.bottom, otherDAREARect.bottom);

            int overlapWidth = Math.max(0, overlapRight - overlapLeft);
            int overlapHeight = Math.max(0, overlapBottom - overlapTop);
            // Example: a 200x50 drawRect that overlaps a 100x40 neighbour by 30x40 gives an area
            // of 1200.
            int overlapArea = overlapWidth * overlapHeight;

            int drawRectArea = drawRect.width() * drawRect.height();
            int otherRectArea = otherDAREARect.width() * otherDAREARect.height();

            // A zero-area rect counts as fully covered (ratio 1), so degenerate boxes never pass
            // the 20% filter. With the figures above, 1200/10000 = 0.12 and 1200/4000 = 0.30, so
            // that neighbour is not ignored.
            float overlapRatioToDraw = drawRectArea > 0 ? (float) overlapArea / drawRectArea : 1f;
            float overlapRatioToOther = otherRectArea > 0 ? (float) overlapArea / otherRectArea : 1f;

            // 与其他区域的重叠都不足20%，不认为重叠
            if (overlapRatioToDraw < 0.2f && overlapRatioToOther < 0.2f) {
                String.format("%.2f", overlapRatioToDraw);
                String.format("%.2f", overlapRatioToOther);
                continue;
            }

            // When the item's original rect already overlapped this neighbour, growth is only
            // blamed if it makes the overlap clearly larger.
            if(currentRect != null) {
                boolean intersects = Rect.intersects(currentRect, otherDAREARect);
                if(intersects) {
                    // This box is the overlap that already existed between the current rect and
                    // the neighbour area.
                    Rect currentOverlapRect = new Rect(
                            Math.max(currentRect.left, otherDAREARect.left),
                            Math.max(currentRect.top, otherDAREARect.top),
                            Math.min(currentRect.right, otherDAREARect.right),
                            Math.min(currentRect.bottom, otherDAREARect.bottom)
                    );
                    int overlapWidth1 = Math.max(0, currentOverlapRect.right - currentOverlapRect.left);
                    int overlapHeight1 = Math.max(0, currentOverlapRect.bottom - currentOverlapRect.top);
                    int currentOverlapArea = overlapWidth1 * overlapHeight1;
                    // 原始区域本就与其相交，且重叠未明显增大时忽略
                    if (currentOverlapArea > 0 && overlapArea <= currentOverlapArea * 1.5f) {
                        // Example: an existing overlap of 100 px² allows up to 150 px² after
                        // growth. At 160 px² the method reports an overlap.
                        continue;
                    }
                }
            }

            drawRect.toString();
            otherDAREARect.toString();
            // The method stops at the first offending neighbour; drawRect itself is not modified.
            return true;
        }


        // No neighbour was significant, so the candidate box is acceptable. An empty list always
        // ends here.
        return false;
    }

    /**
     * 判断点是否在图像范围内
     */
    public static boolean isInBitmap(Bitmap bitmap, int x, int y) {
        // Bounds are half-open: x == width or y == height is outside.
        return x >= 0 && x < bitmap.getWidth() && y >= 0 && y < bitmap.getHeight();
    }

    public static class SafeExpansionResult {

    }

    // ==================== 主渲染方法 ====================

    /**
     * 渲染翻译文字到图像上
     *
     * @param context 应用上下文
     * @param voList OCR结果VO列表，包含文本区域和翻译内容
     * @param originalBitmap 原始图像
     * @param desLang 目标语言代码
     * @return 处理后的图像（无可处理文本时返回原始图像，内存不足时返回null）
     */
    public static Bitmap renderTranslatedText(Context context, List<OcrResultVO> voList, Bitmap originalBitmap, String desLang) {
        // The input is returned unchanged when any argument is missing or the bitmap is recycled.
        // Otherwise a new bitmap is returned, or null when copying runs out of memory. Items are
        // handled in voList order, so items handled earlier may already carry a widened rect that
        // overlapsOtherText sees for later ones.
        if (context == null || voList == null || originalBitmap == null || originalBitmap.isRecycled()) {
            return originalBitmap;
        }

        // 获取图像尺寸用于边界检查
        int imageWidth = originalBitmap.getWidth();
        // These locals hide the static fields of the same names within this method. Clamping and
        // the layout step use the bitmap's real size from here.
        int imageHeight = originalBitmap.getHeight();

        // 预处理：过滤有效的OCR结果
        ArrayList<TextProcessingData> processingList = new ArrayList<>();

        // Each item runs the sizing stage, colour sampling and layout search before the next one
        // starts. Inpainting and drawing happen only after every item has been laid out.
        for (OcrResultVO vo : voList) {
            if (vo == null) continue;

            Rect region = vo.getRect();
            String destText = vo.getDestStr();

            // 跳过无效的文本或区域
            if (TextUtils.isEmpty(destText) || region == null) continue;

            // 确保区域在图像范围内
            int x = DisplayCompat.clampCoordinate(imageWidth, 1, region.left, 0);
            // The rect's left and top go through DisplayCompat.clampCoordinate against the image
            // size. Right and bottom are simply capped at the image edges.
            int y = DisplayCompat.clampCoordinate(imageHeight, 1, region.top, 0);
            // Capping can leave right <= left when the box lies off the image; the two checks
            // below rebuild the box from the original size.
            int right = Math.min(region.right, imageWidth);
            int bottom = Math.min(region.bottom, imageHeight);

            // 如果区域无效，尝试修正
            if (right <= x) right = Math.min(region.width() + x, imageWidth);
            // Example: if right ends up at or left of x, the region's own width is laid out from x
            // instead, still capped at the image edge.
            if (bottom <= y) bottom = Math.min(region.height() + y, imageHeight);

            // region is now a fresh clamped copy, so later edits never touch the item's own rect.
            region = new Rect(x, y, right, bottom);

            // 跳过太小的区域（可能是噪点）
            if (region.width() <= 10 || region.height() <= 10) continue;
            // Boxes of 10 px or less on either side are dropped before any sizing, sampling or
            // drawing.
            Rect originalRect = new Rect(region);

            // The list holds only this item, so the sizing stage below measures free space and
            // checks overlaps against this item alone, bounded by the image edges.
            List<OcrResultVO> singleList = Arrays.asList(vo);

            // 如果存在处理列表，执行扩展
            if (singleList != null && !singleList.isEmpty()) {
                // 更新静态变量
                TextReplacementUtils.imageWidth = originalBitmap.getWidth();
                // The static fields must be set before measureFreeSpace and expandRect run,
                // because those read them instead of taking the size as a parameter.
                TextReplacementUtils.imageHeight = originalBitmap.getHeight();

                // 判断语言类型
                boolean isRTL = TranslateUtils.isRtlLanguage(desLang);
                // isColumn only changes the vertical-text path, choosing fixed column stacking
                // over re-wrapping.
                boolean isColumn = TranslateUtils.isColumnLanguage(desLang);
                // 创建排序后的列表副本
                ArrayList<OcrResultVO> sortedVOs = new ArrayList<>(singleList);

                // The sort comparators are picked by direction so that expansion visits items in
                // reading order for the target language.
                if (isRTL) {
                    // 从右到左书写的语言：按照从上到下、从右到左顺序扩展文字
                    sortedVOs.sort(new OcrResultTopAndRightComparator());
                } else {
                    // 其它语言按照从上到下，从左到右顺序处理
                    sortedVOs.sort(new OcrResultTopAndLeftComparator());
                }

                // The sizing stage works on getRect() of the item, not on the clamped region, and
                // stores its result through setTextSize and setRect.
                for (OcrResultVO vo2 : sortedVOs) {
                    Rect rect = vo2.getRect();
                    String destStr = vo2.getDestStr();
                    if (TextUtils.isEmpty(destStr) || rect == null) {
                        continue;
                    }
                    // canShow starts false on every pass, and each path that proves the text fits
                    // sets it back to true.
                    vo2.setCanShow(false);
                    int rectWidth = rect.width();
                    int rectHeight = rect.height();
                    int textLength = destStr.length();
                    int lines = vo2.getLines();
                    // A non-positive line count is treated as one line for the font-size formulas,
                    // but later checks still read the raw getLines() value.
                    if (lines <= 0) {
                        lines = 1;
                    }
                    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    TextPaint textPaint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    // Horizontal text sizes from the box height, and vertical text sizes from the
                    // box width.
                    if (!vo2.isVerticalState()) {               // 不是竖排
                        int flag = vo2.getOcrFlag();
                        // 根据行数和OCR标记计算字体大小
                        float fontSize;
                        // Example: a box 90 px high holding 3 lines with OCR flag 0 or 9 gives 90
                        // × 0.7 / 3 = 21. Any other flag gives 90 × 0.8 / 3 = 24.
                        if (lines > 1) {                                        // 文字在区域中是多行的
                            if (flag == 0) {
                                fontSize = (lines <= 1) ? rectHeight * 0.75f / lines : rectHeight * 0.7f / lines;
                            } else if (flag == 9) {
                                fontSize = (lines <= 1) ? rectHeight * 0.75f / lines : rectHeight * 0.7f / lines;
                            } else {
                                fontSize = (lines > 1) ? rectHeight * 0.8f / lines : rectHeight * 0.9f / lines;
                            }
                        } else {                                                // 单行文字
                            fontSize = rectHeight * 0.8f;
                        }
                        // The size is held between 8 and 32 whatever the box gives, so very tall
                        // or very thin boxes do not produce extreme fonts.
                        fontSize = Math.max(8, Math.min(fontSize, 32));         // 限制字体大小在8-32之间
                        textPaint.setTextSize(fontSize);
                        textPaint2.setTextSize(fontSize);

                        // 设置总的字体高度等
                        vo2.setTextSize(fontSize);
                        // fontHeight is descent minus ascent, one line's height without leading.
                        // It sets the RTL allowance and the column stacking.
                        Paint.FontMetrics fm = textPaint.getFontMetrics();
                        float fontHeight = fm.descent - fm.ascent;
                        // This overflow probe uses 5 px of extra line spacing; the re-checks after
                        // expansion use 0.
                        StaticLayout staticLayout = buildStaticLayout(destStr, textLength, textPaint2, rectWidth, isRTL, 5f);

                        float requiredHeight = staticLayout.getHeight();
                        if (isRTL) {
                            requiredHeight += fontHeight / 3;       // 给 RTL 文字增加一些额外空间
                        }
                        // The RTL allowance of a third of the font height is added before the
                        // comparison, so RTL text needs more room to count as fitting.
                        boolean verticalOverflow = (requiredHeight > rectHeight);
                        // 检查单行是否有超出宽度的
                        boolean horizontalOverflow = false;
                        // A line wider than the box can occur when a single word cannot be broken
                        // at this width.
                        for (int i1 = 0; i1 < staticLayout.getLineCount(); i1++) {
                            if (staticLayout.getLineWidth(i1) > rectWidth) {
                                horizontalOverflow = true;
                                break;
                            }
                        }

                        // The text fits as measured, so the rect is left as it was and the item is
                        // marked showable.
                        if (!verticalOverflow && !horizontalOverflow) {     // 判断文字是否可以正常显示，不需要扩展
                            vo2.setCanShow(true);
                            continue;
                        }

                        // Both branches below run the same steps. lineCount is the raw getLines()
                        // value, so 0 also takes the second branch.
                        int lineCount = vo2.getLines();
                        int count = staticLayout.getLineCount();
                        if (lineCount == 1) {
                            // 扩展文字能用的区域，使文字完全显示。返回扩展后的区域
                            Rect extRect = expandRectToFitText(rect, destStr, textLength, textPaint2, fontHeight, requiredHeight, sortedVOs, vo2, isRTL);
                            // The widened rect replaces the item's rect, so this item's later
                            // overlap checks start from the larger box.
                            vo2.setRect(extRect);

                            // The text is re-laid at the new width with no extra spacing, and
                            // canShow is confirmed only if the height now fits the grown rect.
                            StaticLayout newLayout = buildStaticLayout(destStr, textLength, textPaint2, extRect.width(), isRTL, 0f);
                            float newRequiredHeight = newLayout.getHeight();
                            if (isRTL) {
                                newRequiredHeight += fontHeight / 3;       // 给 RTL 文字增加一些额外空间
                            }
                            // A rect still too short leaves canShow with whatever
                            // expandRectToFitText set.
                            boolean verticalOverflow2 = (newRequiredHeight > extRect.height());
                            if (!verticalOverflow2) {     // 判断文字是否可以正常显示
                                vo2.setCanShow(true);
                            }
                        } else {                                            // 有多行的情况下，需要判断是否能完全显示
                            // 扩展文字能用的区域，返回扩展后的区域
                            Rect extRect = expandRectToFitText(rect, destStr, textLength, textPaint2, fontHeight, requiredHeight, sortedVOs, vo2, isRTL);
                            vo2.setRect(extRect);

                            StaticLayout newLayout = buildStaticLayout(destStr, textLength, textPaint2, extRect.width(), isRTL, 0f);
                            float newRequiredHeight = newLayout.getHeight();
                            if (isRTL) {
                                newRequiredHeight += fontHeight / 3;       // 给 RTL 文字增加一些额外空间
                            }
                            boolean verticalOverflow2 = (newRequiredHeight > extRect.height());
                            if (!verticalOverflow2) {     // 判断文字是否可以正常显示
                                vo2.setCanShow(true);
                            }
                        }
                    } else {
                        // Example: a column box 40 px wide with 2 lines gives 40 × 0.7 / 2 = 14. A
                        // single column gives 32. The same 8..32 clamp applies.
                        float fontSize = lines > 1 ? rectWidth * 0.7f / lines : rectWidth * 0.8f;
                        fontSize = Math.max(8, Math.min(fontSize, 32));         // 限制字体大小在8-32之间
                        textPaint.setTextSize(fontSize);
                        textPaint2.setTextSize(fontSize);

                        // 设置总的字体高度等
                        vo2.setTextSize(fontSize);
                        // The full string is measured on one line and divided by its character
                        // count, giving an average glyph width used as the column width.
                        float textWidth = textPaint.measureText(destStr);
                        Paint.FontMetrics fm = textPaint.getFontMetrics();
                        float fontHeight = fm.descent - fm.ascent;
                        float lineCount = lines;
                        // 单字宽度
                        float offsetX = textWidth / textLength;
                        // 所有文字竖排所需的总高度
                        float columnHeight = textLength * fontHeight;
                        // Column-ordered languages are stacked one character per row, so the box
                        // must hold lines × columnHeight / lines in height and lines columns in
                        // width.
                        if (isColumn) {      // 如果是列字符排序的语言。  横竖不能转换
                            // Example: 12 characters with fontHeight 20 over 3 columns need 240 /
                            // 3 = 80 px per column.
                            float requiredHeight = columnHeight / lineCount;   // 每列需要的高度
                            float requiredWidth;
                            // If the column is taller than the box, expandRect is asked for the
                            // missing height only, with no extra width.
                            if (requiredHeight > rectHeight) {  // 竖排文字高度大于框的高度，需要扩展
                                Rect newRect = new Rect(rect);
                                // 扩展文字能用的区域
                                float diff = requiredHeight - rectHeight;   // 字体过长缺的部分
                                rect = expandRect(rect, 0, (int) diff, sortedVOs, vo2, isRTL);
                                // rect is replaced with the expanded result and stored on the
                                // item, so the width step below starts from it.
                                vo2.setRect(rect);

                                float extHeight = rect.height();
                                if (requiredHeight <= extHeight) {         // 可以完全显示在高度里面
                                    vo2.setCanShow(true);
                                    // lines becomes the number of gaps between columns: 3 columns
                                    // have 2 gaps.
                                    lines--;
                                    // Example: offsetX 18 with 3 columns gives 18 × 0.2 × 2 + 18 ×
                                    // 3 = 61.2 px, that is the columns plus 20% gaps between them.
                                    requiredWidth = (float) (offsetX * 0.2 * lines + offsetX * lineCount);
                                } else {                        // 不能完全显示，需要扩展成两排或者多排的
                                    // perColumn is how many glyphs fit in the grown height, at
                                    // least 1.
                                    int perColumn = Math.max(1, (int) (extHeight / fontHeight));
                                    // Example: a grown height of 90 and fontHeight 20 give 4
                                    // glyphs per column, so 12 characters need ceil(12/4) = 3
                                    // columns.
                                    int max = Math.max(1, (int) Math.ceil((double) textLength / perColumn));
                                    // The width formula matches the one above, but it uses the
                                    // recomputed column count and max − 1 gaps.
                                    requiredWidth = (float) (offsetX * 0.2 * (max - 1) + max * offsetX);
                                }
                            } else {
                                vo2.setCanShow(true);
                                lines--;
                                requiredWidth = (float) (offsetX * 0.2 * lines + offsetX * lineCount);
                            }

                            // A missing width is requested from expandRect with zero extra height,
                            // starting from the possibly heightened rect.
                            if (rectWidth < requiredWidth) {              // 行宽度不够，需要扩展
                                Rect newRect = new Rect(rect);
                                // 扩展文字能用的区域
                                float diff = requiredWidth - rectWidth;   // 宽度缺的部分
                                Rect extRect = expandRect(rect, (int) diff, 0, sortedVOs, vo2, isRTL);
                                // The stored rect is replaced even when expandRect hands back the
                                // rect it was given.
                                vo2.setRect(extRect);

                                // If the width still falls short, canShow keeps any value set by
                                // the height step above.
                                if (extRect.width() >= requiredWidth) {         // 可以完全显示在宽度里面
                                    vo2.setCanShow(true);
                                }
                            } else {
                                vo2.setCanShow(true);
                            }
                        } else {    //  不是列字符排序的语言，横竖文字可以转换
                            // For languages whose vertical text can be re-flowed, the string is
                            // wrapped horizontally at the box width and only the height is tested.
                            StaticLayout newLayout = buildStaticLayout(destStr, textLength, textPaint2, rectWidth, isRTL, 5f);
                            float height = newLayout.getHeight();
                            // A layout taller than the box is widened in equal steps until it
                            // fits, and the widening is then shared out between left and right.
                            if (height > rectHeight) {      // 需要扩展才能完全显示
                                vo2.getLines();
                                Rect newRect = new Rect(rect);
                                // 扩展文字能用的区域
                                int lines3 = rectWidth / lines;       // 每次增加的扩展宽度
                                // The step is rectWidth / lines, which is at least 1 line after
                                // the earlier clamp. Example: width 60 with 2 lines widens 30 px
                                // per try.
                                int i2 = 0;
                                // The loop compares against a height that never changes, since
                                // newRect is not resized inside it.
                                while (newLayout.getHeight() > newRect.height()) {
                                    i2++;
                                    newLayout = buildStaticLayout(destStr, textLength, textPaint2, i2 * lines3 + newRect.width(), isRTL, 0f);
                                    // There are at most 20 tries, so a text that never fits stops
                                    // at 20 steps of widening.
                                    if(i2 >= 20) {
                                        break;
                                    }
                                }
                                // Example: if the fourth try (i2 = 3) fits with a 30 px step, the
                                // box needs 90 px more width.
                                int extraWidth = i2 * lines3;
                                int leftSpace = TextReplacementUtils.measureFreeSpace(newRect, "left", sortedVOs, 5);
                                int rightSpace = TextReplacementUtils.measureFreeSpace(newRect, "right", sortedVOs, 5);
                                // Both sides together have enough room, so the extra width is
                                // split between them.
                                if(extraWidth <= leftSpace + rightSpace) {
                                    int i3 = extraWidth / 2;
                                    int leftExpand = i3;
                                    int rightExpand = i3;
                                    // 如果一侧空间不足，由另一侧补足
                                    if (rightSpace < i3) {
                                        // This side cannot take its half, so the other side takes
                                        // the rest up to its own space.
                                        rightExpand = rightSpace;
                                        leftExpand = Math.min(extraWidth - rightExpand, leftSpace);
                                    }
                                    // Example: 90 px with leftSpace 20 and rightSpace 100 gives a
                                    // half of 45; left takes 20 and right takes min(70, 100) = 70.
                                    if (leftSpace < i3) {
                                        leftExpand = leftSpace;
                                        rightExpand = Math.min(extraWidth - leftExpand, rightSpace);
                                    }
                                    // The two sides together never exceed extraWidth, so the box
                                    // widens by at most the tested amount.
                                    newRect.left -= leftExpand;
                                    newRect.right += rightExpand;
                                    vo2.setCanShow(true);
                                } else {
                                    // Sideways room is short, so all of it is used and the
                                    // remaining need is met vertically: down first, then up.
                                    newRect.left -= leftSpace;
                                    newRect.right += rightSpace;
                                    // 计算高度是否满足
                                    newLayout = buildStaticLayout(destStr, textLength, textPaint2, newRect.width(), isRTL, 0f);
                                    // The height is measured from a layout at the fully widened
                                    // width with zero spacing, and the RTL allowance is added.
                                    float h2 = newLayout.getHeight();
                                    if (isRTL) {
                                        h2 += fontHeight / 3;       // 给 RTL 文字增加一些额外空间
                                    }
                                    // This can be zero or negative when the widened box already
                                    // fits, and then the down branch below accepts it without
                                    // growing.
                                    int extHeight = (int) Math.ceil(h2 - newRect.height()); // 需要继续扩展的高度
                                    int downSpace = TextReplacementUtils.measureFreeSpace(newRect, "down", sortedVOs, 5);   // 测量下边空间
                                    if (extHeight <= downSpace) {          // 可以完全扩充
                                        newRect.bottom += extHeight;
                                        vo2.setCanShow(true);
                                    } else {
                                        newRect.bottom += downSpace;                               // 下边不足，加上下边所有空间
                                        int upSpace = TextReplacementUtils.measureFreeSpace(newRect, "up", sortedVOs, 5); // 用剩余需要高度 - 下边的空间 与 上边可用的空间比对
                                        int java2 = extHeight - downSpace;
                                        if (java2 <= upSpace) {                     // 上边可以提供高度
                                            newRect.top -= java2;
                                            vo2.setCanShow(true);
                                        } else {
                                            newRect.top -= upSpace;  // 加上全部的可用高度。
                                        }
                                    }
                                }
                                // The item's rect is replaced with the widened box whether or not
                                // every need was met.
                                vo2.setRect(newRect);
                            } else {    // 不需要扩展就可以显示完整
                                vo2.setCanShow(true);
                            }
                        }
                    }
                }

            }

            // The background is sampled from the clamped original box on the unmodified bitmap, so
            // the colour does not depend on any expansion.
            int bgColor;
            try {
                // A sampling failure falls back to white, which gives black text.
                bgColor = sampleBackgroundColor(originalBitmap, originalRect);
            } catch (Exception e) {
                e.getMessage();
                bgColor = Color.WHITE;
            }

            // 计算文字颜色
            final int textColor = pickContrastColor(bgColor);

            // 判断语言类型
            final boolean isRTL = TranslateUtils.isRtlLanguage(desLang);

            // This bundles everything the layout step and the painting pass need for the item.
            TextProcessingData data = new TextProcessingData();
            data.vo = vo;
            data.region = originalRect;
            // The layout step below starts from the clamped original box, not from the rect set
            // during sizing. Sizing affects it through getTextSize() and through the rects
            // overlapsOtherText reads.
            data.drawRect = new Rect(originalRect); // 初始绘制区域等于原始区域
            data.textColor = textColor;
            data.text = destText;

            // 处理文本布局
            OcrResultVO vo2 = data.vo;
            // The text is read again from the item; it is the same string as destText checked
            // above.
            String text = vo2.getDestStr();

            // Each strategy that succeeds stores data.result and breaks out of this labelled
            // block. An item with no result is not inpainted or drawn.
            layoutDone:
            {
                // 参数检查
                if (TextUtils.isEmpty(text)) {
                    data.result = null;
                    // 跳过空文本
                } else {

                    // This is the size chosen during sizing, from 8 to 32. It is non-positive only
                    // if the item never went through sizing, and then 16 is used.
                    float originalTextSize = vo2.getTextSize();
                    // 确保字体大小合理
                    if (originalTextSize <= 0) originalTextSize = 16f;

                    // Only colour and size are set on this paint. The painting pass copies it from
                    // the layout for its stroke and fill paints.
                    TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    textPaint.setColor(data.textColor);

                    // 预先计算常用尺寸
                    int rectWidth = data.drawRect.width();
                    // These values come from drawRect before any change, so every candidate box
                    // below is built from the original geometry.
                    int rectHeight = data.drawRect.height();
                    int rectLeft = data.drawRect.left;
                    int rectTop = data.drawRect.top;
                    // maxWidth is the image width minus padding on both sides.
                    int maxWidth = imageWidth - TEXT_PADDING * 2;
                    // Example: on a 1920 px-high image with rectTop 1500, maxHeight is 1920 − 1500
                    // − 8 = 412, the tallest layout allowed below the box.
                    int maxHeight = imageHeight - rectTop - TEXT_PADDING;
                    int lines = vo2.getLines();
                    // The single-line trial and the first general layout both use the sizing
                    // stage's size.
                    textPaint.setTextSize(originalTextSize);
                    // 1. 提前尝试单行是否能够放入框图中
                    if(vo2.getLines() == 1) {
                        // The measured width is rounded up, so a layout exactly this wide keeps
                        // the text on one line.
                        int textWidth = (int) Math.ceil(textPaint.measureText(text));
                        // Example: image width 1080, rectLeft 100 and width 200 give
                        // expansionRight 1080 − 4 − 300 = 776 and expansionLeft 96. These ignore
                        // neighbours; overlaps are checked later.
                        int expansionRight = Math.max(0, imageWidth - 4 - (rectLeft + rectWidth));
                        int expansionLeft = Math.max(0, rectLeft - 4);
                        int totalExpansionCapacity = expansionLeft + expansionRight;
                        // -------- 单行直接测量处理--------
                        if(textWidth <= rectWidth - TEXT_PADDING*2) { // 单行直接显示
                            // The text fits the padded inner width, so the height alone is checked
                            // here. A box too short falls through to the general path.
                            StaticLayout singleLayoutTry = buildStaticLayout(text, text.length(), textPaint, rectWidth - TEXT_PADDING*2, isRTL, 1f);
                            if(singleLayoutTry.getHeight() <= rectHeight) {
                                // The text is centred vertically in the original box, but no
                                // closer than 4 px to its top.
                                float offsetY = Math.max(TEXT_PADDING_SMALL, (rectHeight - singleLayoutTry.getHeight()) / 2f);
                                data.result = new TextLayoutResult(singleLayoutTry, originalTextSize, offsetY);
                                break layoutDone;
                            }
                        } else {
                            // 计算溢出与原始框宽度比例，判断是否应该进行扩展
                            int overflowPixels = textWidth - (rectWidth - TEXT_PADDING*2);
                            // Example: a 200 px box with text 300 px wide gives an inner width of
                            // 184 and overflows by 116 px, a ratio of 0.58.
                            float overflowRatio = (float) overflowPixels / rectWidth;
                            String.format("%.2f", overflowRatio);
                            // 扩展空间足够，且扩展比例不超过 80%
                            if (overflowPixels <= totalExpansionCapacity && overflowRatio <= 0.80f) {
                                // 根据 RTL 优先方向扩展
                                int newLeft = rectLeft;
                                // The box grows by exactly the overflow, so its inner width
                                // becomes the text width.
                                int newRight = rectLeft + rectWidth;
                                // RTL text grows left first and LTR text grows right first; what
                                // is left spills to the other side. Both sides together were shown
                                // to have room.
                                if (isRTL) {
                                    // RTL：优先向左扩展
                                    if (overflowPixels <= expansionLeft) {
                                        // Within capacity, RTL growth stays entirely on the left.
                                        newLeft -= overflowPixels;
                                    } else {
                                        newLeft -= expansionLeft;
                                        // Example: an overflow of 116 with expansionLeft 96 moves
                                        // left by 96 and right by the remaining 20.
                                        overflowPixels -= expansionLeft;
                                        // 剩余溢出向右扩展
                                        newRight += overflowPixels;
                                    }
                                } else {
                                    // LTR：优先向右扩展
                                    if (overflowPixels <= expansionRight) {
                                        // Within capacity, LTR growth stays entirely on the right.
                                        newRight += overflowPixels;
                                    } else {
                                        newRight += expansionRight;
                                        overflowPixels -= expansionRight;
                                        // 剩余溢出向左扩展
                                        newLeft -= overflowPixels;
                                    }
                                }

                                // 防止扩展后新框与其他文字重叠
                                Rect newRect = new Rect(newLeft, rectTop, newRight, rectTop + rectHeight);
                                // The test layout is built at the widened inner width to confirm
                                // the text stays on one line at that width.
                                StaticLayout testLayout = buildStaticLayout(text, text.length(), textPaint, newRight - newLeft - TEXT_PADDING*2, isRTL, 1f);
                                // Both conditions must hold. An overlap or a wrap drops to the
                                // general path with drawRect still unchanged.
                                if (!overlapsOtherText(newRect, vo2, voList) && testLayout.getLineCount() == 1) {
                                    // 可以 100% 显示
                                    data.drawRect.left = newLeft;
                                    data.drawRect.right = newRight;
                                    // Only left and right move; the text is centred in the
                                    // original height.
                                    float offsetY = Math.max(TEXT_PADDING_SMALL, (rectHeight - testLayout.getHeight()) / 2f);
                                    data.result = new TextLayoutResult(testLayout, originalTextSize, offsetY);
                                    break layoutDone;
                                }
                            }
                        }
                    }

                    // -------- 进入正常二次处理流程 --------
                    int rectIntalWidth = rectWidth - TEXT_PADDING*2;
                    // Boxes up to 16 px wide would leave no inner width, so the full width is used
                    // and no padding is applied.
                    if( rectIntalWidth <= 0) {
                        rectIntalWidth = rectWidth;
                    }
                    // 初始布局构建
                    StaticLayout layout = buildStaticLayout(text, text.length(), textPaint, rectIntalWidth, isRTL, 1f);

                    // This height decides between the growth strategies and the direct-fit branch
                    // at the end.
                    int initialHeight = layout.getHeight();

                    // Text too tall for the box tries, in order: growing down, growing sideways at
                    // the same size, shrinking the font, and finally a full-width fallback.
                    if (initialHeight > rectHeight) {
                        boolean canExpandWithReasonableAspectRatio = false;

                        // Growing down is only considered when the text needs at most twice the
                        // box height.
                        if (initialHeight <= rectHeight * 2) {
                            canExpandWithReasonableAspectRatio = true;
                        }

                        // Wrapped text that could fit on fewer lines in a wider box is steered to
                        // sideways growth instead of downward growth.
                        boolean hasMultipleLines = layout.getLineCount() > 1;
                        // rectLeft cancels out, so the test is measured width × 1.15 < imageWidth
                        // − 24. Example: on a 1080 px image, text narrower than about 918 px
                        // qualifies.
                        boolean isTextReasonable = textPaint.measureText(text) * 1.15f < rectLeft - 8 + (maxWidth - rectLeft);
                        boolean shouldExpandHorizontally = hasMultipleLines && isTextReasonable;

                        // Downward growth is tried only if the text height fits below the box top
                        // and sideways growth is not preferred.
                        if (initialHeight <= maxHeight && canExpandWithReasonableAspectRatio && !shouldExpandHorizontally) {
                            // 先尝试只向下扩展高度
                            Rect expandRect = new Rect(rectLeft, rectTop, rectLeft + rectWidth, rectTop + initialHeight + TEXT_PADDING*2);
                            // The candidate keeps the box width and adds the layout height plus
                            // top and bottom padding from rectTop.
                            if (!overlapsOtherText(expandRect, vo2, voList)) {
                                initialHeight += TEXT_PADDING*2;
                                data.drawRect.bottom = rectTop + initialHeight;
                                // The box was sized to layout plus padding, so the fixed
                                // TEXT_PADDING offset places the text in its vertical centre.
                                data.result = new TextLayoutResult(layout, originalTextSize, TEXT_PADDING);
                                break layoutDone;
                            }
                        } else if (canExpandWithReasonableAspectRatio && shouldExpandHorizontally) {
                            layout.getLineCount();
                        }

                        // 计算可用空间
                        int requiredWidth = (int) (textPaint.measureText(text) * 1.1f) + TEXT_PADDING*2; // 预留10%空间
                        // These margins leave 8 px at the image edges and 10 more beside the box,
                        // and they ignore neighbours; any of them can be negative.
                        int maxRight = imageWidth - 8;
                        int rectRight = rectLeft + rectWidth;
                        // Example: a 1080 px image with a box at 100..300 gives rightSpace 1080 −
                        // 8 − 300 − 10 = 762.
                        int rightSpace = maxRight - rectRight - 10;
                        // With rectLeft 100, leftSpace is 82. A box starting within 18 px of the
                        // left edge gets no room on the left.
                        int leftSpace = rectLeft - 18;
                        int maxBottom = imageHeight - 8;
                        // downSpace is used only by the fallback to cap how far the box may grow
                        // down.
                        int downSpace = maxBottom - (rectTop + rectHeight) - 10;

                        // 尝试在原字号下横向扩展
                        if (requiredWidth > rectWidth || initialHeight > rectHeight) {
                            // In this branch initialHeight already exceeds rectHeight, so the
                            // widening attempt always runs. widthDiff is the extra width beyond
                            // the box, possibly 0.
                            int widthDiff = Math.max(0, requiredWidth - rectWidth);
                            int newLeft;
                            int newRight;
                            // 根据语言方向分配空间
                            if (isRTL) {
                                // RTL takes what it can on the left and sends the remainder right.
                                // Example: widthDiff 146 with leftSpace 82 moves left by 82 and
                                // right by 64.
                                if (leftSpace > 0 && widthDiff > 0) {
                                    int toLeft = Math.min(widthDiff, leftSpace);
                                    newLeft = rectLeft - toLeft;
                                    widthDiff -= toLeft;
                                } else {
                                    newLeft = rectLeft;
                                }
                                if (rightSpace > 0 && widthDiff > 0) {
                                    newRight = Math.min(widthDiff, rightSpace) + rectRight;
                                } else {
                                    newRight = rectRight;
                                }
                            } else {
                                // LTR mirrors this: the right side first, then the left side for
                                // the remainder.
                                if (rightSpace > 0 && widthDiff > 0) {
                                    int toRight = Math.min(widthDiff, rightSpace);
                                    newRight = rectRight + toRight;
                                    widthDiff -= toRight;
                                } else {
                                    newRight = rectRight;
                                }
                                if (leftSpace > 0 && widthDiff > 0) {
                                    newLeft = rectLeft - Math.min(widthDiff, leftSpace);
                                } else {
                                    newLeft = rectLeft;
                                }
                            }
                            // The new width is at most requiredWidth, and less when the margins
                            // run out.
                            int expandedWidth = newRight - newLeft;
                            // If neither side could grow, this strategy is skipped.
                            if (expandedWidth > rectWidth) {
                                // The text is re-wrapped at the widened inner width; the height is
                                // taken from the new layout.
                                StaticLayout expandedLayout = buildStaticLayout(text, text.length(), textPaint, expandedWidth - TEXT_PADDING*2, isRTL, 1f);
                                int expandedHeight = expandedLayout.getHeight();
                                if (expandedHeight > rectHeight && downSpace > 0) {
                                    Math.min(expandedHeight + TEXT_PADDING*2, rectHeight + downSpace);
                                }
                                // The candidate box runs from the original top down to the new
                                // layout height plus padding, spanning the widened columns.
                                Rect expandRect = new Rect(newLeft, rectTop, newRight, rectTop + expandedHeight + TEXT_PADDING*2);
                                // The candidate is accepted only if overlapsOtherText finds no
                                // significant overlap.
                                boolean overlaps = overlapsOtherText(expandRect, vo2, voList);
                                expandRect.toString();
                                // drawRect takes the widened span and new bottom; its top never
                                // moves.
                                if (!overlaps) {
                                    expandedHeight += TEXT_PADDING*2;
                                    data.drawRect.left = newLeft;
                                    data.drawRect.right = newRight;
                                    data.drawRect.bottom = rectTop + expandedHeight;
                                    data.result = new TextLayoutResult(expandedLayout, originalTextSize, TEXT_PADDING);
                                    break layoutDone;
                                }
                            }
                        }

                        // 字体大小逐步缩小
                        float currentTextSize = originalTextSize;
                        StaticLayout adjustedLayout;
                        int adjustedHeight;

                        // Sizes are tried from the original downward in 1 px steps. Each size
                        // first tries the original width growing down, then a width grown toward
                        // the language side. The loop exits with a layout on success or with a
                        // null layout after size 8.
                        while (true) {
                            // 已低于最小字体，放弃该策略
                            if (!(currentTextSize >= 8f)) {
                                // A null layout signals the full-width fallback below;
                                // adjustedHeight and currentTextSize are reset for it.
                                adjustedLayout = null;
                                adjustedHeight = rectHeight;
                                currentTextSize = originalTextSize;
                                break;
                            }
                            // Each trial size is written onto the shared paint. The paint keeps
                            // the last size tried, which the painting pass picks up through the
                            // layout.
                            textPaint.setTextSize(currentTextSize);

                            // 尝试构建合适的布局
                            adjustedLayout = buildStaticLayout(text, text.length(), textPaint, rectIntalWidth, isRTL, 1f);
                            // This trial wraps at the original inner width, so only the smaller
                            // font shortens the text.
                            adjustedHeight = adjustedLayout.getHeight();

                            // 检查调整后的矩形是否与其他文本重叠
                            if (adjustedHeight <= maxHeight ) {
                                // Example: at size 14 with a layout 90 px tall, the candidate runs
                                // from rectTop to rectTop + 106.
                                Rect expandRect = new Rect(rectLeft, rectTop, rectRight, rectTop + adjustedHeight + TEXT_PADDING*2);
                                // On success drawRect keeps its width and only its bottom moves.
                                if (!overlapsOtherText(expandRect, vo2, voList)) {
                                    // 成功找到合适的字体大小
                                    adjustedHeight += TEXT_PADDING*2;
                                    data.drawRect.bottom = rectTop + adjustedHeight;
                                    break;
                                }
                            }

                            // 尝试扩展矩形宽度
                            int newWidth = (int) (textPaint.measureText(text) * 1.1f) + TEXT_PADDING*2; // 预留10%空间
                            // The needed width is measured at the current size. Once the font is
                            // small enough to fit the box width, the sideways attempt is skipped.
                            if (newWidth > rectWidth) {
                                // widthDiff is shared out with the same side order as the earlier
                                // sideways attempt, using margins computed once from the original
                                // box.
                                int widthDiff = newWidth - rectWidth;
                                int newLeft;
                                int newRight;

                                // 根据语言方向分配空间
                                if (isRTL) {
                                    if (leftSpace > 0 && widthDiff > 0) {
                                        int toLeft = Math.min(widthDiff, leftSpace);
                                        newLeft = rectLeft - toLeft;
                                        widthDiff -= toLeft;
                                    } else {
                                        newLeft = rectLeft;
                                    }
                                    if (rightSpace > 0 && widthDiff > 0) {
                                        newRight = Math.min(widthDiff, rightSpace) + rectRight;
                                    } else {
                                        newRight = rectRight;
                                    }
                                } else {
                                    if (rightSpace > 0 && widthDiff > 0) {
                                        int toRight = Math.min(widthDiff, rightSpace);
                                        newRight = rectRight + toRight;
                                        widthDiff -= toRight;
                                    } else {
                                        newRight = rectRight;
                                    }
                                    if (leftSpace > 0 && widthDiff > 0) {
                                        newLeft = rectLeft - Math.min(widthDiff, leftSpace);
                                    } else {
                                        newLeft = rectLeft;
                                    }
                                }

                                // This is the width actually gained after the margins are applied;
                                // it can be less than newWidth.
                                int replaceWidth2 = newRight - newLeft;

                                // 如果宽度有实际变化，重新计算布局
                                if (replaceWidth2 > rectWidth) {
                                    // The text is re-laid at the widened inner width for the
                                    // current trial size.
                                    adjustedLayout = buildStaticLayout(text, text.length(), textPaint, replaceWidth2 - TEXT_PADDING*2, isRTL, 1f);
                                    adjustedHeight = adjustedLayout.getHeight();
                                    // The widened box must both fit below the box top and pass the
                                    // overlap check before the loop stops.
                                    if (adjustedHeight <= maxHeight
                                            && !overlapsOtherText(new Rect(newLeft, rectTop, newRight, rectTop + adjustedHeight + TEXT_PADDING*2), vo2, voList)) {
                                        // 成功找到合适的字体大小
                                        adjustedHeight = adjustedHeight + TEXT_PADDING*2;
                                        data.drawRect.left = newLeft;
                                        data.drawRect.right = newRight;
                                        data.drawRect.bottom = rectTop + adjustedHeight;
                                        break;
                                    }
                                }
                            }


                            // 减小字体大小
                            currentTextSize -= 1f;
                        }

                        // 如果字体调整策略失败，扩展到可用宽度并使用可容纳的字体
                        if (adjustedLayout == null) {
                            // The fallback takes all margin space on both sides and ignores
                            // overlaps. Example: on a 1080 px image any box with leftSpace > 0
                            // gets left 18 and right 1062.
                            int fallbackRight = rightSpace > 0 ? rectRight + rightSpace : rectRight;
                            // When leftSpace is positive, rectLeft − leftSpace is 18, so the max
                            // with 8 only matters for boxes starting left of 18.
                            int fallbackLeft = Math.max(8, leftSpace > 0 ? rectLeft - leftSpace : rectLeft);
                            // finalRight is capped at 8 px from the right image edge.
                            int finalRight = Math.min(maxRight, fallbackRight);
                            // The inner width never drops below 40. With the example above it is
                            // 1062 − 18 − 16 = 1028.
                            int finalWidth = Math.max(finalRight - fallbackLeft - TEXT_PADDING*2, 40);
                            // 找到可容纳内容的最大字体（限制最小/最大尺寸）
                            int maxAllowedHeight = rectHeight * 3;
                            // The allowed height is the larger of three box heights and the space
                            // below the box top, so tall text can spill far down.
                            maxAllowedHeight = Math.max(maxAllowedHeight, maxHeight);

                            // Size 8 is kept when even the smallest trial is too tall.
                            float bestTextSize = 8f;
                            // The first size from the original down to 8 whose layout fits the
                            // allowed height is taken, so the largest size that fits wins.
                            for (float size = originalTextSize; size >= 8f; size -= 1f) {
                                textPaint.setTextSize(size);
                                Layout testLayout = buildStaticLayout(text, text.length(), textPaint, finalWidth, isRTL, 0f);
                                int testHeight = testLayout.getHeight();

                                // These trial layouts use no extra line spacing, unlike the loop
                                // above, which used 1 px.
                                if (testHeight <= maxAllowedHeight) {
                                    bestTextSize = size;
                                    break;
                                }
                            }

                            // 使用找到的最佳字体大小
                            textPaint.setTextSize(bestTextSize);
                            // The final layout is rebuilt at the chosen size because the loop left
                            // the paint at whatever size it broke on.
                            StaticLayout bestLayout = buildStaticLayout(text, text.length(), textPaint, finalWidth, isRTL, 0f);
                            // The box height is the layout plus padding, raised to at least
                            // rectHeight.
                            int newHeight = bestLayout.getHeight() + TEXT_PADDING*2;

                            // 确保高度不小于原矩形
                            if (newHeight < rectHeight) {
                                newHeight = rectHeight;
                            }

                            // 不超过下方可用空间
                            if (downSpace > 0 && newHeight > rectHeight) {
                                // Growth is capped at downSpace below the original box, so the
                                // drawn text can be taller than its box and be clipped only by the
                                // image.
                                newHeight = Math.min(newHeight, rectHeight + downSpace);
                            }

                            data.drawRect.left = fallbackLeft;
                            data.drawRect.right = finalRight;
                            // The bottom never goes past 8 px above the image's lower edge.
                            data.drawRect.bottom = Math.min(rectTop + newHeight, maxBottom);

                            adjustedLayout = bestLayout;
                            adjustedHeight = newHeight;
                            currentTextSize = bestTextSize;
                        }

                        // 计算垂直居中位置
                        float centeredOffsetY = TEXT_PADDING; // 默认位置：顶部留出内边距

                        // 只有当文本高度小于可用高度时才需要居中
                        if (adjustedLayout.getHeight() < adjustedHeight - TEXT_PADDING*2) {
                            // After a successful loop adjustedHeight is exactly the layout height
                            // plus both paddings, so this centring only takes effect in the
                            // fallback when the box was raised to rectHeight or capped.
                            float textHeight = adjustedLayout.getHeight();
                            // Example: a box height of 100 with a layout of 60 gives an offset of
                            // 20; the max below keeps it at least 8.
                            float calculatedOffset = (adjustedHeight - textHeight) / 2f;

                            // 确保偏移量在合理范围内
                            centeredOffsetY = Math.max(TEXT_PADDING, calculatedOffset);

                        }

                        // currentTextSize is the size of the layout actually kept; the painting
                        // pass uses it to size the outline stroke.
                        data.result = new TextLayoutResult(adjustedLayout, currentTextSize, centeredOffsetY);


                    } else {
                        // 文本适合原始矩形，直接使用，并计算垂直居中位置
                        float textHeight = layout.getHeight();
                        // The layout fits the original box, and drawRect stays equal to the
                        // original region.
                        float centeredOffsetY = TEXT_PADDING_SMALL; // 默认位置

                        // 只有当文本高度小于矩形高度时才需要居中
                        if (textHeight < rectHeight) {
                            // Example: box height 80 and layout 40 give an offset of 20. An offset
                            // below 4 is raised to TEXT_PADDING_SMALL.
                            float calculatedOffset = (rectHeight - textHeight) / 2f;

                            // 确保偏移量在合理范围内，避免文字超出矩形
                            centeredOffsetY = Math.max(TEXT_PADDING_SMALL, calculatedOffset);
                        }

                        // The layout was wrapped at the inner width at the sizing stage's size, so
                        // this item keeps that size.
                        data.result = new TextLayoutResult(layout, originalTextSize, centeredOffsetY);
                    }

                }
            }
            // Only items with a layout are inpainted and drawn; anything else keeps the original
            // pixels.
            if (data.result != null) {
                processingList.add(data);
            }
        }

        // 如果没有文本需要处理，直接返回原始图像
        if (processingList.isEmpty()) return originalBitmap;

        // drawRects is built in the same order as processingList and handed to the inpainting call
        // as a whole.
        ArrayList<Rect> drawRects = new ArrayList<>();

        for (TextProcessingData data : processingList) {
            // 复制矩形用于修复
            Rect repairRect = new Rect(data.drawRect);

            // 确保区域在图像范围内
            repairRect.left = Math.max(0, repairRect.left);
            // The clamping uses the bitmap's real size, so every inpaint rect lies inside the
            // image.
            repairRect.top = Math.max(0, repairRect.top);
            repairRect.right = Math.min(imageWidth, repairRect.right);
            repairRect.bottom = Math.min(imageHeight, repairRect.bottom);

            // Each repair rect is a copy, so clamping it leaves data.drawRect, used for
            // positioning the text, untouched.
            drawRects.add(repairRect);
        }

        Bitmap inpaintedBitmap = null;
        int count = drawRects.size();
        // 使用 OpenCV 修复原文字区域，失败时复制原图
        inpaintedBitmap = OpenCVInpaintUtils.inpaintRegions(originalBitmap, drawRects);
        // If inpainting gives no bitmap, the text is drawn over a mutable ARGB_8888 copy of the
        // original, so the original pixels stay under the new text.
        if (inpaintedBitmap == null) {
            try {
                inpaintedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            } catch (OutOfMemoryError e) {
                e.getMessage();
                // Null is returned only when the copy runs out of memory; callers must handle this
                // separately from getting the input back.
                return null;
            }
        }

        // 绘制文本到修复后的图像上
        Canvas canvas = new Canvas(inpaintedBitmap);

        // 遍历所有需要处理文本的区域
        for (TextProcessingData data : processingList) {
            // Every item in processingList has a result, so this skip does not fire for items
            // added above.
            TextLayoutResult result = data.result;
            if (result == null) {
                continue; // 留存原始文字。
            }
            StaticLayout layout = result.layout;
            // The translate below is undone by restore for each item, so offsets do not accumulate
            // between items.
            canvas.save();

            // 移动画布到文本绘制位置
            Rect drawRect = data.drawRect;
            // The horizontal offset always adds TEXT_PADDING, matching the inner width the layouts
            // were wrapped at.
            canvas.translate(drawRect.left + (float) TEXT_PADDING, drawRect.top + result.offsetY);

            int textColor = data.textColor;
            // 描边颜色与文字颜色相反
            int textStrokeColor = textColor == Color.WHITE ? Color.BLACK : Color.WHITE;
            // The stroke width is 8% of the kept text size, at least 2 px. Example: size 20 gives
            // 1.6, raised to 2, and size 32 gives 2.56.
            float textSize = result.textSize;
            TextPaint originalPaint = layout.getPaint();
            float strokeWidth = Math.max(2f, textSize * 0.08f);
            // The stroke paint starts as a copy of the layout's own paint, so it keeps the text
            // size chosen during layout.
            TextPaint strokePaint = new TextPaint(originalPaint);
            // Round joins and caps give the outline smooth corners around glyph turns.
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(textStrokeColor);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);


            // 先画描边
            StaticLayout strokeLayout = copyLayout(layout, strokePaint);

            // The outline is drawn first so the fill drawn after covers its inner half, leaving a
            // rim in the opposite colour around each glyph.
            if (strokeLayout != null) {
                strokeLayout.draw(canvas);
            }

            // 再画填充文字
            TextPaint fillPaint = new TextPaint(originalPaint);
            // The fill paint is a separate copy; changing its style and colour does not affect the
            // stroke paint or the layout's paint.
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(textColor);
            // Both passes share the same text, width and alignment, so the fill lands exactly on
            // the outlined glyphs.
            StaticLayout fillLayout = copyLayout(layout, fillPaint);
            if (fillLayout != null) {
                fillLayout.draw(canvas);
            }

            // restore pairs with the save above, so the next item starts from the untranslated
            // canvas.
            canvas.restore();

            String text = data.text;
            String textPreview = text.substring(0, Math.min(text.length(), 20));
            int regionW = data.region.width();
            int regionH = data.region.height();
            int drawRectW = data.drawRect.width();
            int drawRectH = data.drawRect.height();
            int textHeight = layout.getHeight();

        }

        // The result is the inpainted bitmap or its fallback copy, never the input bitmap itself.
        return inpaintedBitmap;
    }

    /**
     * 在指定矩形区域中采样背景颜色
     * - 采样四角区域、四条边以及内部网格点
     * - 相近颜色聚类计数，取出现最多的颜色；分布过于分散时取亮度中位数
     *
     * @param bitmap 图像
     * @param region 采样区域
     * @return 背景颜色，无采样点时为白色
     */
    public static int sampleBackgroundColor(Bitmap bitmap, Rect region) {
        // Samples come from the four corner blocks, the four edges and, for boxes at least 20 px
        // each way, four inner rows and columns. The most common colour cluster wins if it reaches
        // 30% of samples; otherwise a median by IntKeyComparator(26) ordering is used.
        ArrayList<Integer> samples = new ArrayList<>();

        // 四角采样区域宽度
        int borderWidth = Math.min(Math.min(region.width(), region.height()) / 8, 5);

        // 四角区域
        // 左上角
        for (int i = region.left; i < region.left + borderWidth && i < region.right; i++) {
            // Every corner loop stops at the region's far edge as well, so a small region's corner
            // blocks can overlap without leaving the region.
            for (int j = region.top; j < region.top + borderWidth && j < region.bottom; j++) {
                if (isInBitmap(bitmap, i, j)) {
                    PixelSampler.addPixel(bitmap, i, j, samples);
                }
            }
        }

        // 右上角
        for (int i = Math.max(region.left, region.right - borderWidth); i < region.right; i++) {
            // Example: a 40x30 region gives a corner block of min(30/8, 5) = 3 px square. A region
            // under 8 px on its short side gives 0, and the corner loops add nothing.
            for (int j = region.top; j < region.top + borderWidth && j < region.bottom; j++) {
                if (isInBitmap(bitmap, i, j)) {
                    PixelSampler.addPixel(bitmap, i, j, samples);
                }
            }
        }

        // 左下角
        for (int i = region.left; i < region.left + borderWidth && i < region.right; i++) {
            // The bottom corners start at bottom − borderWidth but never above region.top, so
            // short regions are not sampled from outside.
            for (int j = Math.max(region.top, region.bottom - borderWidth); j < region.bottom; j++) {
                if (isInBitmap(bitmap, i, j)) {
                    PixelSampler.addPixel(bitmap, i, j, samples);
                }
            }
        }

        // 右下角
        for (int i = Math.max(region.left, region.right - borderWidth); i < region.right; i++) {
            // isInBitmap guards each pixel, so regions reaching past the bitmap add only their
            // on-image pixels.
            for (int j = Math.max(region.top, region.bottom - borderWidth); j < region.bottom; j++) {
                if (isInBitmap(bitmap, i, j)) {
                    PixelSampler.addPixel(bitmap, i, j, samples);
                }
            }
        }

        // 四边等距采样
        int step = Math.max(3, Math.min(region.width(), region.height()) / 10);

        // 上边缘
        for (int i = region.left + step; i < region.right - step; i += step) {
            // Example: a 100x60 region gives a step of max(3, 6) = 6. Points run from left + 6 to
            // before right − 6, leaving the corners to the blocks above.
            if (isInBitmap(bitmap, i, region.top)) {
                PixelSampler.addPixel(bitmap, i, region.top, samples);
            }
        }

        // 下边缘
        int bottomEdge = region.bottom - 1;
        // The bottom edge is sampled on row bottom − 1 because Rect.bottom is exclusive; the top
        // edge uses region.top directly.
        if (bottomEdge >= 0 && bottomEdge < bitmap.getHeight()) {
            for (int i = region.left + step; i < region.right - step; i += step) {
                if (isInBitmap(bitmap, i, bottomEdge)) {
                    PixelSampler.addPixel(bitmap, i, bottomEdge, samples);
                }
            }
        }

        // 左边缘
        for (int j = region.top + step; j < region.bottom - step; j += step) {
            // The left edge uses the same step as the horizontal edges and skips one step at each
            // end.
            if (isInBitmap(bitmap, region.left, j)) {
                PixelSampler.addPixel(bitmap, region.left, j, samples);
            }
        }

        // 右边缘
        int rightEdge = region.right - 1;
        // The right edge uses column right − 1 for the same exclusive-edge reason.
        if (rightEdge >= 0 && rightEdge < bitmap.getWidth()) {
            for (int j = region.top + step; j < region.bottom - step; j += step) {
                if (isInBitmap(bitmap, rightEdge, j)) {
                    PixelSampler.addPixel(bitmap, rightEdge, j, samples);
                }
            }
        }

        // 使用网格采样（大尺寸区域）
        if (region.width() >= 20 && region.height() >= 20) {
            // Example: a 120x60 region gives gridSize max(4, 10) = 10, offsets 30 and 15, and an
            // upper row at top + 7 from left + 30 to before right − 30.
            int gridSize = Math.max(4, Math.min(region.width(), region.height()) / 6);
            // Rows cover the middle half of the width and columns the middle half of the height.
            int gridOffsetX = region.width() / 4;
            int gridOffsetY = region.height() / 4;

            // 靠上的一行
            for (int i = region.left + gridOffsetX; i < region.right - gridOffsetX; i += gridSize) {
                // The upper row sits halfway between the top edge and the quarter line.
                int j = region.top + gridOffsetY / 2;
                if (isInBitmap(bitmap, i, j)) {
                    PixelSampler.addPixel(bitmap, i, j, samples);
                }
            }

            // 靠下的一行
            for (int i = region.left + gridOffsetX; i < region.right - gridOffsetX; i += gridSize) {
                // The lower row mirrors the upper row from the exclusive bottom, hence the extra
                // −1.
                int j = region.bottom - gridOffsetY / 2 - 1;
                if (isInBitmap(bitmap, i, j)) {
                    PixelSampler.addPixel(bitmap, i, j, samples);
                }
            }

            // 靠左的一列
            for (int j = region.top + gridOffsetY; j < region.bottom - gridOffsetY; j += gridSize) {
                // The left column sits halfway between the left edge and the quarter line.
                int i = region.left + gridOffsetX / 2;
                if (isInBitmap(bitmap, i, j)) {
                    PixelSampler.addPixel(bitmap, i, j, samples);
                }
            }

            // 靠右的一列
            for (int j = region.top + gridOffsetY; j < region.bottom - gridOffsetY; j += gridSize) {
                // The right column mirrors it from the exclusive right edge.
                int i = region.right - gridOffsetX / 2 - 1;
                if (isInBitmap(bitmap, i, j)) {
                    PixelSampler.addPixel(bitmap, i, j, samples);
                }
            }
        }

        // No sample means the region lies wholly outside the bitmap or is empty; white is assumed.
        if (samples.isEmpty()) return Color.WHITE; // 默认白色背景

        int bestColor;

        if (!samples.isEmpty()) {
            // 对于单一颜色的情况直接返回
            if (samples.size() == 1) {
                // A single sample is used as-is, without clustering.
                bestColor = samples.get(0);
            } else {
                // Each cluster key is the first sample that started it, and counts add up per key.
                // Alpha is not compared.
                HashMap<Integer, Integer> colorFreq = new HashMap<>();
                int maxCount = 0;
                int dominantColor = Color.WHITE; // 默认值

                // 简单聚类：相似颜色合并计数
                for (int sample : samples) {
                    // 寻找已存在的相似颜色
                    Integer closestKey = null;

                    // A sample joins the first key found within distance 30. HashMap iteration
                    // order decides which key wins when several are close.
                    for (int key : colorFreq.keySet()) {
                        int r1 = Color.red(sample), g1 = Color.green(sample), b1 = Color.blue(sample);
                        int r2 = Color.red(key), g2 = Color.green(key), b2 = Color.blue(key);

                        // The distance is Euclidean in RGB. Example: 200,200,200 and 220,215,210
                        // are sqrt(400 + 225 + 100) ≈ 26.9 apart, so they share a cluster.
                        double distance = Math.sqrt(Math.pow(r1 - r2, 2) + Math.pow(g1 - g2, 2) + Math.pow(b1 - b2, 2));

                        // 颜色相似度阈值
                        if (distance <= 30) {
                            closestKey = key;
                            break;
                        }
                    }

                    // Keys are never merged with each other, so two clusters whose keys are over
                    // 30 apart stay separate even when their members mix.
                    if (closestKey != null) {
                        colorFreq.put(closestKey, colorFreq.get(closestKey) + 1);
                    } else {
                        colorFreq.put(sample, 1);
                    }
                }

                // 找出最频繁的颜色
                for (Map.Entry<Integer, Integer> entry : colorFreq.entrySet()) {
                    // The strict comparison keeps the first of any tied clusters in iteration
                    // order.
                    if (entry.getValue() > maxCount) {
                        maxCount = entry.getValue();
                        dominantColor = entry.getKey();
                    }
                }

                // 如果某颜色占比不低于30%，认为是背景色
                if (maxCount >= samples.size() * 0.3) {
                    // Example: with 50 samples the top cluster needs at least 15 members. The key
                    // colour is returned, not an average.
                    bestColor = dominantColor;
                    String.format("最频繁颜色: #%06X, 出现次数: %d/%d", bestColor & 0xFFFFFF, maxCount, samples.size());
                } else {
                    // 如果颜色非常分散，使用亮度中位数方法选择更有代表性的颜色
                    ArrayList<Integer> sorted = new ArrayList<>(samples);
                    // The sort works on a copy, so the sample order used for clustering is
                    // unchanged.
                    sorted.sort(new IntKeyComparator(26));

                    // For an even count the upper of the two middle elements is taken.
                    bestColor = sorted.get(sorted.size() / 2);
                    String.format("使用亮度中位数方法，背景色: #%06X", bestColor & 0xFFFFFF);
                }
            }
        } else {
            return Color.WHITE; // 默认白色背景
        }

        String.format("采样点数: %d, 最终背景色: #%06X", samples.size(), bestColor & 0xFFFFFF);
        // The returned colour is a sampled pixel or white, never a blend.
        return bestColor;
    }

    /**
     * 扩展矩形区域以适应文本内容
     * 智能考虑文本方向和语言特性
     * <p>
     * 停止向其他区域扩展，如果阻碍了文字行展示，则跳过
     *
     * @param originalRect 原始矩形
     * @param extraWidth 需要额外的宽度
     * @param extraHeight 需要额外的高度
     * @param allItems 所有OCR项目，用于避免重叠
     * @param currentVO 当前处理的OCR VO
     * @param isRTL 是否为从右到左语言
     * @return 扩展后的矩形
     */
    public static Rect expandRect(Rect originalRect, int extraWidth, int extraHeight, ArrayList<OcrResultVO> allItems, OcrResultVO currentVO, boolean isRTL) {

        // targetRect holds the direct single-line answer if there is one, and null means the
        // direction loop below must run.
        Rect targetRect = originalRect;

        // 测量各个方向的可用空间
        int spaceRight = TextReplacementUtils.measureFreeSpace(originalRect, "right", allItems, 1);  // 测量右边空间
        // These four measurements, each with a 1 px gap, only decide which direction options are
        // added; the loop measures again from the growing rect.
        int spaceLeft = TextReplacementUtils.measureFreeSpace(originalRect, "left", allItems, 1);   // 测量左边空间
        int spaceDown = TextReplacementUtils.measureFreeSpace(originalRect, "down", allItems, 1);  // 测量下边空间
        int spaceUp = TextReplacementUtils.measureFreeSpace(originalRect, "up", allItems, 1);    // 测量上边空间
        // 尝试左右是否能直接满足
        String text = currentVO.getDestStr();
        // With no translated text a copy of the original is returned straight away.
        if(TextUtils.isEmpty(text)) {
            targetRect = new Rect(originalRect);
        } else {
            // Only single-line items get the direct sideways attempt. Multi-line items always go
            // to the direction loop.
            if(currentVO.getLines() == 1) {
                Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setTextSize(currentVO.getTextSize());
                // The width is measured at the size stored on the item during sizing, not from
                // extraWidth.
                int extraWidth2 = (int) Math.ceil(textPaint.measureText(text));
                int width = originalRect.width();
                // A single line that already fits keeps targetRect as originalRect itself, so the
                // method returns it with extraWidth and extraHeight unused.
                if(extraWidth2 > width) {      // 单行放不下时，尝试左右扩展
                    // extraWidth2 now holds the missing width, not the full text width.
                    extraWidth2 = extraWidth2 - width;
                    // Example: box 100 and text 170 give 70 missing, ratio 0.7, which passes if
                    // both sides together have at least 70 free.
                    if(extraWidth2 <= (spaceRight + spaceLeft) && !((float)extraWidth2/width > 0.8f)) {
                        targetRect = new Rect(originalRect);
                        if(isRTL) {
                            // The direct answer grows only on the language's leading side. If that
                            // side alone is short, the direction loop decides instead.
                            if(extraWidth2 > spaceLeft) {                          // 无法完全满足
                                // Returning null here makes the direction loop run even though the
                                // two sides together had room.
                                targetRect = null;
                            } else {
                                targetRect.left -= extraWidth2;
                            }
                        } else {
                            if(extraWidth2 > spaceRight) {                          // 无法完全满足
                                targetRect = null;
                            } else {
                                targetRect.right += extraWidth2;
                            }
                        }
                    } else {
                        // Too much overflow, or too little room, sends the item to the direction
                        // loop.
                        targetRect = null;
                    }
                }
            } else {
                // Multi-line items skip the direct attempt.
                targetRect = null;
            }
        }
        // A direct answer is a new rect, except the already-fitting case, which hands back
        // originalRect.
        if(targetRect != null) {
            return targetRect;
        }

        // 按照可用空间大小和语言特性确定扩展方向和顺序
        ArrayList<ExpansionOption> directions = new ArrayList<>();

        // Options are added only for directions with free space and a matching need: width for
        // left and right, height for up and down.
        if (isRTL) {
            // --------------RTL语言优先方向: 向左 -> 向下 -> 向上 -> 向右------------
            if (spaceLeft > 0 && extraWidth > 0) {
                int leftAmount = Math.min(extraWidth, spaceLeft);
                Rect leftExpanded = new Rect(
                        originalRect.left - leftAmount,
                        originalRect.top,
                        originalRect.right,
                        originalRect.bottom
                );
                // For RTL, left has weight 4 and right weight 1; LTR reverses them. Down is 3 and
                // up is 2 in both.
                directions.add(new ExpansionOption("左", 4.0f));
            }

            if (spaceDown > 0 && extraHeight > 0) {
                int downAmount = Math.min(extraHeight, spaceDown);
                Rect downExpanded = new Rect(
                        originalRect.left,
                        originalRect.top,
                        originalRect.right,
                        originalRect.bottom + downAmount
                );
                directions.add(new ExpansionOption("下", 3.0f));
            }

            if (spaceUp > 0 && extraHeight > 0) {
                int upAmount = Math.min(extraHeight, spaceUp);
                Rect upExpanded = new Rect(
                        originalRect.left,
                        originalRect.top - upAmount,
                        originalRect.right,
                        originalRect.bottom
                );
                directions.add(new ExpansionOption("上", 2.0f));
            }

            if (spaceRight > 0 && extraWidth > 0) {
                int rightAmount = Math.min(extraWidth, spaceRight);
                Rect rightExpanded = new Rect(
                        originalRect.left,
                        originalRect.top,
                        originalRect.right + rightAmount,
                        originalRect.bottom
                );
                directions.add(new ExpansionOption("右", 1.0f));
            }
        } else {

            // --------------LTR语言优先方向: 向右 -> 向下 -> 向上 -> 向左------------
            if (spaceRight > 0 && extraWidth > 0) {
                int rightAmount = Math.min(extraWidth, spaceRight);
                Rect rightExpanded = new Rect(
                        originalRect.left,
                        originalRect.top,
                        originalRect.right + rightAmount,
                        originalRect.bottom
                );
                // The trial rects built next to each option are not used afterwards; each option
                // is re-measured in the loop.
                directions.add(new ExpansionOption("右", 4.0f));
            }

            if (spaceDown > 0 && extraHeight > 0) {
                int downAmount = Math.min(extraHeight, spaceDown);
                Rect downExpanded = new Rect(
                        originalRect.left,
                        originalRect.top,
                        originalRect.right,
                        originalRect.bottom + downAmount
                );
                directions.add(new ExpansionOption("下", 3.0f));
            }

            if (spaceUp > 0 && extraHeight > 0) {
                int upAmount = Math.min(extraHeight, spaceUp);
                Rect upExpanded = new Rect(
                        originalRect.left,
                        originalRect.top - upAmount,
                        originalRect.right,
                        originalRect.bottom
                );
                directions.add(new ExpansionOption("上", 2.0f));
            }

            if (spaceLeft > 0 && extraWidth > 0) {
                int leftAmount = Math.min(extraWidth, spaceLeft);
                Rect leftExpanded = new Rect(
                        originalRect.left - leftAmount,
                        originalRect.top,
                        originalRect.right,
                        originalRect.bottom
                );
                directions.add(new ExpansionOption("左", 1.0f));
            }
        }

        // 按优先级排序
        directions.sort(new AccountBackListener());

        // 按优先级顺序逐个尝试扩展，只接受不会与其他文本重叠的方向
        Rect currentRect = new Rect(originalRect);
        // others drops the current item by identity, so free-space measuring ignores it even after
        // its rect has changed.
        ArrayList<OcrResultVO> others = new ArrayList<>(allItems);
        others.removeIf(other -> other == currentVO);
        // The options are tried in list order. A successful growth becomes the base for the next
        // option, so growth accumulates across directions.
        for (int i = 0; i < directions.size(); i++) {
            ExpansionOption option = directions.get(i);
            // expandedRect stays null when the option is not needed or has no room, which skips
            // the checks below.
            Rect expandedRect = null;
            int consumedWidth = 0;
            int consumedHeight = 0;

            // 左右方向需要剩余宽度，上下方向需要剩余高度
            boolean needed = (option.label.equals("右") || option.label.equals("左"))
                    ? extraWidth > 0
                    : (option.label.equals("下") || option.label.equals("上") || option.label.equals("上下居中")) && extraHeight > 0;

            // Left and right need remaining width, and up, down and 上下居中 need remaining height, so
            // options already satisfied are passed over.
            if (needed) {
                switch (option.label) {
                    case "左":
                        // Space is measured from the current grown rect, not the original, and the
                        // option's share is capped at what is still needed.
                        consumedWidth = Math.min(extraWidth, measureFreeSpace(currentRect, "left", others, 1));
                        // No free space means no candidate and the option is skipped.
                        if(consumedWidth > 0) {
                            expandedRect = new Rect(
                                    currentRect.left - consumedWidth,
                                    currentRect.top,
                                    currentRect.right,
                                    currentRect.bottom
                            );
                        }
                        break;

                    case "右":
                        consumedWidth = Math.min(extraWidth, measureFreeSpace(currentRect, "right", others, 1));
                        if(consumedWidth > 0) {
                            expandedRect = new Rect(
                                    currentRect.left,
                                    currentRect.top,
                                    currentRect.right + consumedWidth,
                                    currentRect.bottom
                            );
                        }
                        break;

                    case "上":
                        consumedHeight = Math.min(extraHeight, measureFreeSpace(currentRect, "up", others, 1));
                        if(consumedHeight > 0) {
                            expandedRect = new Rect(
                                    currentRect.left,
                                    currentRect.top - consumedHeight,
                                    currentRect.right,
                                    currentRect.bottom
                            );
                        }
                        break;

                    case "下":
                        consumedHeight = Math.min(extraHeight, measureFreeSpace(currentRect, "down", others, 1));
                        if(consumedHeight > 0) {
                            expandedRect = new Rect(
                                    currentRect.left,
                                    currentRect.top,
                                    currentRect.right,
                                    currentRect.bottom + consumedHeight
                            );
                        }
                        break;

                    case "上下居中":
                        // 优先在上下两个方向扩展相同距离
                        int upMax = measureFreeSpace(currentRect, "up", others, 1);
                        // The split aims for half up and half down, then tops up whichever side
                        // still has room.
                        int downMax = measureFreeSpace(currentRect, "down", others, 1);
                        // Example: extraHeight 40 with upMax 10 and downMax 50 gives verticalMax
                        // 40.
                        int verticalMax = Math.min(extraHeight, upMax + downMax);

                        if (verticalMax > 0) {
                            // 计算上下各扩展多少
                            int upAmount, downAmount;

                            // 尽可能各扩展一半
                            upAmount = Math.min(verticalMax / 2, upMax);
                            // Continuing the example: up takes min(20, 10) = 10 and down takes
                            // min(30, 50) = 30, totalling 40 with nothing left over.
                            downAmount = Math.min(verticalMax - upAmount, downMax);

                            // 如果一个方向空间不足，从另一个方向补充
                            if (upAmount + downAmount < verticalMax) {
                                // Leftover height is offered to up first, then to down.
                                int remain = verticalMax - (upAmount + downAmount);
                                if (upAmount < upMax) {
                                    upAmount += Math.min(remain, upMax - upAmount);
                                } else if (downAmount < downMax) {
                                    downAmount += Math.min(remain, downMax - downAmount);
                                }
                            }

                            // consumedHeight records the total vertical growth, which is
                            // subtracted from extraHeight after acceptance.
                            if (upAmount > 0 || downAmount > 0) {
                                consumedHeight = upAmount + downAmount;
                                expandedRect = new Rect(
                                        currentRect.left,
                                        currentRect.top - upAmount,
                                        currentRect.right,
                                        currentRect.bottom + downAmount
                                );
                            }
                        }
                        break;

                    default:
                        break;
                }
            }

            // 边界检查与防重叠检查
            if (expandedRect != null) {
                // The bounds come from the shared static fields, so they must match the current
                // bitmap.
                int imageWidth = TextReplacementUtils.imageWidth;
                int imageHeight = TextReplacementUtils.imageHeight;

                // 检查是否在图像边界内
                if (expandedRect.left >= 0 && expandedRect.top >= 0 &&
                        expandedRect.right <= imageWidth && expandedRect.bottom <= imageHeight) {
                    boolean overlaps = false;
                    // This check uses every item, including the current one, which is skipped only
                    // while its rect equals originalRect. Rect.intersects ignores edges that
                    // merely touch.
                    for (OcrResultVO item : allItems) {
                        Rect itemRect = item.getRect();
                        // An item whose rect equals the original rect is treated as the current
                        // item and not tested.
                        if (itemRect == null || itemRect.equals(originalRect)) continue;

                        Rect itemDAREARect = itemRect;
                        if (item.getExpandedRect() != null) {
                            itemDAREARect = item.getExpandedRect();
                        }
                        // Any intersection rejects the option, which is stricter than the 20%
                        // tolerance overlapsOtherText applies.
                        if (Rect.intersects(expandedRect, itemDAREARect)) {
                            overlaps = true;
                            break;
                        }
                    }

                    // 有效的扩展：更新剩余需求，并在此基础上继续扩展
                    if (!overlaps) {
                        // Needs are reduced by what this option used, never below 0.
                        extraWidth = Math.max(0, extraWidth - consumedWidth);
                        extraHeight = Math.max(0, extraHeight - consumedHeight);
                        // 如果已经没有剩余需求，直接返回
                        if (extraWidth <= 0 && extraHeight <= 0) {
                            // Example: LTR with extraWidth 30 and no height need, where right has
                            // 20 free and left 50. Right takes 20, then left takes 10 and the rect
                            // is returned.
                            return expandedRect;
                        }
                        // A rejected option leaves currentRect unchanged and the next option
                        // starts from it.
                        currentRect = expandedRect;
                    }
                }
            }

        }

        // 如果所有方向都不可用，返回原始矩形
        if (!currentRect.equals(originalRect)) {
            // Partial growth is still returned, so callers must compare the result with what they
            // needed.
            return currentRect;
        }
        // When nothing could grow, the same object passed in is returned, not a copy.
        return originalRect;
    }
}
