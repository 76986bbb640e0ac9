/*
 * Turns OCR results for a comic bitmap into scored text regions. detectRegions filters the OCR
 * boxes, groups them into rows by vertical position, merges nearby boxes within each row, pads the
 * bounds to the image and sorts by descending score. Each stage is timed through
 * performanceMonitor, and settings supplies the minimum confidence, the smart-merge switch and the
 * sensitivity, so both public fields must be assigned before detection runs. If any stage throws,
 * one unmerged region is returned for each non-blank OCR result instead. computeConfidence and
 * detectLanguage are shared by the normal and fallback paths.
 */
package com.mg.translation.intelligent;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import unnamed.DisplayCompat;

public class SmartRegionDetector {
    public SmartRegionSettings settings;
    public SmartRegionPerformanceMonitor performanceMonitor;

    /**
     * Higher scores go to regions nearer the top (1000 minus top, negative below y=1000), plus
     * area/1000, confidence×100 and 2 per character capped at 50. Example: top 100, a 200×50 box,
     * confidence 0.9 and 10 characters give 900 + 10 + 90 + 20 = 1020.
     */
    public static float computeRegionScore(SmartRegionDetector detector, SmartTextRegion smartTextRegion){
        float top = 1000F - smartTextRegion.bounds.top;
        int area = smartTextRegion.bounds.width() * smartTextRegion.bounds.height();
        float areaScore = area * 0.001F;
        float confidenceScore = smartTextRegion.confidence * 100F;
        float lengthScore = Math.min(smartTextRegion.textLength * 2, 50);
        return top  + areaScore + confidenceScore + lengthScore;
    }

    /**
     * text must be non-null because trim is called on it. Example: "你好世界" in a 100×40 box starts
     * at 0.7, gains 0.1 for length over 1 (0.8), gains 0.1 for Chinese (0.9), and gains 0.05 for
     * aspect ratio 2.5, ending near 0.95.
     */
    public static float computeConfidence(int width, int height, String text){
        // 如果文本为空，返回极低置信度
        if (text.trim().isEmpty()) {
            return 0.1f;
        }

        String trimmedText = text.trim();
        float confidence = 0.7F;
        // 1. 根据文本长度调整置信度
        if (trimmedText.length() > 1) {
            confidence += 0.1f;
        }
        // Text longer than 5 also passed the length-over-1 check, so long text gains 0.2 in total.
        if (trimmedText.length() > 5) {
            confidence += 0.1f;
        }

        // 2. 根据文本内容特征调整置信度
        // 检查是否包含中文字符
        if (trimmedText.matches(".*[\\u4e00-\\u9fff].*")) {
            confidence += 0.1f;
        }
        // 检查是否包含英文
        else if (trimmedText.matches(".*[a-zA-Z].*")) {
            confidence += 0.05f;
        }

        // 3. 根据区域尺寸调整置信度
        if (width > 0 && height > 0) {
            float aspectRatio = (float) width / height;

            // 宽高比在 0.5-8.0 之间时提高置信度
            if (aspectRatio >= 0.5f && aspectRatio <= 8.0f) {
                confidence += 0.05f;
            }

        }

        // 4. 检查特殊字符模式
        // 如果文本全部是标点符号或符号，降低置信度
        if (trimmedText.matches("^[\\p{Punct}\\p{Symbol}]+$")) {
            confidence -= 0.2f;
        }

        // 5. 将置信度限制在 0.1-1.0 之间
        confidence = Math.max(0.1f, Math.min(1.0f, confidence));

        return confidence;
    }

