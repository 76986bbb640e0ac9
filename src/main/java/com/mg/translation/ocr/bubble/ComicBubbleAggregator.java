/*
 * Turns per-line OCR results into one result per speech bubble. aggregate lets each bubble, in
 * list order, claim unclaimed lines whose rect centre lies inside it, and merges them with
 * mergeLines. It then appends leftover lines that have text. mergeLines chooses a reading
 * direction and drops undersized lines. For vertical text it also classifies the lines with
 * analyzeStripMode and may rebuild the text with reorderPureStripMode. Otherwise it sorts and
 * joins the lines, returning the union rect plus a copy of the bubble rect.
 */
package com.mg.translation.ocr.bubble;

import android.graphics.Rect;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ComicBubbleAggregator {

    private static final String TAG = "BubbleAggregator";
    private ComicBubbleAggregator() {}

    public static List<OcrResultVO> aggregate(List<BubbleBox> bubbles, List<OcrResultVO> lines) {
        // A new list is always returned. With no bubbles every line, nulls included, is copied
        // over unfiltered, unlike the final pass, which drops null and empty-text lines.
        List<OcrResultVO> out = new ArrayList<>();
        if (lines == null || lines.isEmpty()) {
            return out;
        }
        if (bubbles == null || bubbles.isEmpty()) {
            out.addAll(lines);
            return out;
        }
        // Claiming is first-come: a line centred in two overlapping bubbles goes only to the
        // earlier bubble. A bubble that claims nothing gets null from mergeLines and adds no
        // entry.
        boolean[] used = new boolean[lines.size()];
        for (BubbleBox b : bubbles) {
            if (b == null || b.getRect() == null) continue;
            List<OcrResultVO> selected = new ArrayList<>();
            for (int i = 0; i < lines.size(); i++) {
                if (used[i]) continue;
                OcrResultVO line = lines.get(i);
                if (line == null || line.getRect() == null) continue;
                if (isLineInBubble(line.getRect(), b.getRect())) {
                    selected.add(line);
                    used[i] = true;
                }
            }
            OcrResultVO merged = mergeLines(selected, b);
            if (merged != null) {
                out.add(merged);
            }
        }
        // Leftover lines keep their input order and come after all merged bubbles.
        for (int i = 0; i < lines.size(); i++) {
            if (used[i]) continue;
            OcrResultVO line = lines.get(i);
            if (line == null || TextUtils.isEmpty(line.getSourceStr())) continue;
            out.add(line);
        }
        return out;
    }

    // ════════════════════════════════════════════════════════════════
    // strip 模式分析
    // ════════════════════════════════════════════════════════════════

    /**
     * 竖排气泡内 OCR 行的三种形态，见 analyzeStripMode。
     */
    public enum StripMode {
        /** 其他情况，不做额外处理。 */
        NORMAL,
        /** 横行与竖行并存：≥2 条横行且有竖行，或 ≥1 条宽横行且 ≥2 条竖行；只保留竖行。 */
        MIXED,
        /** ≥2 条 ≥2 字横行且没有竖行。 */
        PURE_STRIP
    }

    /**
     * 分析结果。
     *
     * @param mode          识别出的模式
     * @param filteredLines MIXED 时仅含竖行的列表；其他模式为输入 lines 原引用
     */
    public static final class StripModeAnalysis {
        final StripMode mode;
        final List<OcrResultVO> filteredLines;

        public StripModeAnalysis(StripMode mode, List<OcrResultVO> filteredLines) {
            this.mode = mode;
            this.filteredLines = filteredLines;
        }
    }

    /**
     * 分析一组 OCR 行是否为 strip 形态（同一瘦长气泡内出现多条横行）。
     * <p>
     * 规则（仅对 height ≥ 2 × width 的气泡生效）：
     * <ul>
     *   <li>PURE_STRIP：≥2 条横行（sourceStr.length() ≥2 且 vertical_state=false），且没有竖行</li>
     *   <li>MIXED：≥2 条横行且有竖行；或 ≥1 条宽度 ≥ 气泡宽/2 的横行且 ≥2 条竖行</li>
     *   <li>NORMAL：其他</li>
     * </ul>
     * <p>不区分 OCR 语言；同一规则对所有语言等价。
     *
     * @param lines      同一气泡聚合内的 OCR 行
     * @param bubbleRect 气泡 rect
     * @return analysis，MIXED 时列表被过滤为仅保留竖行
     */
    private static StripModeAnalysis analyzeStripMode(List<OcrResultVO> lines, Rect bubbleRect) {
        if (bubbleRect == null || bubbleRect.width() <= 0 || bubbleRect.height() <= 0) {
            return new StripModeAnalysis(StripMode.NORMAL, lines);
        }
        // 仅 height >= 2 * width 的瘦长气泡才可能是 strip 模式
        if (bubbleRect.height() < bubbleRect.width() * 2) {
            return new StripModeAnalysis(StripMode.NORMAL, lines);
        }

        int horizontalRowCount = 0;
        int horizontalWideRowCount = 0;
        int verticalRowCount = 0;
        List<OcrResultVO> verticalOnly = new ArrayList<>();

        for (OcrResultVO line : lines) {
            // Lines without text are skipped. Single-character horizontal lines count toward
            // nothing, so they neither trigger a strip mode nor survive the MIXED vertical-only
            // list.
            if (line == null || TextUtils.isEmpty(line.getSourceStr())) continue;
            if (line.isVerticalState()) {
                // 竖行计数并保留，供 MIXED 使用
                verticalRowCount++;
                verticalOnly.add(line);
            } else if (line.getSourceStr().length() >= 2) {
                horizontalRowCount++;
                Rect r = line.getRect();
                if (r != null && r.width() * 2 >= bubbleRect.width()) {
                    horizontalWideRowCount++;
                }
            }
        }

        if (horizontalRowCount >= 2) {
            if (verticalRowCount > 0) {
                return new StripModeAnalysis(StripMode.MIXED, verticalOnly);
            }
            return new StripModeAnalysis(StripMode.PURE_STRIP, lines);
        }
        if (horizontalWideRowCount >= 1 && verticalRowCount >= 2) {
            return new StripModeAnalysis(StripMode.MIXED, verticalOnly);
        }
        return new StripModeAnalysis(StripMode.NORMAL, lines);
    }

    /**
     * 判断语言是否为 CJK（中文/日文/韩文）。CJK 横排字符间无视觉空白，拼接时不应插空格；
     * Latin 横排（英/西/葡/法/意等）单词间需空格分词。
     */
    private static boolean isCjkLanguage(String ocrLanguage) {
        if (TextUtils.isEmpty(ocrLanguage)) return false;
        String lang = ocrLanguage.toLowerCase();
        return lang.startsWith("zh") || lang.startsWith("ja") || lang.startsWith("ko");
    }


    private static boolean isLineInBubble(Rect line, Rect bubble) {
        // Only the line's centre point is tested, so a line may stick out of the bubble and still
        // belong to it. Rect.contains treats right and bottom as exclusive.
        int cx = line.centerX();
        int cy = line.centerY();
        return bubble.contains(cx, cy);
    }

    public static OcrResultVO mergeLines(List<OcrResultVO> lines, BubbleBox bubble) {
        if (lines == null || lines.isEmpty()) {
            return null;
        }
        // Direction is decided in this order: the bubble's own vertical flag, then a tall shape,
        // then a character-count vote. Example: 6 characters on vertical lines against 4 on
        // horizontal ones gives 12 > 10, so the text is vertical; a 5/5 split stays horizontal.
        boolean voteVertical = bubble.isVertical();
        if (!voteVertical) {
            // 兜底：气泡足够瘦长即视为竖排，否则按各行字符数投票
            Rect bubbleRect = bubble.getRect();
            if (bubbleRect != null && bubbleRect.width() > 0
                    && bubbleRect.height() >= bubbleRect.width() * 2) {
                voteVertical = true;
            } else {
                int totalChars = 0;
                int verticalChars = 0;
                for (OcrResultVO l : lines) {
                    if (l == null || TextUtils.isEmpty(l.getSourceStr())) continue;
                    int len = l.getSourceStr().length();
                    totalChars += len;
                    if (l.isVerticalState()) {
                        verticalChars += len;
                    }
                }
                voteVertical = totalChars > 0 && verticalChars * 2 > totalChars;
            }
        }
        List<OcrResultVO> toMerge = lines;

        // ── L4：尺寸异常行过滤 ──
        // 主尺寸（竖排=width，横排=height）小于中位数 50% 的行被剔除。
        // 竖排时，主尺寸过小但中心 x 与中位数距离 ≤ 容差（与 size 中位数同量级，至少 30px）
        // 的行仍保留。
        if (toMerge.size() >= 3) {
            // n/2 picks the upper middle for even counts. Null lines or rects count as size 0 and
            // centre 0, which pulls both medians down.
            int n = toMerge.size();
            int[] sizes = new int[n];
            // 竖排为中心 x，横排为中心 y
            int[] centerXs = new int[n];
            for (int i = 0; i < n; i++) {
                OcrResultVO l = toMerge.get(i);
                Rect r = (l != null) ? l.getRect() : null;
                sizes[i] = (r != null) ? (voteVertical ? r.width() : r.height()) : 0;
                centerXs[i] = (r != null) ? (voteVertical ? r.centerX() : r.centerY()) : 0;
            }
            int[] sorted = sizes.clone();
            Arrays.sort(sorted);
            int median = sorted[n / 2];

            int[] sortedCX = centerXs.clone();
            Arrays.sort(sortedCX);
            int medianCX = sortedCX[n / 2];

            // Example: sizes 40, 42, 15, 44 sort to 15, 40, 42, 44, giving median 42 and threshold
            // 21. The 15 line is dropped unless the text is vertical and its centre x is within
            // max(42,30)=42 of the median centre. The filtered list is used only if it removed
            // something and kept at least one line. A median of 0 skips the filter.
            if (median > 0) {
                int sizeThreshold = median / 2; // 主尺寸 < 中位数 50% → 疑似噪点
                int posTolerance = Math.max(median, 30); // 同列容差：不小于 size 中位数，至少 30px
                List<OcrResultVO> filtered = new ArrayList<>();
                StringBuilder discarded = new StringBuilder();
                StringBuilder savedByPos = new StringBuilder();
                for (int i = 0; i < n; i++) {
                    if (sizes[i] >= sizeThreshold) {
                        filtered.add(toMerge.get(i));
                        continue;
                    }
                    // size 过滤触发，判断是否可通过几何位置救回
                    if (voteVertical && Math.abs(centerXs[i] - medianCX) <= posTolerance) {
                        filtered.add(toMerge.get(i));
                        OcrResultVO l = toMerge.get(i);
                        savedByPos.append(" [size=").append(sizes[i])
                                .append(" center=").append(centerXs[i])
                                .append(" dist=").append(Math.abs(centerXs[i] - medianCX))
                                .append(" text=\"").append(l != null ? l.getSourceStr() : "null").append("\"]");
                        continue;
                    }
                    OcrResultVO l = toMerge.get(i);
                    discarded.append(" [size=").append(sizes[i])
                            .append(" text=\"").append(l != null ? l.getSourceStr() : "null").append("\"]");
                }
                if (!filtered.isEmpty() && filtered.size() < toMerge.size()) {
                    toMerge = filtered;
                }
            }
        } else if (toMerge.size() == 2) {
            // ── L4b：2 行合并专用的小行过滤 ──
            // 如果较小行的主尺寸（横排=height，竖排=width）仅为较大行的 ≤ 55%，
            // 且较小行字符数 < 较大行字符数 × 60%，则判定为小行误识，只保留较大行。
            OcrResultVO a = toMerge.get(0);
            OcrResultVO b = toMerge.get(1);
            Rect aR = (a != null) ? a.getRect() : null;
            Rect bR = (b != null) ? b.getRect() : null;
            if (aR != null && bR != null) {
                int aSize = voteVertical ? aR.width() : aR.height();
                int bSize = voteVertical ? bR.width() : bR.height();
                // Example: heights 20 and 40 pass the first test because 20×100=2000 ≤ 40×55=2200.
                // With 2 and 10 characters, 200 < 600, so only the taller line is merged. Equal
                // sizes make the first line the larger. A smaller line with no text fails smallLen
                // ≥ 1, and both lines are then kept.
                int maxSize = Math.max(aSize, bSize);
                int minSize = Math.min(aSize, bSize);
                // 55% 阈值：较小行主尺寸明显小于较大行
                if (maxSize > 0 && minSize * 100 <= maxSize * 55) {
                    OcrResultVO big = (aSize >= bSize) ? a : b;
                    OcrResultVO small = (aSize >= bSize) ? b : a;
                    int bigLen = (big != null && big.getSourceStr() != null) ? big.getSourceStr().length() : 0;
                    int smallLen = (small != null && small.getSourceStr() != null) ? small.getSourceStr().length() : 0;
                    // 60% 阈值：较小行字符数明显少于较大行
                    if (smallLen >= 1 && bigLen > 0 && smallLen * 100 < bigLen * 60) {
                        big.getSourceStr();
                        small.getSourceStr();
                        // 只保留较大的行，放在一个新的 List 里替代
                        List<OcrResultVO> kept = new ArrayList<>(1);
                        kept.add(big);
                        toMerge = kept;
                    }
                }
            }
        }

        // ── strip 模式分类 + PURE_STRIP 重排 ──
        // 仅竖排：PURE_STRIP 重排成功则直接使用重排文本；MIXED 只保留竖行。
        String orderedText = null;
        // analyzeStripMode returns NORMAL for bubbles shorter than twice their width. So a bubble
        // voted vertical by its flag or by character count, but not tall, gets no strip handling.
        if (voteVertical) {
            StripModeAnalysis analysis = analyzeStripMode(toMerge, bubble.getRect());
            if (analysis.mode == StripMode.PURE_STRIP) {
                orderedText = reorderPureStripMode(toMerge, bubble.getRect());
                if (TextUtils.isEmpty(orderedText)) {
                    orderedText = null; // 重排失败 → 回退普通排序
                }
            } else if (analysis.mode == StripMode.MIXED) {
                toMerge = analysis.filteredLines;
            }
        }

        // 排序：竖排 X轴优先（双列布局 → 从右到左），横排 Y轴优先（行优先）
        if (orderedText == null) {
            final boolean finalVertical = voteVertical;
            java.util.Collections.sort(toMerge, new java.util.Comparator<OcrResultVO>() {
                @Override
                public int compare(OcrResultVO a, OcrResultVO b) {
                    Rect ra = (a != null) ? a.getRect() : null;
                    Rect rb = (b != null) ? b.getRect() : null;
                    if (ra == null || rb == null) return 0;

                    if (finalVertical) {
                        // 竖排文字：X轴优先（从右到左），相同列X中心接近时按 top 排序
                        int xDiff = rb.centerX() - ra.centerX();
                        int maxW = Math.max(ra.width(), rb.width());
                        int tolX = maxW / 2;
                        if (Math.abs(xDiff) > tolX) {
                            return Integer.compare(rb.centerX(), ra.centerX());
                        }
                        return Integer.compare(ra.top, rb.top);
                    } else {
                        // 横排文字：Y轴优先（行优先），相同行 top 接近时X轴排序
                        int yDiff = ra.top - rb.top;
                        int maxH = Math.max(ra.height(), rb.height());
                        int tolY = maxH / 2;
                        if (Math.abs(yDiff) > tolY) {
                            return Integer.compare(ra.top, rb.top);
                        }
                        return Integer.compare(ra.left, rb.left);
                    }
                }
            });
        }


        // 拼接文本：
        //   - 竖排：严格按区域拼接，不添加分隔
        //   - 横排 CJK（中/日/韩）字符间无视觉空白，严格按区域拼接
        //   - 横排 Latin（英/西/葡/法等）单词间需空格分词，按区域用空格拼接
        String firstLanguage = null;
        // The separator depends on the first line in sorted order that carries a language. If no
        // line does, horizontal text is joined with spaces.
        for (OcrResultVO line : toMerge) {
            if (line != null && !TextUtils.isEmpty(line.getOcrLanguage())) {
                firstLanguage = line.getOcrLanguage();
                break;
            }
        }
        boolean cjkLanguage = isCjkLanguage(firstLanguage);
        String separator = "";
        if (!voteVertical && !cjkLanguage) {
            separator = " ";
        }

        String ocrLanguage = null;
        int ocrFlag = 0;

        StringBuilder sb = new StringBuilder();
        Rect union = null;
        // This loop runs even when orderedText will replace the text, because it also builds the
        // union rect and picks the first non-null language and first non-zero flag among lines
        // with text.
        for (int i = 0; i < toMerge.size(); i++) {
            OcrResultVO line = toMerge.get(i);
            if (line == null) continue;

            String text = line.getSourceStr();
            if (TextUtils.isEmpty(text)) continue;
            if (orderedText == null) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(text);
            }

            Rect r = line.getRect();
            if (r != null) {
                if (union == null) {
                    union = new Rect(r);
                } else {
                    union.union(r);
                }
            }

            if (ocrLanguage == null) {
                ocrLanguage = line.getOcrLanguage();
            }
            if (ocrFlag == 0) {
                ocrFlag = line.getOcrFlag();
            }
        }

        // PURE_STRIP 重排产物覆盖拼接结果
        if (orderedText != null) {
            sb.setLength(0);
            sb.append(orderedText);
        }

        // An all-empty merge returns null, and aggregate then adds nothing for this bubble.
        if (sb.length() == 0) {
            return null;
        }

        // 汇总各行信息用于调试
        StringBuilder lineDetails = new StringBuilder();
        for (int i = 0; i < toMerge.size(); i++) {
            OcrResultVO line = toMerge.get(i);
            if (line == null) continue;
            Rect r = line.getRect();
            lineDetails.append("\n    [排序").append(i).append("] rect=")
                    .append(r != null ? r.toShortString() : "null")
                    .append(" text=\"").append(line.getSourceStr()).append("\"");
        }
        toMerge.size();

        OcrResultVO result = new OcrResultVO();
        result.setSourceStr(sb.toString());
        // The union of the merged line rects is used, falling back to a copy of the bubble rect
        // only when no line had a rect.
        result.setRect(union != null ? union : new Rect(bubble.getRect()));
        if (bubble.getRect() != null) {
            result.setBubbleRect(new Rect(bubble.getRect()));
        }
        // Reports the line count after filtering, never below 1.
        result.setLines(Math.max(1, toMerge.size()));
        result.setVerticalState(voteVertical);
        result.setOcrLanguage(ocrLanguage);
        result.setOcrFlag(ocrFlag);
        return result;
    }

    // ════════════════════════════════════════════════════════════════
    // PURE_STRIP 模式重排：按 slot 列（降序）+ 行内从上到下填槽
    // ════════════════════════════════════════════════════════════════

    /**
     * 对 PURE_STRIP 模式的 strip 横行按"竖排语义"重排：
     * <ol>
     *   <li>横向切分面板宽度为等宽 slot（slot 数 = 各行最大字符数）</li>
     *   <li>每行的字符按其中心 x 落入对应 slot</li>
     *   <li>列按 slot index 降序输出（右→左）</li>
     *   <li>同一 slot 内字符按所在行 top 升序从上到下输出</li>
     * </ol>
     */
    private static String reorderPureStripMode(List<OcrResultVO> lines, Rect bubbleRect) {
        if (lines == null || lines.isEmpty() || bubbleRect == null) return null;

        // 总 slot 数 = 任一行最大字符数
        int maxChars = 0;
        for (OcrResultVO line : lines) {
            if (line == null || TextUtils.isEmpty(line.getSourceStr())) continue;
            maxChars = Math.max(maxChars, line.getSourceStr().length());
        }
        if (maxChars <= 0) return null;

        // 按 top 升序排序
        List<OcrResultVO> sorted = new ArrayList<>(lines);
        java.util.Collections.sort(sorted, new java.util.Comparator<OcrResultVO>() {
            @Override
            public int compare(OcrResultVO a, OcrResultVO b) {
                Rect ra = (a != null) ? a.getRect() : null;
                Rect rb = (b != null) ? b.getRect() : null;
                return Integer.compare(ra != null ? ra.top : 0, rb != null ? rb.top : 0);
            }
        });

        // 对 slot 字符进行扫描，并放置到最终的 槽中
        int outerLeft = bubbleRect.left;
        int width = bubbleRect.width();
        // Example: bubble left 100 and width 60, with a longest line of 3 characters, gives slotW
        // 20. "ABC" spanning 100..160 has character centres at 110, 130 and 150, landing in slots
        // 0, 1 and 2. A lower line "DE" spanning 120..160 has centres at 130 and 150, landing in
        // slots 1 and 2. Reading slots high to low gives "CEBDA".
        float slotW = (float) width / maxChars;
        if (slotW <= 0) slotW = 1;

        TreeMap<Integer, StringBuilder> buckets = new TreeMap<>();

        for (OcrResultVO line : sorted) {
            if (line == null) continue;
            String text = line.getSourceStr();
            if (TextUtils.isEmpty(text)) continue;
            Rect r = line.getRect();

            int rxLeft = (r != null) ? r.left : outerLeft;
            int rw = (r != null) ? r.width() : width;
            if (rw <= 0) rw = width;

            int n = text.length();
            float charW = (float) rw / n;

            for (int i = 0; i < n; i++) {
                char c = text.charAt(i);
                // 按字符中心 x 计算 slot 下标
                int xleft = (int) (((i + 0.5f) * charW + rxLeft - outerLeft) / slotW);
                if (xleft < 0) xleft = 0;
                StringBuilder known = buckets.get(xleft);
                if (known == null) {
                    known = new StringBuilder();
                    buckets.put(xleft, known);
                }
                known.append(c);
            }
        }

        if (buckets.isEmpty()) return null;

        StringBuilder ordered = new StringBuilder();
        // TreeMap keeps slots sorted, so the descending view emits the rightmost column first,
        // matching right-to-left vertical reading.
        for (Map.Entry<Integer, StringBuilder> e : buckets.descendingMap().entrySet()) {
            ordered.append(e.getValue());
        }

        return ordered.toString();
    }
}
