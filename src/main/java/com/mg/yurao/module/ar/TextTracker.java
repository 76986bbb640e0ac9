/*
 * Holds tracked text regions and scores how well a new OCR item matches an existing track. Each
 * Track keeps its source text, an optional translation, display state and one One-Euro filter per
 * edge. matchScore blends box overlap (IoU) with normalized Levenshtein similarity of the two
 * texts, weighted 0.6 and 0.4, so a score of 1 needs identical boxes and identical text.
 */
package com.mg.yurao.module.ar;

import android.graphics.Rect;

import java.util.ArrayList;

import unnamed.OneEuroFilter;

/**
 * 文字追踪器：保存跟踪目标，按 IoU + 编辑距离计算匹配分数
 */
public final class TextTracker {
    public final ArrayList<Track> tracks = new ArrayList<>();
    public int nextId = 1;
    /**
     * 每个追踪目标的完整状态
     */
    public static final class Track {
        public final int id;
        public Rect rect;
        public String text;
        public String translation;  // null = 尚未获得翻译
        public long timestamp;
        public float confidence;
        public float fadeAlpha;
        public boolean hidden;
        /** Label background the overlay draws; white (-1) until the OCR pass samples one. */
        public int color = -1;
        public int age;
        public int lastSeenFrame;
        // One-Euro Filter for smooth rect coordinates
        public final OneEuroFilter leftFilter = new OneEuroFilter();
        public final OneEuroFilter topFilter = new OneEuroFilter();
        public final OneEuroFilter rightFilter = new OneEuroFilter();
        public final OneEuroFilter bottomFilter = new OneEuroFilter();

        public Track(int id, Rect rect, String sourceText, long timestamp) {
            this.id = id;
            // The rect is copied, so later changes to the caller's Rect do not move the track.
            this.rect = new Rect(rect);
            this.text = sourceText;
            this.translation = null;
            this.timestamp = timestamp;
            this.confidence = 1.0f;
            this.fadeAlpha = 1.0f;
            this.lastSeenFrame = -1;
            // Each edge filter receives its starting coordinate, stamped with System.nanoTime,
            // before any later update.
            long nowNanos = System.nanoTime();
            leftFilter.filter(nowNanos, rect.left);
            topFilter.filter(nowNanos, rect.top);
            rightFilter.filter(nowNanos, rect.right);
            bottomFilter.filter(nowNanos, rect.bottom);
        }

        public final boolean hasTranslation() {
            // An empty string counts as no translation, the same as null.
            return translation != null && !translation.isEmpty();
        }

        @Override
        public final String toString() {
            return "Track{id=" + id + ", text=\"" + text + "\", translated=\"" + translation + "\", confidence=" + confidence + ", fadeAlpha=" + fadeAlpha + "}";
        }
    }

    public TextTracker() {
    }

    public static final class OverlayItem {
        public Rect rect;
        public int color;
        public String sourceText;
    }

    // ── Similarity functions ──

    /**
     * Normalized edit-distance similarity between two strings.
     * Returns 1.0 for identical strings, 0.0 for completely different.
     */
    public static float editSimilarity(String a, String b) {
        // If either string is null the score is 0; equal strings, including two empty ones, score
        // 1 without building the table.
        if (a == null || b == null) return 0f;
        if (a.equals(b)) return 1f;

        int m = a.length();
        int n = b.length();

        // Standard dynamic-programming Levenshtein distance
        int[][] dp = new int[m + 1][n + 1];
        // The table holds (m+1)*(n+1) ints, so memory grows with the product of the lengths; the
        // first column and first row are the costs of deleting or inserting every character.
        for (int i = 0; i <= m; i++) dp[i][0] = i;
        for (int j = 0; j <= n; j++) dp[0][j] = j;

        for (int i = 1; i <= m; i++) {
            for (int j = 1; j <= n; j++) {
                if (a.charAt(i - 1) == b.charAt(j - 1)) {
                    dp[i][j] = dp[i - 1][j - 1];
                } else {
                    // Deletion, insertion and substitution each cost 1.
                    dp[i][j] = 1 + Math.min(dp[i - 1][j], Math.min(dp[i][j - 1], dp[i - 1][j - 1]));
                }
            }
        }

        int editDistance = dp[m][n];
        int maxLen = Math.max(a.length(), b.length());
        // Example: "cat" vs "cart" has distance 1 and max length 4, giving 0.75.
        return maxLen == 0 ? 1f : 1f - (float) editDistance / (float) maxLen;
    }

    /**
     * Combined match score: 60% IoU + 40% edit similarity
     */
    public static float matchScore(Track track, OverlayItem item) {
        // Jaccard IoU between the two bounding rectangles
        Rect a = track.rect;
        Rect b = item.rect;
        int interLeft = Math.max(a.left, b.left);
        int interTop = Math.max(a.top, b.top);
        int interRight = Math.min(a.right, b.right);
        int interBottom = Math.min(a.bottom, b.bottom);

        float iouScore = 0f;
        // Boxes that only touch, or do not overlap at all, leave IoU at 0, which caps the score at
        // 0.4.
        if (interLeft < interRight && interTop < interBottom) {
            int interArea = (interRight - interLeft) * (interBottom - interTop);
            int areaA = a.width() * a.height();
            int areaB = b.width() * b.height();
            int unionArea = areaA + areaB - interArea;
            if (unionArea > 0) {
                iouScore = (float) interArea / unionArea;
            }
        }

        float editScore = editSimilarity(track.text, item.sourceText);
        // Example: track (0,0,10,10) vs item (5,0,15,10) with the same text gives intersection 50
        // and union 150, so IoU is about 0.333 and the score is 0.6*0.333+0.4 = 0.6.
        return 0.6f * iouScore + 0.4f * editScore;
    }
}
