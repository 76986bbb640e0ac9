/*
 * Widens tall, narrow bubble rects sideways toward a target width-to-height proportion and never
 * touches top or bottom. relax works through the list in order. For each qualifying bubble it
 * computes a symmetric desired growth and clips it against vertically overlapping neighbours and
 * the image edges. It then scans pixel columns outward from each original edge, so a run of dark
 * columns stops growth at the outline. Column darkness comes from isDarkColumn, which reads the
 * rows chosen by buildSampleYs through isDarkPixel.
 */
package com.mg.translation.ocr.bubble;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.MultiFactoryDispatcher;

/**
 * 对气泡列表放宽左右边界。
 *
 * <p>设计约束：</p>
 * <ul>
 *   <li>只放宽 left / right 边缘（x 方向），绝不扩张 top / bottom（y 方向）。</li>
 *   <li>放宽后的边界不得越过相邻气泡的 rect，也不得越过图像边缘。</li>
 *   <li>只对"瘦长气泡"启用 —— 启发条件：
 *       <ul>
 *         <li>高/宽 ≥ {@link #NARROW_ASPECT_THRESHOLD}（默认 2.0）</li>
 *       </ul>
 *   </li>
 *   <li>扫描停止条件采用"连续暗列"：遇到连续 {@link #DARK_COLUMN_STOP_COUNT} 列暗像素
 *       即判定到达描边。</li>
 * </ul>
 */
public final class BubbleRelaxer {

    private static final String TAG = "BubbleRelaxer";

    /** 判定"瘦长气泡"的长宽比阈值（h/w ≥ 此值才放宽） */
    private static final float NARROW_ASPECT_THRESHOLD = 2.0f;

    /** 放宽后的目标宽高比（w/h） */
    private static final float TARGET_ASPECT = 0.55f;

    /** 放宽后允许的最大宽度"上限"（相对原 rect.width） */
    private static final float MAX_WIDTH_MULTIPLIER = 5.0f;

    /** 认为某像素"暗"的亮度阈值（0-255） */
    private static final int DARK_PIXEL_THRESHOLD = 128;

    /** 扫描边界需连续出现的暗列数 */
    private static final int DARK_COLUMN_STOP_COUNT = 3;

    /** 每列至少多少个暗像素才算"暗列" */
    private static final int DARK_COUNT_PER_COLUMN = 5;

    /** 每列采样点数（垂直方向均匀采样，避免遍历整列） */
    private static final int VERTICAL_SAMPLE_COUNT = 7;

    private BubbleRelaxer() {}

    /**
     * 生成均匀采样的 y 坐标列表。
     */
    private static int[] buildSampleYs(Rect r, int bitmapHeight) {
        // Each sampled row comes from scaleWithOffset with step i+1 of VERTICAL_SAMPLE_COUNT+1 and
        // base r.top. Whatever it returns is clamped into 0..bitmapHeight-1, so later pixel reads
        // stay inside the bitmap rows.
        int[] ys = new int[VERTICAL_SAMPLE_COUNT];
        int h = r.height();
        for (int i = 0; i < VERTICAL_SAMPLE_COUNT; i++) {
            int y = MultiFactoryDispatcher.scaleWithOffset(h, (i + 1), VERTICAL_SAMPLE_COUNT + 1, r.top);
            if (y < 0) {
                y = 0;
            }
            if (y >= bitmapHeight) {
                y = bitmapHeight - 1;
            }
            ys[i] = y;
        }
        return ys;
    }