    /**
     * Counts each character class over the trimmed text, then tests thresholds in a fixed order:
     * zh at 30%, en at 50%, ja and ko at 30%, then digits and symbols at 50%, else "mixed".
     * Example: "Hi 你好" has length 5 with 2 Chinese characters (40%), so it returns "zh" before
     * English is checked.
     */
    public static String detectLanguage(String text){
        if (text.trim().isEmpty()) {
            return "unknown";
        }

        String trimmedText = text.trim();

        // 统计不同字符类型
        int chineseCount = 0;
        int englishCount = 0;
        int japaneseCount = 0;
        int koreanCount = 0;
        int digitCount = 0;
        int symbolCount = 0;

        // Iteration is by UTF-16 unit, so spaces and any character outside the listed ranges,
        // including each half of a surrogate pair, count as symbols.
        for (char c : trimmedText.toCharArray()) {
            if (c >= 0x4E00 && c <= 0x9FFF) { // 中文
                chineseCount++;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) { // 英文
                englishCount++;
            } else if ((c >= 0x3040 && c <= 0x309F) || (c >= 0x30A0 && c <= 0x30FF)) { // 日文
                japaneseCount++;
            } else if (c >= 0xAC00 && c <= 0xD7AF) { // 韩文
                koreanCount++;
            } else if (c >= '0' && c <= '9') { // 数字
                digitCount++;
            } else { // 其他字符（包括符号）
                symbolCount++;
            }
        }

        // 计算总字符数
        int totalChars = trimmedText.length();

        // 如果中文字符占比达到30%，判断为中文
        if (chineseCount > 0 && chineseCount >= totalChars * 0.3) {
            return "zh";
        }
        // 如果英文字符占比达到50%，判断为英文
        else if (englishCount > 0 && englishCount >= totalChars * 0.5) {
            return "en";
        }
        // 如果日文字符占比达到30%，判断为日文
        else if (japaneseCount > 0 && japaneseCount >= totalChars * 0.3) {
            return "ja";
        }
        // 如果韩文字符占比达到30%，判断为韩文
        else if (koreanCount > 0 && koreanCount >= totalChars * 0.3) {
            return "ko";
        }
        // 如果数字占比达到50%，判断为数字
        else if (digitCount >= totalChars * 0.5) {
            return "num";
        }
        // 符号占比达到50%判断为符号，其他情况判断为混合
        else {
            if (symbolCount >= totalChars * 0.5) {
                return "symbol";
            }
            return "mixed";
        }
    }

    /**
     * Sorts the caller's list in place by top. Each region joins the first existing group with any
     * member it matches, otherwise it starts a new group. A match means the vertical overlap is
     * over 40% of the smaller height, the centres are closer than 60% of the mean height, or the
     * bottoms differ by under 30% of the larger height. Example: boxes spanning 10–40 and 20–50
     * overlap by 20 of a minimum height of 30 (0.67), so they group.
     */
    public static ArrayList groupRegions(ArrayList pendingText){
        ArrayList<List<SmartTextRegion>> groups = new ArrayList<>();

        // 按 top 坐标升序排序，优先处理页面上方的区域
        Collections.sort(
                pendingText,
                new Comparator<SmartTextRegion>() {
                    @Override
                    public int compare(SmartTextRegion r1, SmartTextRegion r2) {
                        return r1.bounds.top - r2.bounds.top;
                    }
                }
        );

        // 遍历每个待分组的文本区域
        for (SmartTextRegion regionText : (ArrayList<SmartTextRegion>) pendingText) {
            boolean addedToGroup = false;
            Rect r = regionText.bounds;
            // 遍历现有分组，检查是否可以加入
            for (List<SmartTextRegion> group : groups) {
                // 安全处理：跳过空分组
                if (group.isEmpty()) continue;

                // 检查是否与当前分组中的任意区域相似
                for (SmartTextRegion zqRegionText : group) {
                    Rect zqR = zqRegionText.bounds;
                    // 计算垂直重叠区域
                    int minBottom =  Math.min(r.bottom, zqR.bottom);
                    int maxTop = Math.max(r.top, zqR.top);
                    int overlapHeight = Math.max(0, minBottom - maxTop);
                    int minHeight = Math.min(r.height(), zqR.height());
                    // Guards against zero-height boxes, which would otherwise divide by zero.
                    float overlapRatio = minHeight > 0 ? (float) overlapHeight / minHeight : 0;

                    // 条件1: 重叠比例 > 40%
                    // 条件2: 中心点垂直距离 < 两者高度平均值的 60%
                    int centerDistance = Math.abs(
                            (r.top + r.height() / 2) -
                            (zqR.top + zqR.height() / 2));
                    int avgHeight = (r.height() + zqR.height()) / 2;
                    // 条件3: 底部对齐

                    if (
                            overlapRatio > 0.4f ||
                            centerDistance < avgHeight * 0.6f ||
                            // 底部差距小于较大高度的30%
                            Math.abs(r.bottom - zqR.bottom) < Math.max(r.height(), zqR.height()) * 0.3f) {
                        // The break right after the add matters: advancing the for-each iterator
                        // over a list that was just modified would throw
                        // ConcurrentModificationException.
                        group.add(regionText);
                        addedToGroup = true;
                        break;
                    }
                }

                // Only the first matching group takes the region, so a region that matches two
                // groups never joins them together.
                if (addedToGroup) break;
            }

            // 如果没有匹配的组，创建新组
            if (!addedToGroup) {
                List<SmartTextRegion> newGroup = new ArrayList<>();
                newGroup.add(regionText);
                groups.add(newGroup);
            }
        }

        // 对每个组内的文本排序
        for (List<SmartTextRegion> group : groups) {
            // Regions are appended in the sorted input order, so each group is already ordered by
            // top; Collections.sort is stable and keeps that order.
            Collections.sort(
                    group,
                    new Comparator<SmartTextRegion>() {
                        @Override
                        public int compare(SmartTextRegion r1, SmartTextRegion r2) {
                            // 按 top 坐标升序（上面的在前面）
                            return r1.bounds.top - r2.bounds.top;
                        }
                    }
            );


        }

        return groups;
    }

