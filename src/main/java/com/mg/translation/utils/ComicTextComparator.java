/*
 * Orders OCR text blocks by their rectangles' left or top edges so they can be read in a chosen
 * direction. Each direction maps to one edge, and the two descending directions reverse the
 * comparison. The instance comparator compares that edge exactly, first along a primary direction
 * and then along a secondary one. createBinned instead returns a separate comparator that first
 * buckets coordinates by integer division, so blocks in the same bucket count as one column or
 * row. Both comparators put null blocks and blocks without a rectangle first, and fall back to
 * identity hash codes when every coordinate ties.
 */
package com.mg.translation.utils;

import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

public class ComicTextComparator implements Comparator<OcrResultVO> {

    /**
     * The result for this direction decides the order unless the two edges are exactly equal.
     */
    private final SortDirection primary;
    /**
     * Consulted only when the primary edges are exactly equal.
     */
    private final SortDirection secondary;
    /**
     * Pixel distance within which isWithinTolerance treats two left or top edges as aligned; it is
     * 50 when not given.
     */
    private final int tolerance; // 可配置的容差阈值

    // 排序方向枚举
    public enum SortDirection {
        /**
         * Each constant selects one rectangle edge: the horizontal ones use left and the vertical
         * ones use top. RIGHT_TO_LEFT and BOTTOM_TO_TOP order that edge in descending order.
         */
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT,
        TOP_TO_BOTTOM,
        BOTTOM_TO_TOP
    }

    // 构造函数
    public ComicTextComparator(SortDirection primary, SortDirection secondary, int tolerance) {
        this.primary = primary;
        this.secondary = secondary;
        this.tolerance = tolerance;
    }

    public ComicTextComparator(SortDirection primary, SortDirection secondary) {
        this(primary, secondary, 50); // 默认容差50
    }

    public ComicTextComparator(SortDirection direction) {
        // Pairs a single direction with its perpendicular, so LEFT_TO_RIGHT alone breaks ties by
        // top edge and TOP_TO_BOTTOM alone breaks ties by left edge.
        this(direction, perpendicular(direction), 50);
    }

    // 获取垂直方向
    private static SortDirection perpendicular(SortDirection direction) {
        // Both horizontal directions map to TOP_TO_BOTTOM and both vertical ones map to
        // LEFT_TO_RIGHT, so the derived secondary order is ascending whichever sense the primary
        // has.
        switch (direction) {
            case LEFT_TO_RIGHT:
            case RIGHT_TO_LEFT:
                return SortDirection.TOP_TO_BOTTOM;
            case TOP_TO_BOTTOM:
            case BOTTOM_TO_TOP:
                return SortDirection.LEFT_TO_RIGHT;
            default:
                return SortDirection.TOP_TO_BOTTOM;
        }
    }

    @Override
    public int compare(OcrResultVO o1, OcrResultVO o2) {
        // 1. 基础安全检查：处理空对象
        if (o1 == null && o2 == null) return 0;
        // Null blocks sort before any non-null block, so a list holding nulls keeps them at the
        // front instead of failing on getRect.
        if (o1 == null) return -1;
        if (o2 == null) return 1;

        Rect rect1 = o1.getRect();
        Rect rect2 = o2.getRect();

        // 再次检查Rect为空的极端情况
        if (rect1 == null && rect2 == null) return 0;
        // A block without a rectangle likewise sorts before blocks that have one, and two such
        // blocks tie.
        if (rect1 == null) return -1;
        if (rect2 == null) return 1;

        // 2. 执行排序逻辑
        // 主排序：按文字流方向
        int primaryCompare = compareAlong(rect1, rect2, primary);
        if (primaryCompare != 0) {
            return primaryCompare;
        }

        // 次排序：按次方向
        int secondaryCompare = compareAlong(rect1, rect2, secondary);
        // Getting past this check means both edges tie; the identity-hash fallback then makes
        // distinct objects at the same position usually compare unequal, while equal hash codes
        // still give 0.
        if (secondaryCompare != 0) {
            return secondaryCompare;
        }

        // 3. 最终回退：如果坐标完全一致，比较identityHashCode
        return Integer.compare(System.identityHashCode(o1), System.identityHashCode(o2));
    }

    /**
     * The descending directions swap the arguments. For example, RIGHT_TO_LEFT with lefts 100 and
     * 300 computes compare(300, 100) > 0, which puts the block at 300 first.
     */
    private int compareAlong(Rect rect1, Rect rect2, SortDirection direction) {
        switch (direction) {
            case LEFT_TO_RIGHT:
                return Integer.compare(rect1.left, rect2.left);
            case RIGHT_TO_LEFT:
                return Integer.compare(rect2.left, rect1.left); // 注意：这里是 rect2 vs rect1
            case TOP_TO_BOTTOM:
                return Integer.compare(rect1.top, rect2.top);
            case BOTTOM_TO_TOP:
                return Integer.compare(rect2.top, rect1.top); // 注意：这里是 rect2 vs rect1
            default:
                return 0;
        }
    }