    /**
     * 判断某列（按采样 y 点）是否为"暗列"（包含较多暗像素）。
     */
    private static boolean isDarkColumn(Bitmap bm, int x, int[] sampleYs) {
        // A column needs 5 of the 7 sampled points to be dark, so a column with only four dark
        // samples counts as light. The loop returns as soon as the fifth dark point is found.
        int darkCount = 0;
        for (int y : sampleYs) {
            if (isDarkPixel(bm, x, y)) {
                darkCount++;
                if (darkCount >= DARK_COUNT_PER_COLUMN) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 判断单个像素是否为"暗色" */
    private static boolean isDarkPixel(Bitmap bm, int x, int y) {
        // Coordinates outside the bitmap count as light, so a scan running past the image edge
        // neither throws nor stops there.
        if (x < 0 || y < 0 || x >= bm.getWidth() || y >= bm.getHeight()) {
            return false;
        }
        int color = bm.getPixel(x, y);
        // Alpha is ignored, and gray uses the 0.299/0.587/0.114 luma weights in integer form.
        // Example: pure red (255,0,0) gives 76 and is dark, while pure green gives 149 and is
        // light.
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        int gray = (r * 299 + g * 587 + b * 114) / 1000;
        return gray < DARK_PIXEL_THRESHOLD;
    }

    /**
     * 对气泡列表执行 relax 处理。
     *
     * @param bubbles 原气泡列表（顺序会被保留）
     * @param bitmap  原始图（用于判断暗列）
     * @return 处理后的新列表（对未发生放宽的气泡返回同一 BubbleBox 引用）
     */
    public static List<BubbleBox> relax(List<BubbleBox> bubbles, Bitmap bitmap) {
        // For unusable input the same list object comes back rather than a new list.
        if (bubbles == null || bubbles.isEmpty() || bitmap == null || bitmap.isRecycled()) {
            return bubbles;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        List<BubbleBox> out = new ArrayList<>(bubbles.size());
        int relaxedCount = 0;

        for (int i = 0; i < bubbles.size(); i++) {
            BubbleBox cur = bubbles.get(i);
            // Null or empty bubbles keep their slot in the output, so output indexes line up with
            // input indexes.
            if (cur == null || cur.getRect() == null) {
                out.add(cur);
                continue;
            }
            Rect r = cur.getRect();
            int rw = r.width();
            int rh = r.height();
            if (rw <= 0 || rh <= 0) {
                out.add(cur);
                continue;
            }
            // 只处理瘦长气泡
            if ((float) rh < NARROW_ASPECT_THRESHOLD * rw) {
                out.add(cur);
                continue;
            }

            // 目标总宽：按目标宽高比反推
            int targetTotalW = Math.min(
                    Math.round(TARGET_ASPECT * (float) rh),
                    (int) (MAX_WIDTH_MULTIPLIER * rw));
            // Example: a 40x200 rect qualifies because 200 ≥ 2.0×40. Its target width is
            // min(round(0.55×200)=110, 5×40=200)=110, so it should grow by 70.
            if (targetTotalW <= rw) {
                // 已经够宽（或比目标还宽），无需放宽
                out.add(cur);
                continue;
            }
            // The left side takes the floor half of the growth and the right side takes the
            // remainder. With 71 extra pixels, left moves out 35 and right moves out 36, each
            // clipped to the bitmap before neighbours are checked.
            int totalGrow = targetTotalW - rw;
            int desiredLeft = Math.max(0, r.left - totalGrow / 2);
            int desiredRight = Math.min(w, r.right + (totalGrow - totalGrow / 2));

            // 不越过相邻气泡（y 有交集）的边缘
            int newLeft = desiredLeft;
            int newRight = desiredRight;
            // Only bubbles whose vertical range overlaps this one limit growth, and half-open
            // bounds mean that merely touching does not count. A neighbour wholly to the left caps
            // newLeft at its right edge, and one wholly to the right caps newRight at its left
            // edge. Horizontally overlapping neighbours match neither branch. The limits come from
            // the input rects, not from results already relaxed.
            for (int j = 0; j < bubbles.size(); j++) {
                if (j == i) continue;
                BubbleBox other = bubbles.get(j);
                if (other == null || other.getRect() == null) continue;
                Rect or = other.getRect();
                // 只考虑 y 有交集的气泡
                if (or.bottom <= r.top || or.top >= r.bottom) continue;

                if (or.right <= r.left) {
                    // 邻居在左：left 不得越过 or.right
                    if (or.right > newLeft) {
                        newLeft = or.right;
                    }
                } else if (or.left >= r.right) {
                    // 邻居在右：right 不得越过 or.left
                    if (or.left < newRight) {
                        newRight = or.left;
                    }
                }
            }

            // 像素扫描：从原边界向外找连续暗列（描边），将边界收缩到描边处
            if (newLeft < r.left || newRight > r.right) {
                // A side is scanned only if it grew. The scan starts at the first column outside
                // the original edge: left - 1 on the left, and right itself on the right because
                // Rect.right is exclusive.
                int sampleYs[] = buildSampleYs(r, h);
                if (newLeft < r.left) {
                    newLeft = scanBoundaryLeft(bitmap, r.left - 1, newLeft, sampleYs);
                }
                if (newRight > r.right) {
                    newRight = scanBoundaryRight(bitmap, r.right, newRight, sampleYs, w);
                }
            }
            // 最终只保留 “不小于原 rect.width 且扩宽” 的场景
            newLeft = Math.min(r.left, newLeft);
            newRight = Math.max(r.right, newRight);

            if (newLeft < 0) newLeft = 0;
            if (newRight > w) newRight = w;
            if (newLeft == r.left && newRight == r.right) {
                out.add(cur);
                continue;
            }

            Rect relaxedRect = new Rect(newLeft, r.top, newRight, r.bottom);
            BubbleBox updated = new BubbleBox(relaxedRect, cur.getConfidence(), cur.isVertical());
            out.add(updated);
            relaxedCount++;
            String.format(Locale.US,
                    " [relax] bubble[%d] %s → %s (w %d→%d, aspect h/w %.2f→%.2f)",
                    i, r.toShortString(), relaxedRect.toShortString(),
                    rw, relaxedRect.width(),
                    (float) rh / rw,
                    (float) rh / relaxedRect.width());
        }

        if (relaxedCount > 0) {
            bubbles.size();
        }
        return out;
    }

    /**
     * 从 startX 向 floorX 方向扫描，找到第一段连续 DARK_COLUMN_STOP_COUNT 列暗列，
     * 返回该段最右暗列再往右一列的 x 坐标。
     */
    private static int scanBoundaryLeft(Bitmap bm, int startX, int floorX, int[] sampleYs) {
        // The scan runs leftward down to floorX inclusive. runEndX is the first dark column met,
        // which is the rightmost column of the run. Example: startX 99, floorX 60, with columns
        // 80, 79 and 78 dark, returns 81. A broken run resets the count, and without a run of
        // three the full floorX is kept.
        if (startX < floorX) return floorX;
        int runLen = 0;
        int runEndX = -1;
        for (int x = startX; x >= floorX; x--) {
            if (x < 0) break;
            if (isDarkColumn(bm, x, sampleYs)) {
                if (runLen == 0) {
                    runEndX = x;
                }
                runLen++;
                if (runLen >= DARK_COLUMN_STOP_COUNT) {
                    // 描边列右侧再往内走 1px
                    return Math.max(floorX, runEndX + 1);
                }
            } else {
                runLen = 0;
                runEndX = -1;
            }
        } // 整个区间没有达到 DARK_COLUMN_STOP_COUNT，保守使用 floorX
        return floorX;
    }

    private static int scanBoundaryRight(Bitmap bm, int startX, int floorX, int[] sampleYs, int bitmapWidth) {
        // floorX is the desired exclusive right edge, so the columns scanned are startX..floorX-1,
        // also capped at the last bitmap column. Dark columns 150, 151 and 152 return 150, which
        // keeps the outline outside the rect.
        if (startX >= floorX) return floorX;
        int runLen = 0;
        int runStartX = -1;

        int endX = Math.min(floorX - 1, bitmapWidth - 1);
        for (int x = startX; x <= endX; x++) {
            if (x < 0) continue;
            if (isDarkColumn(bm, x, sampleYs)) {
                if (runLen == 0) {
                    runStartX = x;
                }
                runLen++;
                if (runLen >= DARK_COLUMN_STOP_COUNT) {
                    // 停在描边段的第一列
                    return Math.min(floorX, runStartX);
                }
            } else {
                runLen = 0;
                runStartX = -1;
            }
        }
        return floorX;
    }
}
