/*
 * Keeps on-screen text tracks and scores how well a new OCR result matches an existing track. The
 * score blends box overlap with text similarity. Each track has four One Euro filters, one per box
 * edge, which the constructor seeds with its starting box.
 */
package com.mg.yurao.module.ar;

import android.graphics.Rect;

import java.util.ArrayList;

public class TrackManager {

    public static class TextTrack {

        public final int    id;

        public       Rect   box;

        public       String text;

        public       String translatedText;

        public long lastSeenTime;

        public final OneEuroFilter leftFilter   = new OneEuroFilter();
        public final OneEuroFilter topFilter    = new OneEuroFilter();
        public final OneEuroFilter rightFilter  = new OneEuroFilter();
        public final OneEuroFilter bottomFilter = new OneEuroFilter();

        public float fadeAlpha;

        public float confidence;

        public boolean translationPending;

        public int framesSinceSeen;

        public TextTrack(int id, Rect box, String text, long lastSeenTime) {
            this.id            = id;
            // The box is copied so later changes to the caller's Rect do not move the track.
            this.box           = new Rect(box);
            this.text          = text;
            this.translatedText = null;
            this.lastSeenTime  = lastSeenTime;
            this.confidence    = 1.0f;
            this.fadeAlpha     = 1.0f;
            // -1 is the default when no source index has been assigned.
            this.sourceIndex   = -1;

            // The filters are seeded on the System.nanoTime clock, so later filter calls need
            // timestamps from that same clock for their time gaps to make sense.
            long initTimestamp = System.nanoTime();
            leftFilter.filter(initTimestamp,   box.left);
            topFilter.filter(initTimestamp,    box.top);
            rightFilter.filter(initTimestamp,  box.right);
            bottomFilter.filter(initTimestamp, box.bottom);
        }

        /**
         * An empty string counts as not translated.
         */
        public final boolean hasTranslation() {
            return translatedText != null && !translatedText.isEmpty();
        }

        @Override
        public final String toString() {
            return "Track{id=" + id + ", text=\"" + text + "\", translated=\"" + translatedText
                    + "\", confidence=" + confidence + ", fadeAlpha=" + fadeAlpha + "}";
        }

        public int sourceIndex;
    }

    public static class OcrResult {
        public Rect   box;
        public String text;
        public int    score;
    }

    public final ArrayList<TextTrack> tracks = new ArrayList<>();

    /**
     * Track ids start at 1.
     */
    public int nextTrackId = 1;

    /**
     * Score = 0.6·IoU + 0.4·text similarity. Boxes (0,0,10,10) and (5,0,15,10) with identical text
     * give an intersection of 50, a union of 150 and an IoU of 0.333, so the score is 0.2 + 0.4 =
     * 0.6.
     */
    public static float computeMatchScore(TextTrack t, OcrResult ocr) {
        Rect  r1   = t.box;
        Rect  r2   = ocr.box;
        int   left = Math.max(r1.left,  r2.left);
        int   top  = Math.max(r1.top,   r2.top);
        int   right = Math.min(r1.right,  r2.right);
        int   bottom = Math.min(r1.bottom, r2.bottom);

        float iou = 0f;
        // Boxes that only touch or do not meet give an IoU of 0.
        if (left < right && top < bottom) {
            int intersection = (right - left) * (bottom - top);
            int union = r1.width() * r1.height() + r2.width() * r2.height() - intersection;
            if (union > 0) iou = (float) intersection / union;
        }

        float textSim = textSimilarity(t.text, ocr.text);

        return 0.6f * iou + 0.4f * textSim;
    }

    /**
     * Normalized Levenshtein similarity: "cat" vs "cut" has a distance of 1 and a longer length of
     * 3, giving 0.667. A null on either side gives 0, and the table uses memory proportional to
     * the product of the two lengths.
     */
    public static float textSimilarity(String a, String b) {
        if (a == null || b == null) return 0f;
        if (a.equals(b)) return 1f;

        // 编辑距离
        int[][] dp = new int[a.length() + 1][b.length() + 1];
        for (int i = 0; i <= a.length(); i++) dp[i][0] = i;
        for (int j = 0; j <= b.length(); j++) dp[0][j] = j;
        for (int i=1;i<=a.length();i++) {
            for (int j=1;j<=b.length();j++) {
                if (a.charAt(i-1) == b.charAt(j-1)) dp[i][j] = dp[i-1][j-1];
                else dp[i][j] = 1 + Math.min(dp[i-1][j], Math.min(dp[i][j-1], dp[i-1][j-1]));
            }
        }
        int dist = dp[a.length()][b.length()];
        int maxLen = Math.max(a.length(), b.length());
        return maxLen == 0 ? 1f : 1f - (float) dist / maxLen;
    }

}