    // 判断两个矩形是否在可接受的容差范围内对齐
    private boolean isWithinTolerance(Rect rect1, Rect rect2, SortDirection primaryDirection) {
        // Edges count as aligned when they differ by at most tolerance pixels in either direction;
        // with tolerance 50, lefts 100 and 140 align, but 100 and 160 do not.
        switch (primaryDirection) {
            case LEFT_TO_RIGHT:
            case RIGHT_TO_LEFT:
                return Math.abs(rect1.left - rect2.left) <= tolerance;
            case TOP_TO_BOTTOM:
            case BOTTOM_TO_TOP:
                return Math.abs(rect1.top - rect2.top) <= tolerance;
            default:
                return false;
        }
    }

    // 常用预设方法
    public static ComicTextComparator createLeftToRight() {
        // Rows read left to right with equal left edges ordered by top; createLeftToRightDefault
        // and createLeftToRightOrdered build the same pairing.
        return new ComicTextComparator(SortDirection.LEFT_TO_RIGHT, SortDirection.TOP_TO_BOTTOM);
    }

    public static ComicTextComparator createRightToLeft() {
        return new ComicTextComparator(SortDirection.RIGHT_TO_LEFT, SortDirection.TOP_TO_BOTTOM);
    }

    public static ComicTextComparator createTopToBottom() {
        // Columns read top down; equal tops are ordered by left edge descending, so the rightmost
        // block comes first.
        return new ComicTextComparator(SortDirection.TOP_TO_BOTTOM, SortDirection.RIGHT_TO_LEFT);
    }

    public static ComicTextComparator createLeftToRightDefault() {
        return new ComicTextComparator(SortDirection.LEFT_TO_RIGHT, SortDirection.TOP_TO_BOTTOM);
    }

    public static ComicTextComparator createLeftToRightOrdered() {
        return new ComicTextComparator(SortDirection.LEFT_TO_RIGHT, SortDirection.TOP_TO_BOTTOM);
    }

    // 创建一个分箱比较器，它将文本坐标大致划分为不同的列（或行）区域后再排序
    public static Comparator<OcrResultVO> createBinned(SortDirection primaryDirection, SortDirection secondaryDirection, int binSize) {
        // Each call builds a new stateless comparator that captures the two directions and
        // binSize. binSize must be non-zero, or the division in binnedKey throws
        // ArithmeticException.
        return new Comparator<OcrResultVO>() {
            @Override
            public int compare(OcrResultVO o1, OcrResultVO o2) {
                // 1. 基础空检查
                if (o1 == null && o2 == null) return 0;
                if (o1 == null) return -1;
                if (o2 == null) return 1;
                Rect rect1 = o1.getRect();
                Rect rect2 = o2.getRect();
                if (rect1 == null && rect2 == null) return 0;
                if (rect1 == null) return -1;
                if (rect2 == null) return 1;

                // 2. 将坐标分箱 (Binned)
                int binnedKey1Primary = ComicTextComparator.binnedKey(rect1, primaryDirection, binSize);
                int binnedKey2Primary = ComicTextComparator.binnedKey(rect2, primaryDirection, binSize);

                // 首先比较主方向的“箱子”
                int primaryBinCompare = Integer.compare(binnedKey1Primary, binnedKey2Primary);
                if (primaryBinCompare != 0) {
                    return primaryBinCompare;
                }

                // 主方向的箱子相同，则比较次方向的“箱子”
                int binnedKey1Secondary = ComicTextComparator.binnedKey(rect1, secondaryDirection, binSize);
                int binnedKey2Secondary = ComicTextComparator.binnedKey(rect2, secondaryDirection, binSize);
                int secondaryBinCompare = Integer.compare(binnedKey1Secondary, binnedKey2Secondary);
                if (secondaryBinCompare != 0) {
                    return secondaryBinCompare;
                }

                // 3. 箱子也相同，才比较箱内具体坐标，以决定在同一箱子内的顺序
                int primaryKeyCompare = ComicTextComparator.sortKey(rect1, primaryDirection) - ComicTextComparator.sortKey(rect2, primaryDirection);
                if (primaryKeyCompare != 0) return primaryKeyCompare;

                int secondaryKeyCompare = ComicTextComparator.sortKey(rect1, secondaryDirection) - ComicTextComparator.sortKey(rect2, secondaryDirection);
                if (secondaryKeyCompare != 0) return secondaryKeyCompare;

                // 4. 最终回退，保证是全序
                return Integer.compare(System.identityHashCode(o1), System.identityHashCode(o2));
            }
        };
    }

    // 取排序用的坐标，降序方向取负
    private static int sortKey(Rect rect, SortDirection direction) {
        // Descending directions negate the edge, so ascending key order walks right to left or
        // bottom to top; for example, lefts 300 and 100 become -300 and -100.
        switch (direction) {
            case LEFT_TO_RIGHT: return rect.left;
            case RIGHT_TO_LEFT: return -rect.left; // 取负实现降序
            case TOP_TO_BOTTOM: return rect.top;
            case BOTTOM_TO_TOP: return -rect.top; // 取负实现降序
            default: return 0;
        }
    }

    // 定义如何将坐标分箱
    private static int binnedKey(Rect rect, SortDirection direction, int bin) {
        // Java integer division truncates toward zero, so with bin 50 the keys -49 through 49 all
        // land in bin 0, while 120 maps to 2 and -120 maps to -2.
        return sortKey(rect, direction) / bin; // 简单的整数除法分箱
    }
}