    /// 将传入的区域边界（Rect 对象）向外扩展一个动态计算的边距，并限制在图像范围内
    public static void padRegionBounds(ArrayList list, int maxWidth, int maxHeight){
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            SmartTextRegion region = (SmartTextRegion)iterator.next();
            Rect tr = region.bounds;

            int i = tr.height() / 4;
            int i1 = Math.min(i, 15);
            int padding = Math.max(5, i1);
            int newLeft = Math.max(0, tr.left - padding);
            int newTop = Math.max(0, tr.top - padding);
            int newRight = Math.min(maxWidth, tr.right + padding);
            int newBottom = Math.min(maxHeight, tr.bottom + padding);
            region.bounds = new Rect(newLeft, newTop, newRight, newBottom);
        }

    }

    /**
     * The total timer starts before the input check, so that every return path has a running timer
     * to stop. A null bitmap or null or empty OCR list returns a new empty list.
     */
    public final ArrayList detectRegions(Bitmap comicBitmap, List ocrResults) {
        // 开始整体监控
        performanceMonitor.startTimer(

                SmartRegionPerformanceMonitor.MetricType.TOTAL_PROCESSING,
                "detect"
        );
        performanceMonitor.recordMemory("detect");
        if (comicBitmap == null || ocrResults == null || ocrResults.isEmpty()) {
            // 结束整体监控（即使无结果）
            performanceMonitor.stopTimer(
                    SmartRegionPerformanceMonitor.MetricType.TOTAL_PROCESSING,
                    "detect"
            );
            return new ArrayList();
        }

        try {
            // 过滤
            performanceMonitor.startTimer(
                    SmartRegionPerformanceMonitor.MetricType.REGION_FILTERING,
                    "filter"
            );
            ArrayList regions1 = filterRegions(ocrResults);
            performanceMonitor.stopTimer(
                    SmartRegionPerformanceMonitor.MetricType.REGION_FILTERING,
                    "filter"
            );

            // 分组
            performanceMonitor.startTimer(
                    SmartRegionPerformanceMonitor.MetricType.REGION_GROUPING,
                    "group"
            );
            ArrayList regions2 = groupRegions(regions1);
            performanceMonitor.stopTimer(
                    SmartRegionPerformanceMonitor.MetricType.REGION_GROUPING,
                    "group"
            );

            // 合并
            performanceMonitor.startTimer(
                    SmartRegionPerformanceMonitor.MetricType.REGION_MERGING,
                    "merge"
            );
            ArrayList regions3 = mergeRegions(regions2);
            performanceMonitor.stopTimer(
                    SmartRegionPerformanceMonitor.MetricType.REGION_MERGING,
                    "merge"
            );

            // Padding runs after merging, so each merged box is padded once; this step is not
            // timed.
            padRegionBounds(regions3, comicBitmap.getWidth(), comicBitmap.getHeight());

            // 排序
            performanceMonitor.startTimer(
                    SmartRegionPerformanceMonitor.MetricType.REGION_SORTING,
                    "sort"
            );
            Collections.sort(
                    regions3,
                    new Comparator<SmartTextRegion>() {
                        @Override
                        public int compare(SmartTextRegion r1, SmartTextRegion r2) {
                            // This sorts by descending score. Scores are compared as floats, so
                            // even small differences decide the order.
                            return Float.compare(computeRegionScore(SmartRegionDetector.this, r2), computeRegionScore(SmartRegionDetector.this, r1));
                        }
                    }
            );
            performanceMonitor.stopTimer(
                    SmartRegionPerformanceMonitor.MetricType.REGION_SORTING,
                    "sort"
            );

            // 结束整体监控
            performanceMonitor.recordMemory("detect");
            performanceMonitor.stopTimer(
                    SmartRegionPerformanceMonitor.MetricType.TOTAL_PROCESSING,
                    "detect"
            );

            return regions3;

        } catch (Exception e) {
            // 发生异常，结束整体监控
            performanceMonitor.stopTimer(
                    SmartRegionPerformanceMonitor.MetricType.TOTAL_PROCESSING,
                    "detect"
            );
            // 降级：直接使用原始 OCR 结果
            ArrayList<SmartTextRegion> fallbackRegions = new ArrayList<>();

            // The fallback skips filtering, grouping, merging, padding and sorting. Text is
            // trimmed, and the regions keep the OCR order.
            for (OcrResultVO ocrResult : (List<OcrResultVO>) ocrResults) {
                if (ocrResult.getRect() != null && ocrResult.getSourceStr() != null) {
                    String text = ocrResult.getSourceStr().trim();
                    if (!text.isEmpty()) {
                        float confidence = computeConfidence(
                                ocrResult.getRect().width(),
                                ocrResult.getRect().height(),
                                text
                        );
                        SmartTextRegion smartTextRegion = new SmartTextRegion(
                                ocrResult.getRect(),
                                text,
                                confidence
                        );
                        smartTextRegion.language = detectLanguage(text);
                        smartTextRegion.textLength = text.length();

                        fallbackRegions.add(smartTextRegion);
                    }
                }
            }

            return fallbackRegions;


        }
    }

    /**
     * Drops OCR results that have a null rect, width under 30 or height under 15, an aspect ratio
     * outside 0.1–10, blank text, a lone character that is not CJK, a letter or a digit, or
     * confidence below the configured minimum. Example: a 300×20 box has a ratio of 15 and is
     * dropped. Kept regions store the untrimmed text, and textLength counts that untrimmed length.
     */
    public final ArrayList filterRegions(List list){
        ArrayList regions = new ArrayList();
        for (OcrResultVO ocrResult : (List<OcrResultVO>) list) {
            if (ocrResult.getRect() == null){
                continue;
            }

            Rect bounds = ocrResult.getRect();
            int width = bounds.width();
            int height = bounds.height();

            // 过滤过小的区域
            if (width < 30 || height < 15){
                continue;
            }

            float aspectRatio = (float) width / height;
            if (aspectRatio > 10.0F || aspectRatio < 0.1F) {
                continue;
            }

            String sourceStr = ocrResult.getSourceStr();
            if (sourceStr == null || sourceStr.trim().isEmpty()){
                continue;
            }

            // The length is taken before trimming, so " a" (length 2) bypasses this
            // single-character rule.
            if (sourceStr.length() == 1) {
                // 单个字符的过滤策略
                char c = sourceStr.charAt(0);
                // 保留中文、字母、数字
                if ((c >= 0x4E00 && c <= 0x9FFF) ||  // 中文
                    (c >= 'a' && c <= 'z') ||         // 小写字母
                    (c >= 'A' && c <= 'Z') ||         // 大写字母
                    (c >= '0' && c <= '9')) {         // 数字
                    // 保留
                } else {
                    continue;  // 过滤其他符号（句号、感叹号等）
                }
            }


            float confidence = computeConfidence(width, height, sourceStr);
            if (confidence < this.settings.getMinConfidence()) {
                continue;
            } else {
                SmartTextRegion smartTextRegion = new SmartTextRegion(bounds, sourceStr, confidence);
                smartTextRegion.textLength = sourceStr.length();
                smartTextRegion.language = detectLanguage(sourceStr);
                regions.add(smartTextRegion);

            }

        }
        return regions;

    }

    /**
     * For each group, walks the regions in order with a running current region. Each next region
     * either merges into it or closes it and starts a new one. A single-region group passes
     * through as the same object, while longer groups are rebuilt through the SmartTextRegion copy
     * constructor.
     */
    public final ArrayList mergeRegions(ArrayList areas){
        ArrayList finalRegions = new ArrayList();

        for (Object regionsObj: areas) {
            List regions = (List<SmartTextRegion>) regionsObj;
            if (regions.isEmpty()){
                continue;
            }

            if (regions.size() == 1) {
                finalRegions.add((SmartTextRegion)regions.get(0));
                continue;
            }

            ArrayList groupRes = new ArrayList();
            SmartTextRegion current = null;
            for (Object region: regions) {
                SmartTextRegion regionObj = (SmartTextRegion)region;
                if (current == null){
                    current = new SmartTextRegion(regionObj);
                    continue;
                }

                float currentConfidence = current.confidence;
                Rect currentBounds = current.bounds;
                String currentText = current.text;

                float regionConfidence = regionObj.confidence;
                Rect regionBounds = regionObj.bounds;
                String regionText = regionObj.text;

                // Each gap is 0 when the boxes overlap on that axis. For example, a current right
                // edge of 200 and a region left edge of 230 give 30.
                int horizontalDistance =
                        Math.max(
                                0,
                                Math.max(
                                        currentBounds.left - regionBounds.right,
                                        regionBounds.left - currentBounds.right
                                )
                        );

                int verticalDistance =
                        Math.max(
                                0,
                                Math.max(
                                        currentBounds.top - regionBounds.bottom,
                                        regionBounds.top - currentBounds.bottom
                                )
                        );

                // break label204 jumps to the merge code below; falling out of the block closes
                // the current region instead.
                label204:
                {
                    // 距离过远时不合并
                    if (horizontalDistance <= 100 && verticalDistance <= 50) {
                        SmartRegionSettings.DetectionConfig detectionConfig = this.settings.getConfig();
                        if (!detectionConfig.smartMergeEnabled) {
                            // 普通模式: 同语言且水平距离不超过 20px
                            if (horizontalDistance <= 20 && current.language.equals(regionObj.language)) {
                                break label204;
                            }
                        } else {
                            // 条件1: 同语言且距离较近
                            // Sensitivity 3 and 4 are the AGGRESSIVE and MAXIMUM presets, which merge wider gaps.
                            if (
                                    current.language.equals(regionObj.language) &&
                                            horizontalDistance <= (detectionConfig.sensitivity >= 3 ? 30 : 25)
                            ) {
                                break label204;
                            }

                            // 条件2: 文本都较短、置信度较高或高度相近，且距离适中
                            if (
                                    (current.textLength <= 5 && regionObj.textLength <= 5 && horizontalDistance <= 15) ||
                                            ((currentConfidence + regionConfidence) / 2.0F > 0.85F && horizontalDistance <= 30) ||
                                            ((float)Math.min(currentBounds.height(), regionBounds.height()) /
                                                    Math.max(currentBounds.height(), regionBounds.height()) > 0.7F &&
                                                    horizontalDistance <= 40)
                            ) {
                                break label204;
                            }

                            // 条件3: 数字和文字混合且距离较近
                            boolean hasDigit = currentText.matches(".*\\d.*") || regionText.matches(".*\\d.*");
                            boolean hasText = currentText.matches(".*[a-zA-Z\\u4e00-\\u9fff].*")
                                    || regionText.matches(".*[a-zA-Z\\u4e00-\\u9fff].*");

                            if (
                                    (hasDigit && hasText) &&
                                            horizontalDistance <= 20
                            ) {
                                break label204;
                            }

                            // 条件4: 同为中文，或同为较短的纯英文单词，且水平距离不超过20px
                            if(horizontalDistance <= 20) {
                                // && binds tighter than ||, so this reads as both texts being zh,
                                // or both being en, purely ASCII letters and at most 6 characters
                                // each.
                                boolean sameLangPattern =

                                        "zh".equals(current.language) &&
                                                "zh".equals(regionObj.language) ||

                                                "en".equals(current.language) &&
                                                        "en".equals(regionObj.language) &&
                                                        currentText.matches("^[a-zA-Z]+$") &&
                                                        regionText.matches("^[a-zA-Z]+$") &&
                                                        currentText.length() <= 6 &&
                                                        regionText.length() <= 6;
                                if (sameLangPattern)
                                    break label204;
                            }
                        }
                    }

                    // 不符合任何合并条件，结束当前区域
                    groupRes.add(current);
                    // The closed region is kept in groupRes in walk order, and the non-matching
                    // region begins the next run.
                    current = new SmartTextRegion(regionObj);

                    continue;
                }

                // 执行合并逻辑
                Rect mergedBounds = new Rect(
                        Math.min(currentBounds.left, regionBounds.left),
                        Math.min(currentBounds.top, regionBounds.top),
                        Math.max(currentBounds.right, regionBounds.right),
                        Math.max(currentBounds.bottom, regionBounds.bottom)
                );

                String mergedText = DisplayCompat.concat(currentText, " ", regionText);
                // A plain average of two means a chain of merges weights later regions more: 0.9
                // and 0.9 give 0.9, and then adding 0.6 gives 0.75.
                float mergedConfidence = (currentConfidence + regionConfidence) / 2.0F;

                SmartTextRegion merged = new SmartTextRegion(mergedBounds, mergedText, mergedConfidence);
                merged.textLength = mergedText.length();
                // The merged region takes current's language, so later same-language checks
                // compare against the first region of the run.
                merged.language = current.language != null ? current.language : "unknown";
                merged.type = SmartTextRegion.RegionType.MERGED;

                current = merged;
            }

            // 添加最终区域
            if (current != null) {
                groupRes.add(current);
            }

            finalRegions.addAll(groupRes);

        }

        return finalRegions;
    }
}
