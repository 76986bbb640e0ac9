/*
 * Turns a page of OCR text blocks into merged blocks, one per row or column, so fragments can be
 * translated together. processComicText picks row or column grouping from the device's reading
 * mode; in automatic mode it uses a direction inferred from vertical-block and language ratios.
 * Both grouping paths sort a copy of the blocks, then, for each unclaimed block, greedily collect
 * later blocks within tolerances derived from that block's size and line count. A shared processed
 * list keeps each block in one group, and mergeGroup orders a group, joins its text and unions its
 * rectangles into a new block.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.mg.base.AppLog;
import com.mg.base.DeviceInfo;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.ComicTextComparator.SortDirection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ComicTextProcessor {

    private static final String TAG = "ComicTextProcessor";

    /**
     * Multiplier applied to the per-line column width in columnTolerance.
     */
    private static final float WIDTH_FACTOR = 1.2f;
    /**
     * Multiplier applied to the per-line row height in rowTolerance.
     */
    private static final float HEIGHT_FACTOR = 1.5f;
    private static final float SPACING_FACTOR = 1.2f;

    /**
     * Result of collectStats; processComicText reads only direction from it, and only for reading
     * mode 0.
     */
    private static class TextStats {
        int verticalCount = 0;
        float verticalRatio = 0f;
        // 最终决定的全局排序方向
        ReadingDirection direction = ReadingDirection.LEFT_TO_RIGHT;
    }

    /**
     * In automatic mode, TOP_TO_BOTTOM sends the page to column grouping, and the other two values
     * select the row comparator.
     */
    private enum ReadingDirection {
        LEFT_TO_RIGHT,      // 从左到右
        RIGHT_TO_LEFT,      // 从右到左
        TOP_TO_BOTTOM       // 从上到下
    }

    /**
     * Expects a non-empty list, since verticalRatio divides by its size (an empty list would give
     * NaN); processComicText returns early before that can happen.
     */
    private static TextStats collectStats(List<OcrResultVO> ocrResults) {
        TextStats stats = new TextStats();
        int verticalCount = 0;
        int horizontalCount = 0;
        int japaneseCount = 0;
        int chineseCount = 0;
        int koreanCount = 0;
        int otherCount = 0;

        for (OcrResultVO block : ocrResults) {
            // 检查是否为竖版
            if (block.isVerticalState()) {
                verticalCount++;
            } else {
                horizontalCount++;
            }

            // 检查语言类型
            String language = block.getOcrLanguage();
            if (language != null) {
                // Codes are matched by substring in this order, so a value containing both "ja"
                // and "zh" counts as Japanese. Blocks with a null language join no language bucket
                // but still count in the total that the ratios divide by.
                if (language.contains("ja")) {
                    japaneseCount++;
                } else if (language.contains("zh") || language.contains("cn")) {
                    chineseCount++;
                } else if (language.contains("ko")) {
                    koreanCount++;
                } else {
                    otherCount++;
                }
            }
        }

        stats.verticalCount = verticalCount;
        stats.verticalRatio = (float) verticalCount / ocrResults.size();

        stats.direction = resolveReadingDirection(verticalCount, horizontalCount,
                japaneseCount, chineseCount, koreanCount, otherCount, ocrResults.size());

        return stats;
    }

    /**
     * Derives a bin size from the typical block size: the square root of the mean rectangle area,
     * divided by 5 and clamped to 30..150. For example, areas 4000 and 16000 average 10000, whose
     * root is 100; 100/5 = 20, which is raised to 30. A mean area of 250000 gives 500/5 = 100.
     * Blocks without a rectangle are left out of the mean.
     */
    private static int estimateCellSize(List<OcrResultVO> ocrResults) {
        if (ocrResults.isEmpty()) return 50; // 默认值

        int validCount = 0;
        int totalArea = 0;

        for (OcrResultVO block : ocrResults) {
            Rect rect = block.getRect();
            if (rect != null) {
                totalArea += rect.width() * rect.height();
                validCount++;
            }
        }

        if (validCount == 0) return 50;

        int averageArea = totalArea / validCount;
        int cellSize = (int) Math.sqrt(averageArea);

        // 限制在合理范围内
        return Math.max(30, Math.min(150, cellSize / 5));
    }

    /**
     * Takes the rectangle with the smaller left edge and subtracts its right edge from the other
     * rectangle's left edge. For example, spans 10..60 and 80..120 give 20, while overlapping or
     * touching spans give 0.
     */
    private static int horizontalGap(Rect rect1, Rect rect2, ReadingDirection direction) {
        // 添加安全检查
        if (rect1 == null || rect2 == null) {
            AppLog.log(TAG, "计算水平距离时发现空矩形，返回最大距离");
            // The maximum value makes any tolerance check against it fail, so a missing rectangle
            // never joins a group through this test.
            return Integer.MAX_VALUE;
        }

        int left = rect1.left;
        int leftRect2 = rect2.left;
        int right;
        int rightRect2;

        if (left <= leftRect2) {
            right = rect1.right;
            rightRect2 = leftRect2;
        } else {
            right = rect2.right;
            rightRect2 = left;
        }

        // 如果矩形重叠，返回0
        if (right >= rightRect2) {
            return 0;
        }

        return rightRect2 - right;
    }

    /**
     * Splits the width by the line count when there are 1 to 4 lines, otherwise uses the whole
     * width, then scales by WIDTH_FACTOR and caps the result at 100. For example, width 200 with 2
     * lines gives 100*1.2 = 120, capped to 100; width 60 with 1 line gives 72.
     */
    private static int columnTolerance(Rect bounds, int lines) {
        int width = bounds.width();

        int columnWidth = lines > 0 && lines < 5 ? width / lines : width;
        return Math.min((int)(columnWidth * WIDTH_FACTOR), 100);
    }

    /**
     * Uses the height per line for 1 to 9 lines, otherwise the smaller of the width and a third of
     * the height, then scales by HEIGHT_FACTOR and clamps to 20..80. For example, height 90 with 3
     * lines gives 30*1.5 = 45; 0 lines with height 120 and width 50 gives min(50, 40) = 40, so the
     * tolerance is 60.
     */
    private static int rowTolerance(Rect bounds, int lines) {
        int height = bounds.height();

        int rowHeight = lines > 0 && lines < 10 ? height / Math.max(lines, 1) : Math.min(bounds.width(), height / 3);
        return Math.max(20, Math.min((int)(rowHeight * HEIGHT_FACTOR), 80));
    }

    /**
     * Japanese maps to right to left, and Chinese, Traditional_Chinese and Korean map to left to
     * right. Any other name, including null, also gets LEFT_TO_RIGHT whatever the list size.
     */
    private static ReadingDirection readingDirectionForLanguage(List<OcrResultVO> ocrResults, String language) {
        if ("Japanese".equals(language)) {
            return ReadingDirection.RIGHT_TO_LEFT;
        } else if ("Chinese".equals(language) || "Traditional_Chinese".equals(language)) {
            return ReadingDirection.LEFT_TO_RIGHT;
        } else if ("Korean".equals(language)) {
            return ReadingDirection.LEFT_TO_RIGHT;
        }

        return ocrResults.size() > 1 ? ReadingDirection.LEFT_TO_RIGHT : ReadingDirection.LEFT_TO_RIGHT;
    }

    /**
     * Applies ordered rules and returns at the first match, so rule order matters; a mostly
     * Japanese vertical page is settled before the Chinese/Korean majority check runs. For
     * example, 10 blocks with 5 Japanese and 7 vertical give ratios 0.5 and 0.7, so the method
     * returns RIGHT_TO_LEFT.
     */
    private static ReadingDirection resolveReadingDirection(int verticalCount, int horizontalCount,
                                                            int japaneseCount, int chineseCount,
                                                            int koreanCount, int otherCount, int total) {
        // 如果总数为0，返回默认值
        if (total <= 0) {
            AppLog.log(TAG, "文本块总数为0，使用默认方向: 从左到右");
            return ReadingDirection.LEFT_TO_RIGHT;
        }

        float verticalRatio = (float) verticalCount / total;
        float japaneseRatio = (float) japaneseCount / total;
        float chineseRatio = (float) chineseCount / total;
        float koreanRatio = (float) koreanCount / total;

        if (japaneseRatio > 0.4f && verticalRatio > 0.6f) {
            return ReadingDirection.RIGHT_TO_LEFT;
        }

        if (japaneseRatio > 0.6f && verticalRatio < 0.3f) {
            return ReadingDirection.LEFT_TO_RIGHT;
        }

        // 如果中文或韩文占比高，保持从左到右
        if (chineseRatio > 0.5f || koreanRatio > 0.5f) {
            return ReadingDirection.LEFT_TO_RIGHT;
        }

        // 如果竖版比例很高
        if (verticalRatio > 0.8f) {
            // 如果日文比例不低于中文，使用从右到左
            if (japaneseRatio >= chineseRatio) {
                return ReadingDirection.RIGHT_TO_LEFT;
            } else {
                return ReadingDirection.LEFT_TO_RIGHT;
            }
        }

        // 如果竖版比例很低，使用从上到下
        if (verticalRatio < 0.2f) {
            // A mostly horizontal page without a dominant language ends here. For example, 10
            // blocks with 1 vertical, 3 Japanese and 3 Chinese pass every earlier rule, and the
            // vertical ratio 0.1 gives TOP_TO_BOTTOM, which automatic mode turns into column
            // grouping.
            return ReadingDirection.TOP_TO_BOTTOM;
        }

        // 中等比例时，根据主要语言决定
        if (japaneseRatio > chineseRatio && japaneseRatio > koreanRatio && japaneseRatio > 0.1f) {
            // This rule runs only when the vertical ratio lies between 0.2 and 0.8; Japanese must
            // lead both other languages and exceed 10%.
            return ReadingDirection.RIGHT_TO_LEFT;
        }

        // 如果有中文或韩文，使用从左到右
        if (chineseRatio > japaneseRatio || koreanRatio > japaneseRatio) {
            // The two ratios are added, so 15% Chinese plus 15% Korean (30%) qualifies even though
            // neither alone exceeds 20%.
            if (chineseRatio + koreanRatio > 0.2f) {
                return ReadingDirection.LEFT_TO_RIGHT;
            }
        }

        // 默认使用从左到右
        return ReadingDirection.LEFT_TO_RIGHT;
    }

    /**
     * Returns a new empty list for null or empty input and groups left to right when there is no
     * context. Otherwise reading mode 0 uses the inferred direction; modes 1 to 3 force
     * left-to-right, right-to-left or column grouping; any other value returns an unmerged copy.
     * continuousWriting is passed through to mergeGroup, where it decides whether merged texts are
     * joined with spaces.
     */
    public static List<OcrResultVO> processComicText(Context context, List<OcrResultVO> ocrResults, boolean continuousWriting) {
        if (ocrResults == null || ocrResults.isEmpty()) {
            AppLog.log(TAG, "OCR结果为空，直接返回空列表");
            return new ArrayList<>();
        }

        if (context == null) {
            AppLog.log(TAG, "Context为空，使用默认设置处理");
            return groupByReadingOrder(ocrResults, ReadingDirection.LEFT_TO_RIGHT, continuousWriting);
        }

        int readingMode = DeviceInfo.getReadingMode(context);
        // 根据文字类型及横竖版统计结果决定合并方式
        TextStats stats = collectStats(ocrResults);
        List<OcrResultVO> mergedInfos = new ArrayList<>();

        switch (readingMode) {
            case 0: // 自动检测方向
                // TOP_TO_BOTTOM switches to column grouping; LEFT_TO_RIGHT and RIGHT_TO_LEFT pick
                // the matching binned comparator inside groupByReadingOrder.
                if (stats.direction == ReadingDirection.TOP_TO_BOTTOM) {
                    // 使用垂直分组
                    mergedInfos = groupVertically(ocrResults, continuousWriting);
                } else {
                    // 按检测到的方向分组
                    mergedInfos = groupByReadingOrder(ocrResults, stats.direction, continuousWriting);
                }
                break;

            case 1: // 从左往右
                mergedInfos = groupByReadingOrder(ocrResults, ReadingDirection.LEFT_TO_RIGHT, continuousWriting);
                break;

            case 2: // 从右往左
                mergedInfos = groupByReadingOrder(ocrResults, ReadingDirection.RIGHT_TO_LEFT, continuousWriting);
                break;

            case 3: // 从上往下
                mergedInfos = groupVertically(ocrResults, continuousWriting);
                break;

            // Unknown modes skip merging; the copy keeps the returned list separate from the
            // caller's list.
            default:
                // 其他模式，原样返回
                mergedInfos = new ArrayList<>(ocrResults);
                break;
        }

        return mergedInfos;
    }

    /**
     * Sorts a copy, leaving the input order untouched, then walks it once. Each block not yet in
     * processed starts a group built from later blocks, and a group of two or more is replaced by
     * one merged block. Any direction other than RIGHT_TO_LEFT, including TOP_TO_BOTTOM, uses the
     * left-to-right binned comparator.
     */
    private static List<OcrResultVO> groupByReadingOrder(List<OcrResultVO> ocrResults, ReadingDirection direction, boolean continuousWriting) {
        List<OcrResultVO> sortedResults = new ArrayList<>(ocrResults);
        //对文字块进行合并分组，因为文本通常由多个块组成，为便于翻译，需要把相同行的文本块合并在一起
        int cellSize = estimateCellSize(ocrResults);
        // 按分箱比较器排序
        Comparator<OcrResultVO> comparator = direction == ReadingDirection.RIGHT_TO_LEFT
                ? ComicTextComparator.createBinned(
                SortDirection.RIGHT_TO_LEFT,
                SortDirection.TOP_TO_BOTTOM,
                cellSize)
                : ComicTextComparator.createBinned(
                SortDirection.LEFT_TO_RIGHT,
                SortDirection.TOP_TO_BOTTOM,
                cellSize);
        // Sorting comes first because collectHorizontalGroup looks only at later indices, so the
        // block that opens a group is the earliest one in bin order.
        Collections.sort(sortedResults, comparator);
        //每个文本块按行与其他文本块合并
        List<OcrResultVO> mergedResults = new ArrayList<>();
        //记录已分组的文本块，避免多次分组
        List<OcrResultVO> processed = new ArrayList<>();

        //分行合并文本块
        for (int i = 0; i < sortedResults.size(); i++) {
            //当前文本块
            OcrResultVO current = sortedResults.get(i);
            //跳过已分组的文本块
            if (processed.contains(current)) continue;
            // Claimed blocks are skipped inside collectHorizontalGroup too, so each block ends up
            // in exactly one output entry.
            List<OcrResultVO> group = collectHorizontalGroup(current, sortedResults, processed, direction, i);
            if (group.size() > 1) {
                // 合并文本
                OcrResultVO merged = mergeGroup(group, continuousWriting, direction);
                mergedResults.add(merged);
                processed.addAll(group);
            } else {
                // A block that gathered no partners is added as the original object, not as a
                // merged copy.
                mergedResults.add(current);
                processed.add(current);
            }
        }

        return mergedResults;
    }

    /**
     * Tolerances come from the starting block only and stay fixed, while currentRect grows to the
     * union of accepted blocks, so later candidates are measured against the group's top edge and
     * extended span. Every block reaching here needs a non-null rect. For example, a start block
     * spanning 0..100 by 10..40 with 1 line gives column tolerance 100 and row tolerance 45; a
     * block at left 150, top 20 has gap 50 and top difference 10, so it joins.
     */
    private static List<OcrResultVO> collectHorizontalGroup(OcrResultVO current, List<OcrResultVO> sorted,
                                                            List<OcrResultVO> processed, ReadingDirection direction,
                                                            int startIndex) {
        List<OcrResultVO> group = new ArrayList<>();
        group.add(current);

        Rect currentRect = current.getRect();
        int linesPerBlock = current.getLines();

        int currentCenterY = currentRect.centerY();
        int tolerance = columnTolerance(currentRect, linesPerBlock);
        int verticalTolerance = rowTolerance(currentRect, linesPerBlock);

        // 从当前位置向后查找同一行的文本块
        for (int i = startIndex + 1; i < sorted.size(); i++) {
            OcrResultVO next = sorted.get(i);
            if (processed.contains(next)) continue;

            Rect nextRect = next.getRect();

            boolean rowMatch = false;
            boolean columnMatch = false;

            // Vertical and horizontal blocks are tested the same way: top edges must lie within
            // the row tolerance, and the horizontal gap within the column tolerance.
            if (current.isVerticalState()) {
                // 竖版：检查水平方向排列
                rowMatch = Math.abs(nextRect.top - currentRect.top) <= verticalTolerance;
                columnMatch = rowMatch && horizontalGap(currentRect, nextRect, direction) <= tolerance;
            } else {
                // 横版：检查水平排列
                rowMatch = Math.abs(nextRect.top - currentRect.top) <= verticalTolerance;
                columnMatch = rowMatch && horizontalGap(currentRect, nextRect, direction) <= tolerance;
            }

            if (rowMatch && columnMatch) {
                group.add(next);
                // Growing the rectangle lets a chain of blocks join even when later ones are far
                // from the first, as long as each is close to the union so far.
                currentRect = unionRect(currentRect, nextRect);
            }
        }

        return group;
    }

    /**
     * Column counterpart of groupByReadingOrder: it sorts a copy by exact top edge, then by left
     * edge, with cellSize only setting the comparator's tolerance. It then greedily gathers
     * columns and merges each one in top-to-bottom order.
     */
    private static List<OcrResultVO> groupVertically(List<OcrResultVO> ocrResults, boolean continuousWriting) {
        List<OcrResultVO> sortedResults = new ArrayList<>(ocrResults);
        //对文字块进行合并分组，因为文本通常由多个块组成，为便于翻译，需要把相同列的文本块合并在一起
        int cellSize = estimateCellSize(ocrResults);
        // 首先按上下排序（自上而下），然后按左右排序（自左往右）
        Comparator<OcrResultVO> comparator = new ComicTextComparator(
                SortDirection.TOP_TO_BOTTOM, SortDirection.LEFT_TO_RIGHT, cellSize);
        Collections.sort(sortedResults, comparator);

        List<OcrResultVO> mergedResults = new ArrayList<>();
        //记录已分组的文本块，避免多次分组
        List<OcrResultVO> processed = new ArrayList<>();

        //分列合并文本块
        for (int i = 0; i < sortedResults.size(); i++) {
            //当前文本块
            OcrResultVO current = sortedResults.get(i);
            //跳过已分组的文本块
            if (processed.contains(current)) continue;
            List<OcrResultVO> group = collectVerticalGroup(current, sortedResults, processed, i);
            if (group.size() > 1) {
                // 合并文本
                OcrResultVO merged = mergeGroup(group, continuousWriting, ReadingDirection.TOP_TO_BOTTOM);
                mergedResults.add(merged);
                processed.addAll(group);
            } else {
                mergedResults.add(current);
                processed.add(current);
            }
        }

        return mergedResults;
    }

    /**
     * A candidate joins when its left edge lies within the column tolerance of the group's left
     * edge and the space between the group's bottom and its top lies within the row tolerance. For
     * example, a group spanning 0..60 by 0..100 with 2 lines gives column tolerance 36 and row
     * tolerance 75; a block at left 20, top 150 has gap 50 and joins.
     */
    private static List<OcrResultVO> collectVerticalGroup(OcrResultVO current, List<OcrResultVO> sorted,
                                                          List<OcrResultVO> processed, int startIndex) {
        List<OcrResultVO> group = new ArrayList<>();
        group.add(current);

        Rect currentRect = current.getRect();
        int linesPerBlock = current.getLines();

        int tolerance = columnTolerance(currentRect, linesPerBlock);
        int verticalTolerance = rowTolerance(currentRect, linesPerBlock);

        // 从当前位置向后查找同一列的文本块
        for (int i = startIndex + 1; i < sorted.size(); i++) {
            OcrResultVO next = sorted.get(i);
            if (processed.contains(next)) continue;

            Rect nextRect = next.getRect();

            // 检查垂直排列
            boolean columnMatch = Math.abs(nextRect.left - currentRect.left) <= tolerance;
            // Math.max turns negative gaps into 0, so any block starting above the current bottom
            // passes the row test however far up it starts.
            boolean rowMatch = Math.max(0, nextRect.top - currentRect.bottom) <= verticalTolerance;

            if (columnMatch && rowMatch) {
                group.add(next);
                currentRect = unionRect(currentRect, nextRect);
            }
        }

        return group;
    }

    /**
     * Always returns a new Rect and leaves both inputs unmodified; a null side yields a copy of
     * the other, and two nulls yield null.
     */
    private static Rect unionRect(Rect rect1, Rect rect2) {
        // 添加null检查
        if (rect1 == null) {
            return rect2 != null ? new Rect(rect2) : null;
        }
        if (rect2 == null) {
            return new Rect(rect1);
        }

        return new Rect(
                Math.min(rect1.left, rect2.left),
                Math.min(rect1.top, rect2.top),
                Math.max(rect1.right, rect2.right),
                Math.max(rect1.bottom, rect2.bottom)
        );
    }

    /**
     * Orders the group by reading direction, then builds a new block from it. The block's text
     * joins the members' texts in that order, its rect is their union, its line count is their
     * sum, and it is vertical if any member is. The OCR flag and language come from the first
     * block after sorting.
     */
    private static OcrResultVO mergeGroup(List<OcrResultVO> group, boolean continuousWriting, ReadingDirection direction) {
        if (group.isEmpty()) return null;
        if (group.size() == 1) return group.get(0);

        // 根据阅读方向对组内文本块进行排序
        List<OcrResultVO> sortedGroup = new ArrayList<>(group);

        // 只在组大于1个文本块时才需要排序
        if (group.size() > 1) {
            switch (direction) {
                case LEFT_TO_RIGHT:
                    // 从左到右排序（升序）
                    Collections.sort(sortedGroup, (a, b) -> {
                        Rect ra = a.getRect();
                        Rect rb = b.getRect();
                        // Members without a rect compare equal to everything, so the stable sort
                        // leaves them near where they started.
                        if (ra == null || rb == null) return 0;
                        return Integer.compare(ra.left, rb.left);
                    });
                    break;

                case RIGHT_TO_LEFT:
                    // 从右到左排序（降序）
                    Collections.sort(sortedGroup, (a, b) -> {
                        Rect ra = a.getRect();
                        Rect rb = b.getRect();
                        if (ra == null || rb == null) return 0;
                        return Integer.compare(rb.left, ra.left);
                    });
                    break;

                case TOP_TO_BOTTOM:
                    // 从上到下排序
                    Collections.sort(sortedGroup, (a, b) -> {
                        Rect ra = a.getRect();
                        Rect rb = b.getRect();
                        if (ra == null || rb == null) return 0;
                        return Integer.compare(ra.top, rb.top);
                    });
                    break;

            }
            for (int i = 0; i < sortedGroup.size(); i++) {
                OcrResultVO block = sortedGroup.get(i);
                Rect rect = block.getRect();
            }
        }

        OcrResultVO merged = new OcrResultVO();
        StringBuilder textBuilder = new StringBuilder();
        // Seeding with a copy of the first rect means the loop's first union, with that same rect,
        // changes nothing.
        Rect mergedRect = new Rect(sortedGroup.get(0).getRect());
        int totalLines = 0;
        boolean isVertical = false;

        String language = sortedGroup.get(0).getOcrLanguage();

        // 按组内排序后的顺序合并文本
        for (int i = 0; i < sortedGroup.size(); i++) {
            OcrResultVO block = sortedGroup.get(i);
            String text = block.getSourceStr();

            if (!TextUtils.isEmpty(text)) {
                if (i > 0) {
                    // With continuousWriting the texts are concatenated directly; otherwise each
                    // later piece gets a leading space. Empty texts add nothing, and if the first
                    // text is empty the next one's leading space is removed by trim, so "", "A",
                    // "B" gives "A B".
                    if (continuousWriting) {
                        textBuilder.append(text);
                    } else {
                        textBuilder.append(" ").append(text);
                    }
                } else {
                    textBuilder.append(text);
                }
            }

            // 合并矩形框
            mergedRect = unionRect(mergedRect, block.getRect());
            //合并行数
            totalLines += block.getLines();
            // 如果任何块是竖版的，则整个组标记为竖版
            if (block.isVerticalState()) {
                isVertical = true;
            }
        }

        // trim also strips any spaces at the outer ends of the first and last member texts.
        merged.setSourceStr(textBuilder.toString().trim());
        merged.setRect(mergedRect);
        merged.setLines(totalLines);
        merged.setVerticalState(isVertical);
        merged.setOcrFlag(sortedGroup.get(0).getOcrFlag());
        merged.setOcrLanguage(language);

        return merged;
    }
}
