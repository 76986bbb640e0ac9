/*
 * Erases text by painting each region as a solid rounded rectangle, in a colour sampled from that
 * region's own border. erase first clamps every rectangle to the bitmap, samples its colour and
 * optionally grows it by the constructor's expand amount. Only then does it paint all fills, in a
 * second pass, onto a mutable output. Colour sampling reads up to 32 pixels just inside the
 * rectangle edges. It returns white when at least half are near-white, and otherwise averages only
 * the bright ones. Instances hold only the expand amount.
 */
package com.mg.translation.erasure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.List;

/**
 * 實色圓角矩形抹平（無 ML）。
 *
 * <p><b>背景採樣</b>：僅從 {@link Rect} <em>外圍一圈</em>（外緣向內縮 {@link #EDGE_INSET_PX} px）
 * 取樣各邊最多 {@value #EDGE_SAMPLE_COUNT} 個點讀像素，決定色為<b>明亮像素平均</b>（排除深色邊框筆畫）：
 * <ul>
 *   <li>近白面板底（至少半數外圍像素 RGB 皆 ≥ {@value #NEAR_WHITE_CHANNEL_MIN}）→ {@code 0xFFFFFFFF}</li>
 *   <li>否則只平均通道亮度和 ≥ {@value #OUTLINE_BRIGHTNESS_MAX} 的「明亮像素」，
 *       丟棄暗色文字筆畫/邊框</li>
 *   <li>取樣全是深色（無明亮像素）→ 白底保底</li>
 * </ul>
 *
 * <p>不掃描內部像素，只看外圍一圈。</p>
 */
public final class SolidFillErasure implements ErasureEngine {

    /**
     * Name reported in ErasureResult; the expanded variant is used whenever mExpandPx is above
     * zero.
     */
    private static final String ALGORITHM_NAME = "SolidFill";
    private static final String ALGORITHM_NAME_EXPANDED = "SolidFill+Expand";

    /** {@link #fallback()} 使用的外擴 px */
    private static final int DEFAULT_FALLBACK_EXPAND_PX = 8;

    /** 背景採樣點距 rect 外緣的向內縮距（px） */
    private static final int EDGE_INSET_PX = 3;
    /** 每邊沿外圍取樣點數 */
    private static final int EDGE_SAMPLE_COUNT = 8;

    /** 外圍像素 RGB 皆 ≥ 此值 → 視為近白像素 */
    private static final int NEAR_WHITE_CHANNEL_MIN = 215;
    /** 近白像素佔外圍採樣比例達此值 → 底色直接取白色 */
    private static final float WHITE_MAJORITY_RATIO = 0.5f;
    /** 氣泡底色亮度（ RGB 和）門檻：低於此視為深色邊框筆畫，不計入背景均色 */
    private static final int OUTLINE_BRIGHTNESS_MAX = 300;

    /** 填色四角圓弧半徑（px） */
    private static final float FILL_CORNER_RADIUS_PX = 8f;

    /**
     * Pixels added to every side of each clamped region before filling; never negative.
     */
    private final int mExpandPx;

    public SolidFillErasure(int hintExpandPx) {
        mExpandPx = Math.max(0, hintExpandPx);
    }

    public SolidFillErasure() {
        this(0);
    }

    /**
     * 外擴 {@value #DEFAULT_FALLBACK_EXPAND_PX} px 的實例。
     */
    public static SolidFillErasure fallback() {
        return new SolidFillErasure(DEFAULT_FALLBACK_EXPAND_PX);
    }

    /**
     * Spaces n integer points evenly from a to b inclusive; e.g. a=10, b=80, n=8 gives 10, 20, …
     * 80, and n ≤ 1 gives just a.
     */
    private static int lerp(int a, int b, int i, int n) {
        return n <= 1 ? a : a + (b - a) * i / (n - 1);
    }

