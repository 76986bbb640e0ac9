/*
 * Chooses a font size in sp so that translated text fits an overlay region. computeAreaBasedSp
 * gives a first estimate from the region area per character. refineFontSpByHeight then checks
 * candidate sizes by building a StaticLayout in fitsHeight and binary-searches downward when the
 * text is too tall. containsCjk and measureLongestWordPx give callers script and word-width
 * information. Every member is static, and the private constructor stops instances from being
 * made.
 */
package com.mg.translation.typesetting;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Smart text layout engine for overlay translation.
 */
public final class SmartTextLayoutEngine {

    /**
     * The 7 to 36 sp range bounds every size returned by computeAreaBasedSp and
     * refineFontSpByHeight.
     */
    public static final float MIN_FONT_SP = 7f;
    public static final float MAX_FONT_SP = 36f;
    /**
     * The area given to one character at 1 sp, in square units, which divides the usable area in
     * computeAreaBasedSp.
     */
    public static final float CHAR_AREA_FACTOR_SP2 = 0.6f;
    public static final float TEXT_ASPECT_RATIO_CJK = 1.0f;
    public static final float TEXT_ASPECT_RATIO_LATIN = 1.5f;
    /** Fraction of the region area used for text. */
    public static final float AREA_USAGE_RATIO = 0.6f;
    /**
     * The binary search stops once the gap between its lower and upper bounds is 0.5 sp or less.
     */
    public static final float BINARY_SEARCH_EPSILON_SP = 0.5f;
    public static final float LINE_SPACING_MULTIPLIER = 1.05f;

    private SmartTextLayoutEngine() {
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * 以面积为主估算初始 SP（按 {@link #AREA_USAGE_RATIO} 与 {@link #CHAR_AREA_FACTOR_SP2} 折算）。
     */
    public static float computeAreaBasedSp(int charCount, int width, int height,
                                           float safetyScale, float maxSp) {
        // Zero or negative inputs are raised to 1, so the division and the square root below
        // always get positive values.
        int safeCount = Math.max(1, charCount);
        int safeWidth = Math.max(1, width);
        int safeHeight = Math.max(1, height);
        // A safety scale below 1 is raised to 1, so it can only shrink the estimate, never enlarge
        // it.
        float safeScale = Math.max(1f, safetyScale);
        // maxSp is capped at 36 but never set below 7, so the clamp range below is always valid.
        float safeMax = Math.max(MIN_FONT_SP, Math.min(maxSp, MAX_FONT_SP));

        // Example: width 200, height 100 and 50 characters give 200*100*0.6 / (50*0.6) = 400,
        // whose square root is 20 sp at scale 1, which lies inside the 7 to 36 range.
        double baseFontSp2 = ((double) safeWidth * safeHeight * AREA_USAGE_RATIO) / (safeCount * CHAR_AREA_FACTOR_SP2);
        return clamp((float) Math.sqrt(baseFontSp2) / safeScale, MIN_FONT_SP, safeMax);
    }

    public static boolean containsCjk(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Each char is a UTF-16 unit, so only characters inside isCjk's 16-bit ranges are
        // detected.
        for (int i = 0; i < text.length(); i++) {
            if (isCjk(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean fitsHeight(String text, TextPaint paint, float sizeSp, int width, int maxHeight,
                                     float safetyScale) {
        return fitsHeight(text, paint, sizeSp, width, maxHeight, safetyScale, LINE_SPACING_MULTIPLIER);
    }

    /** Same as {@link #fitsHeight}, using the given {@code lineSpacingMultiplier}. */
    public static boolean fitsHeight(String text, TextPaint paint, float sizeSp, int width, int maxHeight,
                                     float safetyScale, float lineSpacingMultiplier) {
        float scale = Math.max(1f, safetyScale);
        float lineMul = Math.max(0.5f, lineSpacingMultiplier);
        // The caller's paint is changed: after the call it keeps the last size tried, which is
        // sizeSp times scale, with no density conversion.
        paint.setTextSize(sizeSp * scale);
        // Width is kept at 1 or more, so the builder never gets a zero wrapping width.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(
                        text, 0, text.length(), paint, Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0f, lineMul)
                .setIncludePad(false)
                .build();
        // The width is the wrapping width, so only the height of the wrapped text decides whether
        // it fits.
        return staticLayout.getHeight() <= maxHeight;
    }

    /**
     * The ranges are Hiragana and Katakana, CJK Unified Ideographs, Extension A, Halfwidth and
     * Fullwidth Forms, and Hangul Syllables.
     */
    private static boolean isCjk(char c) {
        return (c >= 0x3040 && c <= 0x30FF)
                || (c >= 0x4E00 && c <= 0x9FFF)
                || (c >= 0x3400 && c <= 0x4DBF)
                || (c >= 0xFF00 && c <= 0xFFEF)
                || (c >= 0xAC00 && c <= 0xD7AF);
    }

    /**
     * Longest whitespace-delimited token width in px; returns 0 if the text is empty or contains any CJK character.
     */
    public static float measureLongestWordPx(String text, TextPaint paint) {
        if (TextUtils.isEmpty(text)) {
            return 0f;
        }
        int cjk = 0;
        for (int i = 0; i < text.length(); i++) {
            if (isCjk(text.charAt(i))) {
                cjk++;
            }
        }
        if (cjk > 0) {
            return 0f;
        }
        float gmax = 0f;
        // Leading whitespace produces an empty first token, which the isEmpty check skips; for
        // "hello world" the result is the wider of the two words.
        String[] words = text.split("\\s+");
        for (String w : words) {
            if (!TextUtils.isEmpty(w)) {
                gmax = Math.max(gmax, paint.measureText(w));
            }
        }
        return gmax;
    }

    public static float refineFontSpByHeight(String text, TextPaint paint, int width, int maxHeight,
                                             float initialSp, float safetyScale) {
        return refineFontSpByHeight(text, paint, width, maxHeight, initialSp, safetyScale, LINE_SPACING_MULTIPLIER);
    }

    public static float refineFontSpByHeight(String text, TextPaint paint, int width, int maxHeight,
                                             float initialSp, float safetyScale, float lineSpacingMultiplier) {
        // With empty text or a region of no size there is nothing to measure, so the smallest size
        // is returned.
        if (TextUtils.isEmpty(text) || width <= 0 || maxHeight <= 0) {
            return MIN_FONT_SP;
        }

        float scale = Math.max(1f, safetyScale);
        float lineMul = Math.max(0.5f, lineSpacingMultiplier);
        // The search starts 15% above the estimate, at least 8 and at most 36 sp; an estimate of
        // 20 gives 23, which is returned at once if it fits, so the result can exceed initialSp.
        float hi = Math.min(MAX_FONT_SP, Math.max(initialSp * 1.15f, 8f));
        if (fitsHeight(text, paint, hi, width, maxHeight, scale, lineMul)) {
            return hi;
        }

        float lo = MIN_FONT_SP;
        // If no size fits, 7 sp is returned even though the text may still overflow at that size.
        float ans = MIN_FONT_SP;
        // From lo 7 and hi 23 the gap of 16 halves five times to 0.5, so five layouts are
        // measured; ans holds the largest size that fit.
        while (hi - lo > BINARY_SEARCH_EPSILON_SP) {
            float mid = (lo + hi) / 2f;
            if (fitsHeight(text, paint, mid, width, maxHeight, scale, lineMul)) {
                ans = mid;
                lo = mid;
            } else {
                hi = mid;
            }
        }
        return ans;
    }
}
