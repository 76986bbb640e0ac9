/*
 * Joins neighbouring OCR text blocks into paragraph blocks. groupOcrResults decides whether most
 * blocks are vertical and sorts a copy of the blocks in reading order, using a comparator scaled
 * by the median column width or line height. It then grows a group greedily from each unused block
 * by scanning later blocks that sit just to its left (vertical) or just below it (horizontal).
 * canMerge vets each candidate pair with layout and text tests built on isHeadingLike, isListItem,
 * isShortOrNumeric and isReadableText. mergeBlocks folds each group into one result, and groups of
 * one are returned as the original objects.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class TextBlockMerger {
    /**
     * Returns a fresh Rect even when one side is null, so a growing group rect never alters a
     * block's own rect; two nulls give null. E.g. (0,0,10,10) and (5,-2,20,8) give (0,-2,20,10).
     */
    public static Rect union(Rect first, Rect second) {
        if (first == null) {
            return second != null ? new Rect(second.left, second.top, second.right, second.bottom) : null;
        }
        if (second == null) {
            return new Rect(first.left, first.top, first.right, first.bottom);
        }
        return new Rect(Math.min(first.left, second.left), Math.min(first.top, second.top),
                Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    /**
     * Rejects empty text, text in which more than 30% of the trimmed characters are neither
     * letters, digits, whitespace nor the listed punctuation, any character repeated four times in
     * a row, and the listed triples. E.g. "a#b$c" has 2 junk characters out of 5, a ratio of 0.4,
     * so it fails.
     */
    public static boolean isReadableText(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String normalized = text.trim();
        int totalLength = normalized.length();
        int junkCount = 0;
        for (char c : normalized.toCharArray()) {
            if (!Character.isLetterOrDigit(c) && !Character.isWhitespace(c) && ".,!?;:()[]{}\"'-".indexOf(c) == -1) {
                junkCount++;
            }
        }
        // Whitespace-only input trims to length 0 and is rejected here before any division.
        if (totalLength <= 0 || ((float) junkCount / totalLength) > 0.3f) {
            return false;
        }
        // The bound keeps i+3 in range; strings shorter than 4 characters skip this run check.
        for (int i = 0; i < normalized.length() - 3; i++) {
            char current = normalized.charAt(i);
            if (normalized.charAt(i + 1) == current && normalized.charAt(i + 2) == current && normalized.charAt(i + 3) == current) {
                return false;
            }
        }
        // These triples fail even without a run of four, e.g. "zooo" is rejected here.
        String[] invalidPatterns = {"lll", "rrr", "|||", "```", "~~~", "___", "ooo", "000"};
        for (String pattern : invalidPatterns) {
            if (normalized.contains(pattern)) {
                return false;
            }
        }
        return true;
    }

    /**
     * matches needs the whole string to match, hence the trailing .*; "a) apple", "12 apples" and
     * "A. Smith" all count as list items.
     */
    public static boolean isListItem(String text) {
        String trimmed = text.trim();
        // Matches a leading bullet or dash, a leading run of digits followed by '.', ')' or
        // whitespace, or a single letter followed by '.' or ')'.
        return trimmed.startsWith("•") || trimmed.startsWith("·") || trimmed.startsWith("-") || trimmed.startsWith("*") || trimmed.matches("^(\\d+[.)\\s]|[a-zA-Z][.)]).*");
    }

    /**
     * True for trimmed text of at most 10 characters, for text holding a vertical bar or
     * box-drawing bar, for all-digit text, for year-first dates joined by - or /, and for amounts
     * such as 12.50 with an optional $. Past 10 characters only the bar and pattern tests apply,
     * e.g. "12345678901" matches the all-digit pattern.
     */
    public static boolean isShortOrNumeric(String text) {
        String trimmed = text.trim();
        return trimmed.length() <= 10 || trimmed.contains("|") || trimmed.contains("│") || trimmed.contains("┃") || trimmed.contains("║") || trimmed.matches("^\\d+$") || trimmed.matches("^\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}$") || trimmed.matches("^\\$?\\d+(\\.\\d{2})?$");
    }

    /**
     * Tests the untrimmed text, up to 50 characters. Text longer than 3 characters that
     * upper-casing leaves unchanged counts when it has a cased letter or no letter at all, so
     * "SUMMARY" and "----" qualify while uncased scripts such as Chinese do not. Otherwise it must
     * start with digits followed by '.', ')' or whitespace, as in "1. Intro".
     */
    public static boolean isHeadingLike(String text) {
        if (text.length() > 50) {
            return false;
        }
        if (text.equals(text.toUpperCase()) && text.length() > 3 && (!text.equals(text.toLowerCase()) || !text.matches("(?s).*\\p{L}.*"))) {
            return true;
        }
        return text.matches("^\\d+[.)\\s].*");
    }

    /**
     * An empty group gives null and a one-block group returns that same block; otherwise a new
     * result joins the non-empty texts in group order, unions the rects, sums the line counts, is
     * vertical if any member is, and takes flag and language from the first block.
     */
    public static OcrResultVO mergeBlocks(ArrayList<OcrResultVO> group, boolean needSpace) {
        if (group.isEmpty()) {
            return null;
        }
        if (group.size() == 1) {
            return group.get(0);
        }
        OcrResultVO merged = new OcrResultVO();
        StringBuilder sb = new StringBuilder();
        // Starts from a copy of the first block's rect, so the members' rects stay untouched while
        // the union grows.
        Rect combinedRect = new Rect(group.get(0).getRect());
        String lang = group.get(0).getOcrLanguage();
        int i = 0;
        boolean hasVertical = false;
        int lineCount = 0;
        while (i < group.size()) {
            OcrResultVO block = group.get(i);
            String text = block.getSourceStr();
            if (!TextUtils.isEmpty(text)) {
                // Separators go only between blocks: "foo" and "bar" give "foobar" when needSpace
                // is true and "foo bar" when it is false; an empty first text leaves a leading
                // space that the final trim removes.
                if (i > 0) {
                    if (needSpace) {
                        sb.append(text);
                    } else {
                        sb.append(" ").append(text);
                    }
                } else {
                    sb.append(text);
                }
            }
            if (block.getRect() != null) {
                combinedRect = union(combinedRect, block.getRect());
            }
            lineCount += block.getLines();
            if (block.isVerticalState()) {
                hasVertical = true;
            }
            i++;
        }
        merged.setSourceStr(sb.toString().trim());
        merged.setRect(combinedRect);
        merged.setLines(lineCount);
        merged.setVerticalState(hasVertical);
        merged.setOcrFlag(group.get(0).getOcrFlag());
        merged.setOcrLanguage(lang);
        return merged;
    }

    /**
     * Page measures shared by the canMerge calls of one grouping pass: region is the union of all
     * block rects (null if none) and pageWidth is the screen width, with -1 meaning unknown.
     */
    public static final class MergeContext {
        public Rect region;
        public int pageWidth;

        public MergeContext() {
            this.region = null;
            this.pageWidth = -1;
        }
    }

    public static ArrayList<OcrResultVO> groupOcrResults(Context context, ArrayList<OcrResultVO> allResults, boolean needSpace, int screenWidth) {
        int areaSum;
        // Every path returns a new list and only copies are sorted, so the caller's list keeps its
        // order; with no context, or when AppHelper.isOcrDuanluoLineMode is false, the blocks come
        // back unmerged.
        if (allResults.isEmpty()) {
            return new ArrayList<>();
        }
        if (context == null) {
            return new ArrayList<>(allResults);
        }
        if (!AppHelper.isOcrDuanluoLineMode(context)) {
            return new ArrayList<>(allResults);
        }
        int displayCount = Math.min(allResults.size(), 10);
        for (int i = 0; i < displayCount; i++) {
            OcrResultVO vo = allResults.get(i);
            Rect debugRect = vo.getRect();
        }
        int verticalCount = 0;
        int areaSum2 = 0;
        Rect allBounds = null;
        Rect pageRect = null;
        for (OcrResultVO vo2 : allResults) {
            if (vo2.isVerticalState()) {
                verticalCount++;
            }
            Rect r = vo2.getRect();
            if (r != null) {
                areaSum2 += r.width() * r.height();
                if (allBounds == null) {
                    allBounds = new Rect(r);
                } else {
                    allBounds.union(r);
                }
            }
        }
        // The page counts as vertical only when more than 60% of blocks are vertical, e.g. 7 of 10
        // (0.7) is vertical and 6 of 10 is not.
        boolean isVerticalPage = allResults.size() > 0 && (verticalCount / ((float) allResults.size())) > 0.6f;
        if (allResults.size() > 0) {
            areaSum = areaSum2 / allResults.size();
        } else {
            areaSum = 0;
        }
        ArrayList<OcrResultVO> mergedResults;
        if (isVerticalPage) {
            // Vertical text: each block is a column, neighbours are searched to its left
            MergeContext ctx = new MergeContext();
            int areaSum3 = 0;
            for (OcrResultVO vo3 : allResults) {
                vo3.isVerticalState();
                Rect r2 = vo3.getRect();
                if (r2 != null) {
                    areaSum3 += r2.width() * r2.height();
                    if (pageRect == null) {
                        pageRect = new Rect(r2);
                    } else {
                        pageRect.union(r2);
                    }
                }
            }
            if (allResults.size() > 0) {
                allResults.size();
            }
            if (allResults.size() > 0) {
                int i2 = areaSum3 / allResults.size();
            }
            // canMerge uses the region and the screen width to judge how much of the page a block
            // spans.
            ctx.region = pageRect;
            ctx.pageWidth = screenWidth;
            ArrayList<OcrResultVO> sortedAll = new ArrayList<>(allResults);
            // The median width scales the column sort. The widths are sorted and the upper middle
            // one is taken, e.g. 12, 20, 30, 40 give 30; the default is 15 when no block has a
            // positive width.
            int medianWidth = 15;
            if (!sortedAll.isEmpty()) {
                ArrayList<Integer> widths = new ArrayList<>(sortedAll.size());
                Iterator<OcrResultVO> it = sortedAll.iterator();
                while (it.hasNext()) {
                    OcrResultVO vo4 = it.next();
                    if (vo4 != null) {
                        Rect r3 = vo4.getRect();
                        if (r3 != null) {
                            int width = r3.width();
                            if (width > 0) {
                                widths.add(Integer.valueOf(width));
                            }
                        }
                    }
                }
                if (!widths.isEmpty()) {
                    Collections.sort(widths);
                    medianWidth = Math.max(1, widths.get(widths.size() / 2).intValue());
                }
            }
            int medianWidth2 = Math.max(1, medianWidth);
            // Collections.sort may throw IllegalArgumentException when a comparator breaks its
            // contract, so a plainer comparator is tried instead of failing the whole pass.
            try {
                Collections.sort(sortedAll, new ColumnOrderComparator(medianWidth2));
            } catch (IllegalArgumentException e) {
                Collections.sort(sortedAll, new IndexedComparator(2));
            }
            mergedResults = new ArrayList<>();
            // Blocks already emitted are listed here, so a block absorbed into an earlier group is
            // never emitted again; contains compares with equals.
            ArrayList<OcrResultVO> usedBlocks = new ArrayList<>();
            for (int i3 = 0; i3 < sortedAll.size(); i3++) {
                OcrResultVO current = sortedAll.get(i3);
                if (!usedBlocks.contains(current)) {
                    ArrayList<OcrResultVO> group = new ArrayList<>();
                    group.add(current);
                    Rect groupRect = current.getRect();
                    if (groupRect != null) {
                        Rect r4 = current.getRect();
                        // Per-line height is the rect height divided by the line count, at least
                        // 15; e.g. height 90 over 3 lines gives 30.
                        int charHeight = r4 == null ? 15 : Math.max(r4.height() / Math.max(current.getLines(), 1), 15);
                        for (int j = i3 + 1; j < sortedAll.size(); j++) {
                            OcrResultVO next = sortedAll.get(j);
                            if (!usedBlocks.contains(next)) {
                                Rect nextRect = next.getRect();
                                if (nextRect != null) {
                                    // The candidate must end 0 to 150 px left of the group, with
                                    // its top within 0.8 of charHeight; e.g. charHeight 30 allows
                                    // a top offset of 24 px.
                                    int leftGap = groupRect.left - nextRect.right;
                                    if (leftGap >= 0 && leftGap <= 150 && Math.abs(nextRect.top - groupRect.top) <= ((int) (charHeight * 0.8f))) {
                                        // A gap wider than 1.5 charHeight (45 px for charHeight
                                        // 30) ends the search for the whole group, not just for
                                        // this candidate.
                                        if (leftGap > ((int) (charHeight * 1.5f))) {
                                            break;
                                        }
                                        // Each candidate is judged against the group's first
                                        // block, not against the block added last.
                                        if (canMerge(current, next, ctx)) {
                                            group.add(next);
                                            // A group holds at most 5 blocks; the scan ends as
                                            // soon as the fifth joins, before the rect is widened.
                                            if (group.size() >= 5) {
                                                break;
                                            }
                                            // The widened rect moves the group's left edge, so the
                                            // next gap is measured from the leftmost column taken
                                            // so far.
                                            groupRect = union(groupRect, nextRect);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (group.size() > 1) {
                        mergedResults.add(mergeBlocks(group, needSpace));
                        usedBlocks.addAll(group);
                    } else {
                        mergedResults.add(current);
                        usedBlocks.add(current);
                    }
                }
            }
        } else {
            // Horizontal text: each block is a line, neighbours are searched below it
            MergeContext ctx2 = new MergeContext();
            int areaSum4 = 0;
            for (OcrResultVO vo5 : allResults) {
                vo5.isVerticalState();
                Rect r5 = vo5.getRect();
                if (r5 != null) {
                    areaSum4 += r5.width() * r5.height();
                    if (pageRect == null) {
                        pageRect = new Rect(r5);
                    } else {
                        pageRect.union(r5);
                    }
                }
            }
            if (allResults.size() > 0) {
                allResults.size();
            }
            if (allResults.size() > 0) {
                int i4 = areaSum4 / allResults.size();
            }
            ctx2.region = pageRect;
            ctx2.pageWidth = screenWidth;
            ArrayList<OcrResultVO> sortedAll2 = new ArrayList<>(allResults);
            // Uses the median height per text line, e.g. blocks of 40/2, 18/1 and 60/3 give 20, 18
            // and 20, which sort to 18, 20, 20 with median 20; the default is 15.
            int medianHeight = 15;
            if (!sortedAll2.isEmpty()) {
                ArrayList<Integer> heights = new ArrayList<>(sortedAll2.size());
                Iterator<OcrResultVO> it2 = sortedAll2.iterator();
                while (it2.hasNext()) {
                    OcrResultVO vo6 = it2.next();
                    if (vo6 != null) {
                        Rect r6 = vo6.getRect();
                        if (r6 != null) {
                            int height = r6.height() / Math.max(vo6.getLines(), 1);
                            if (height > 0) {
                                heights.add(Integer.valueOf(height));
                            }
                        }
                    }
                }
                if (!heights.isEmpty()) {
                    Collections.sort(heights);
                    medianHeight = Math.max(1, heights.get(heights.size() / 2).intValue());
                }
            }
            int medianHeight2 = Math.max(1, medianHeight);
            // Same fallback as the vertical path if the line comparator throws for inconsistent
            // comparisons.
            try {
                Collections.sort(sortedAll2, new LineOrderComparator(medianHeight2));
            } catch (IllegalArgumentException e2) {
                Collections.sort(sortedAll2, new PositionComparator(0));
            }
            mergedResults = new ArrayList<>();
            ArrayList<OcrResultVO> usedBlocks2 = new ArrayList<>();
            for (int i5 = 0; i5 < sortedAll2.size(); i5++) {
                OcrResultVO current2 = sortedAll2.get(i5);
                if (!usedBlocks2.contains(current2)) {
                    ArrayList<OcrResultVO> group2 = new ArrayList<>();
                    group2.add(current2);
                    Rect groupRect2 = current2.getRect();
                    if (groupRect2 != null) {
                        Rect r7 = current2.getRect();
                        // Same per-line estimate as the vertical path, at least 15.
                        int lineHeight = r7 == null ? 15 : Math.max(r7.height() / Math.max(current2.getLines(), 1), 15);
                        for (int j2 = i5 + 1; j2 < sortedAll2.size(); j2++) {
                            OcrResultVO next2 = sortedAll2.get(j2);
                            if (!usedBlocks2.contains(next2)) {
                                Rect nextRect2 = next2.getRect();
                                if (nextRect2 != null) {
                                    // The candidate must start 0 to 100 px below the group's
                                    // bottom, with left edges within 0.8 of lineHeight; e.g.
                                    // lineHeight 20 allows 16 px of indent.
                                    int bottomGap = nextRect2.top - groupRect2.bottom;
                                    if (bottomGap >= 0 && bottomGap <= 100 && Math.abs(nextRect2.left - groupRect2.left) <= ((int) (lineHeight * 0.8f))) {
                                        // A gap above twice lineHeight (40 px for lineHeight 20)
                                        // ends the group's scan; from lineHeight 50 up, the 100 px
                                        // cap is the tighter limit.
                                        if (bottomGap > ((int) (lineHeight * 2.0f))) {
                                            break;
                                        }
                                        if (canMerge(current2, next2, ctx2)) {
                                            group2.add(next2);
                                            if (group2.size() >= 5) {
                                                break;
                                            }
                                            groupRect2 = union(groupRect2, nextRect2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (group2.size() > 1) {
                        mergedResults.add(mergeBlocks(group2, needSpace));
                        usedBlocks2.addAll(group2);
                    } else {
                        mergedResults.add(current2);
                        usedBlocks2.add(current2);
                    }
                }
            }
        }
        int finalDisplayCount = Math.min(mergedResults.size(), 5);
        for (int i6 = 0; i6 < finalDisplayCount; i6++) {
            OcrResultVO vo7 = mergedResults.get(i6);
            if (vo7.getSourceStr().length() > 50) {
                vo7.getSourceStr().substring(0, 50);
            } else {
                vo7.getSourceStr();
            }
        }
        return mergedResults;
    }

    /**
     * Decides whether second may join a group led by first. A layout test compares first's extent
     * with the page, then text rules reject sentence ends, headings, list items, short, numeric or
     * table text, uneven lengths or word counts, and markdown markers. Finally both texts must be
     * readable and at least one must be long.
     */
    public static boolean canMerge(OcrResultVO first, OcrResultVO second, MergeContext ctx) {
        int measureSize;
        float referenceSize;
        String text1 = first.getSourceStr();
        String text2 = second.getSourceStr();
        if (TextUtils.isEmpty(text1) || TextUtils.isEmpty(text2)) {
            return false;
        }
        float occupyRatio = 1.0f;
        Rect rect1 = first.getRect();
        if (rect1 != null) {
            boolean isVerticalMode = first.isVerticalState();
            // Vertical blocks measure their height against the region height; horizontal blocks
            // measure their width against pageWidth when it is known, else against the region
            // width.
            int textSize = isVerticalMode ? rect1.height() : rect1.width();
            if (isVerticalMode) {
                if (ctx.region == null) {
                    measureSize = -1;
                } else {
                    measureSize = ctx.region.height();
                }
            } else if (ctx.pageWidth > 0) {
                measureSize = ctx.pageWidth;
            } else if (ctx.region == null) {
                measureSize = -1;
            } else {
                measureSize = ctx.region.width();
            }
            // With width 400 and pageWidth 1000 the ratio is 0.4, which lies between 0.15 and
            // 0.45, so it is boosted to 0.6 before clamping to [0, 1]. With no rect or no measure
            // the ratio stays 1.0 and the layout test passes.
            if (measureSize > 0) {
                occupyRatio = (float) textSize / measureSize;
                if (!isVerticalMode && ctx.pageWidth > 0 && (referenceSize = (float) textSize / ctx.pageWidth) > 0.15f && referenceSize < 0.45f) {
                    occupyRatio = Math.min(occupyRatio * 1.5f, 1.0f);
                }
                float occupyRatio2 = Math.max(0.0f, Math.min(1.0f, occupyRatio));
                occupyRatio = occupyRatio2;
            }
        }
        // Below 0.75, first's text must contain one of the listed characters and the ratio must
        // reach 0.5; e.g. 0.6 with a comma goes on, while 0.6 without one, or 0.4 with one,
        // returns false.
        if (occupyRatio < 0.75f) {
            // A short block is only merged when it contains punctuation and is not too short
            char[] specialChars = {',', ':', ';', '(', ')', '[', ']', '{', '}', '\"', '\''};
            int i = 0;
            while (true) {
                if (i >= specialChars.length) {
                    return false;
                }
                if (text1.indexOf(specialChars[i]) >= 0) {
                    if (occupyRatio < 0.5f) {
                        return false;
                    }
                    break;
                }
                i++;
            }
        }
        // Classifies both texts together: chars 19968 to 40959 count toward chineseCount and ASCII
        // letters toward englishCount; "zh" needs a strict majority, otherwise any English letter
        // gives "en".
        int chineseCount = 0;
        int englishCount = 0;
        for (char c : (text1 + text2).toCharArray()) {
            if (c >= 19968 && c <= 40959) {
                chineseCount++;
            } else if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                englishCount++;
            }
        }
        String language = chineseCount > englishCount ? "zh" : englishCount > 0 ? "en" : "unknown";
        // A first block that ends in sentence punctuation for its language closes the paragraph.
        // text1 has at least one character here, as checked at the top.
        if ("en".equals(language) && ".!?".indexOf(text1.charAt(text1.length() - 1)) >= 0) {
            return false;
        }
        if ("zh".equals(language) && "。！？".indexOf(text1.charAt(text1.length() - 1)) >= 0) {
            return false;
        }
        // These helpers see the untrimmed texts, and any text of 10 or fewer trimmed characters
        // already fails through isShortOrNumeric.
        if (isHeadingLike(text1) || isHeadingLike(text2) || isListItem(text1) || isListItem(text2) || isShortOrNumeric(text1) || isShortOrNumeric(text2)) {
            return false;
        }
        // Rejects lengths that differ by more than 80% of the longer one, e.g. 100 and 15 differ
        // by 85, which exceeds 80.
        if (Math.abs(text1.length() - text2.length()) > Math.max(text1.length(), text2.length()) * 0.8f) {
            return false;
        }
        int wordCount1 = text1.trim().split("\\s+").length;
        int wordCount2 = text2.trim().split("\\s+").length;
        // Both texts must have more than 3 words, or both at most 3; e.g. 5 words beside 2 fails.
        if ((wordCount1 > 3) != (wordCount2 > 3)) {
            return false;
        }
        // Emphasis, code-fence or heading markers in either text block the merge.
        String[] markdownMarkers = {"**", "__", "```", "```", "##", "###"};
        for (String marker : markdownMarkers) {
            if (text1.contains(marker) || text2.contains(marker)) {
                return false;
            }
        }
        // Besides readability, at least one text must be 20 or more characters long.
        return isReadableText(text1) && isReadableText(text2) && (text1.length() >= 20 || text2.length() >= 20);
    }
}