    /**
     * 只看 rect <em>外圍一圈</em>（外緣向內縮 {@link #EDGE_INSET_PX}）像素決定底色。
     *
     * @return ARGB；多數取樣近白、無取樣或取樣全暗時為 {@code 0xFFFFFFFF}，否則為明亮像素平均色
     */
    private static int sampleBackgroundColor(Bitmap working, Rect rect) {
        int bWidth = working.getWidth();
        int bHeight = working.getHeight();
        // Sample lines sit EDGE_INSET_PX inside the rect, and the extra -1 accounts for exclusive
        // right and bottom edges; on very narrow rects the lines can cross and lerp then runs
        // backwards.
        int leftIn = Math.min(rect.left + EDGE_INSET_PX, bWidth - 1);
        int rightIn = Math.max(rect.right - EDGE_INSET_PX - 1, 0);
        int topIn = Math.min(rect.top + EDGE_INSET_PX, bHeight - 1);
        int bottomIn = Math.max(rect.bottom - EDGE_INSET_PX - 1, 0);
        // Eight points on each of four edges fill 32 slots; corner points can be read twice.
        int[] samples = new int[EDGE_SAMPLE_COUNT * 4];
        int sampleCount = 0;
        // 上下兩邊
        for (int i = 0; i < EDGE_SAMPLE_COUNT; i++) {
            int x = lerp(leftIn, rightIn, i, EDGE_SAMPLE_COUNT);
            if (x >= 0 && x < bWidth) {
                if (topIn >= 0 && topIn < bHeight) {
                    samples[sampleCount++] = working.getPixel(x, topIn);
                }
                if (bottomIn >= 0 && bottomIn < bHeight) {
                    samples[sampleCount++] = working.getPixel(x, bottomIn);
                }
            }
        }
        // 左右兩邊
        for (int i = 0; i < EDGE_SAMPLE_COUNT; i++) {
            int y = lerp(topIn, bottomIn, i, EDGE_SAMPLE_COUNT);
            if (y >= 0 && y < bHeight) {
                if (leftIn >= 0 && leftIn < bWidth) {
                    samples[sampleCount++] = working.getPixel(leftIn, y);
                }
                if (rightIn >= 0 && rightIn < bWidth) {
                    samples[sampleCount++] = working.getPixel(rightIn, y);
                }
            }
        }

        // No sample landed inside the bitmap, so white is used.
        if (sampleCount == 0) {
            return Color.WHITE;
        }
        int nearWhite = 0;
        for (int i = 0; i < sampleCount; i++) {
            int c = samples[i];
            if (Color.red(c) >= NEAR_WHITE_CHANNEL_MIN
                    && Color.green(c) >= NEAR_WHITE_CHANNEL_MIN
                    && Color.blue(c) >= NEAR_WHITE_CHANNEL_MIN) {
                nearWhite++;
            }
        }
        // Example: 16 of 32 samples near-white gives 16 ≥ 16.0, so the result is white.
        if (nearWhite >= sampleCount * WHITE_MAJORITY_RATIO) {
            return Color.WHITE;
        }

        long sumR = 0;
        long sumG = 0;
        long sumB = 0;
        int count = 0;
        for (int i = 0; i < sampleCount; i++) {
            int p = samples[i];
            int sum = Color.red(p) + Color.green(p) + Color.blue(p);
            // A sum of 300 keeps mid-gray 100,100,100 but drops 90,90,90 (sum 270) as outline or
            // text.
            if (sum >= OUTLINE_BRIGHTNESS_MAX) {
                sumR += Color.red(p);
                sumG += Color.green(p);
                sumB += Color.blue(p);
                count++;
            }
        }
        if (count == 0) {
            return Color.WHITE;
        }
        // Channel averages are truncated by integer division.
        return Color.rgb((int) (sumR / count), (int) (sumG / count), (int) (sumB / count));
    }

    @Override
    public ErasureResult erase(Bitmap working, List<Rect> regions) {
        long startNs = System.nanoTime();
        final String algoName = mExpandPx > 0 ? ALGORITHM_NAME_EXPANDED : ALGORITHM_NAME;
        // An empty list returns the input untouched with zero elapsed time.
        if (regions.isEmpty()) {
            return new ErasureResult(working, 0, algoName);
        }

        // A mutable input is painted in place and returned as the result; otherwise a mutable
        // ARGB_8888 copy is made, and null is returned if that copy fails.
        final Bitmap out = working.isMutable()
                ? working : working.copy(Bitmap.Config.ARGB_8888, true);
        if (out == null) {
            return null;
        }

        final int count = regions.size();
        // The arrays run parallel to regions by index, and a null entry marks a region that was
        // null or clipped to empty.
        final Rect[] clamped = new Rect[count];
        final Rect[] expanded = new Rect[count];
        final int[] colors = new int[count];
        final int bitmapWidth = working.getWidth();
        final int bitmapHeight = working.getHeight();
        for (int i = 0; i < count; i++) {
            Rect locked = regions.get(i);
            if (locked == null) {
                continue;
            }
            Rect rect = new Rect(
                    Math.max(0, locked.left),
                    Math.max(0, locked.top),
                    Math.min(bitmapWidth, locked.right),
                    Math.min(bitmapHeight, locked.bottom));
            if (rect.isEmpty()) {
                continue;
            }
            clamped[i] = rect;
            // Colour comes from the clamped, unexpanded rect, and is sampled before any drawing.
            // This way, when out is working itself, one region's fill cannot tint another region's
            // sample.
            colors[i] = sampleBackgroundColor(working, rect);
            if (mExpandPx > 0) {
                // The expansion is clamped too; e.g. expand 8 on a rect with left 2 gives left 0.
                expanded[i] = new Rect(
                        Math.max(0, rect.left - mExpandPx),
                        Math.max(0, rect.top - mExpandPx),
                        Math.min(bitmapWidth, rect.right + mExpandPx),
                        Math.min(bitmapHeight, rect.bottom + mExpandPx));
            } else {
                expanded[i] = rect;
            }
        }

        final Canvas canvas = new Canvas(out);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        final RectF tmp = new RectF();
        // Fills are painted in list order, so later regions cover earlier ones where they overlap.
        for (int i = 0; i < count; i++) {
            Rect rect = expanded[i];
            if (rect == null) {
                continue;
            }
            paint.setColor(colors[i]);
            tmp.set(rect);
            // The 8 px corner radius leaves the rectangle's outer corners unpainted, whatever the
            // rect's size.
            canvas.drawRoundRect(tmp, FILL_CORNER_RADIUS_PX, FILL_CORNER_RADIUS_PX, paint);
        }

        // The elapsed time covers the copy, the sampling and the drawing.
        long elapsedMs = (System.nanoTime() - startNs) / 1_000_000L;
        return new ErasureResult(out, elapsedMs, algoName);
    }
}
