/*
 * Decides whether a screen frame or a recognized text needs fresh OCR and translation, can reuse a
 * cached result, or can be skipped. checkImage hashes the frame, compares it with the last stored
 * hash and answers SKIP, USE_CACHED or NEED_OCR; after NEED_OCR the caller is expected to pass the
 * results to updateImageEntry, which fills the entry for that hash. checkText first looks for an
 * exact cached match filled by putTextCache, then for edit-distance closeness to the last
 * processed text. All callers share one lazily created instance, and the caches and counters are
 * plain fields with no locking.
 */
package com.mg.translation.story;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ErrorFormatter;

public class SmartDetectionDeduplicator {
    private static final float TEXT_SIMILARITY_THRESHOLD = 0.85f;
    private static final float IMAGE_SIMILARITY_THRESHOLD = 0.92f;
    /**
     * Five minutes; used both when evicting on insert and when checking freshness on reads.
     */
    private static final long CACHE_EXPIRE_MS = 5 * 60 * 1000;
    private static final int MAX_CACHE_SIZE = 50;
    private static final int MAX_IMAGE_CHECK_FREQUENCY = 10;
    /**
     * Access-ordered (third argument true), so every get moves an entry to the end.
     * removeEldestEntry runs after each put and removes at most the one least recently used entry:
     * when the size passes 50, or when that entry is older than five minutes. Other expired
     * entries stay until they become the eldest.
     */
    public final LinkedHashMap<String, CacheEntry> textCache = new LinkedHashMap<String, CacheEntry>(
            MAX_CACHE_SIZE, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, CacheEntry> eldest) {
            if (size() > MAX_CACHE_SIZE) {
                return true;
            }
            long now = System.currentTimeMillis();
            CacheEntry entry = eldest.getValue();
            return now - entry.timestamp > CACHE_EXPIRE_MS;
        }
    };
    /**
     * Same scheme keyed by the 64-bit frame hash, holding at most 10 entries and dropping the
     * eldest after an hour; checkImage separately treats translations older than five minutes as
     * stale.
     */
    public final LinkedHashMap<Long, ImageHashEntry> imageCache = new LinkedHashMap<Long, ImageHashEntry>(
            MAX_IMAGE_CHECK_FREQUENCY, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Long, ImageHashEntry> eldest) {
            if (size() > MAX_IMAGE_CHECK_FREQUENCY) {
                return true;
            }
            long now = System.currentTimeMillis();
            ImageHashEntry entry = eldest.getValue();
            return now - entry.timestamp > 60 * 60 * 1000;
        }
    };
    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully built
     * object.
     */
    public static volatile SmartDetectionDeduplicator instance;
    public int textRequests = 0;
    public int cacheHits = 0;
    public int similarSkips = 0;
    public int imageSkips = 0;
    public int imageChecks = 0;
    /**
     * 0 means no previous frame. checkImage never produces 0 itself, because the brightest pixel
     * is never below the truncated average, so at least one bit is always set.
     */
    public long lastHash = 0;
    public String lastText;

    public static SmartDetectionDeduplicator getInstance() {
        if (instance == null) {
            synchronized (SmartDetectionDeduplicator.class) {
                if (instance == null) {
                    instance = new SmartDetectionDeduplicator();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 0..1. Null inputs give 0, equal strings give 1 and an empty string gives 0. When the
     * shorter string is under half the length of the longer one, the length ratio itself is
     * returned. Otherwise the result is 1 minus the Levenshtein distance divided by the longer
     * length, e.g. "kitten" vs "sitting": maxLen 7, distance 3, result 1 - 3/7 ≈ 0.571.
     */
    public static float textSimilarity(String s1, String s2) {
        if (s1 == null || s2 == null) return 0f;
        if (s1.equals(s2)) return 1f;
        if (s1.isEmpty() || s2.isEmpty()) return 0f;
        int maxLen = Math.max(s1.length(), s2.length());
        if (maxLen == 0) return 1f;
        float lenRatio = (float) Math.min(s1.length(), s2.length()) / maxLen;
        if (lenRatio < 0.5f) return lenRatio;
        int threshold = maxLen / 2;
        int distance = -1;
        if (Math.abs(s1.length() - s2.length()) > threshold) {
            distance = maxLen;
        } else {
            int len1 = s1.length();
            int len2 = s2.length();
            // Only the first 200 chars are compared, but the distance is still divided by the full
            // maxLen; two 300-char strings that differ only after position 200 score 1.0.
            if (len1 > 200) {
                s1 = s1.substring(0, 200);
                len1 = 200;
            }
            if (len2 > 200) {
                s2 = s2.substring(0, 200);
                len2 = 200;
            }
            // Two rolling rows: prev holds row i-1, and they are swapped at the end of each pass.
            int[] prev = new int[len2 + 1];
            int[] curr = new int[len2 + 1];
            for (int j = 0; j <= len2; j++) prev[j] = j;
            for (int i = 1; i <= len1; i++) {
                curr[0] = i;
                int rowMin = i;
                for (int j = 1; j <= len2; j++) {
                    int cost = s1.charAt(i - 1) == s2.charAt(j - 1) ? 0 : 1;
                    // Minimum of deletion, insertion and substitution (free when the chars match).
                    curr[j] = Math.min(Math.min(prev[j] + 1, curr[j - 1] + 1), prev[j - 1] + cost);
                    rowMin = Math.min(rowMin, curr[j]);
                }
                // Stop early once every cell of the row exceeds the threshold
                if (rowMin > threshold) {
                    // Once a whole row is above threshold the final distance must be too, so
                    // threshold + 1 is enough: with maxLen 10, threshold 5 and distance 6, the
                    // similarity is 0.4, well below 0.85.
                    distance = threshold + 1;
                    break;
                }
                int[] temp = prev;
                prev = curr;
                curr = temp;
            }
            if (distance == -1) {
                // After the last swap, prev holds the final row, so prev[len2] is the full
                // distance.
                distance = prev[len2];
            }
        }
        return 1f - (float) distance / maxLen;
    }

    public static String normalize(String text) {
        if (text == null) return "";
        // Trims, folds each run of whitespace into one space and lowercases in the default locale,
        // e.g. "  Hello\n  World " becomes "hello world"; null becomes "".
        return text.trim().replaceAll("\\s+", " ").toLowerCase();
    }

    /**
     * Keyed by the normalized source, while text keeps the form passed to putTextCache.
     */
    public static class CacheEntry {
        public String text;
        public String translation;
        public long timestamp;
    }

    /**
     * checkImage creates this with only a timestamp; updateImageEntry fills text, translation and
     * scene later.
     */
    public static class ImageHashEntry {
        public long timestamp;
        public String text;
        public String translation;
        public String scene;
    }

    public static class ImageCheckResult {
        public enum Action {
            NEED_OCR,
            USE_CACHED,
            SKIP
        }

        public final Action action;
        public final String text;
        public final String translation;
        public final String reason;

        /**
         * In checkImage's USE_CACHED result, the reason slot carries the cached scene.
         */
        public ImageCheckResult(Action action, String text, String translation, String reason) {
            this.action = action;
            this.text = text;
            this.translation = translation;
            this.reason = reason;
        }
    }

    public static class DedupeResult {
        public enum Action {
            PROCESS,
            CACHED,
            SKIP
        }

        public final Action action;
        public final String text;
        public final String translation;

        public DedupeResult(Action action, String text, String translation, String reason) {
            this.action = action;
            this.text = text;
            this.translation = translation;
        }
    }

    /**
     * Writes into the entry of lastHash, the most recent frame that checkImage stored. Nothing
     * happens before any frame has been stored or after that entry has been evicted. The get also
     * refreshes its access order.
     */
    public final void updateImageEntry(String text, String translation, String scene) {
        if (lastHash != 0) {
            ImageHashEntry entry = imageCache.get(lastHash);
            if (entry != null) {
                entry.text = text;
                entry.translation = translation;
                entry.scene = scene;
            }
        }
    }

    /**
     * Ignored when source or text is empty. The key is the normalized source, so later checkText
     * calls that differ only in case or spacing still hit. Putting an existing key replaces the
     * entry and resets its age; translation may be null.
     */
    public final void putTextCache(String source, String text, String translation) {
        if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(text)) {
            String key = normalize(source);
            CacheEntry entry = new CacheEntry();
            entry.text = text;
            entry.translation = translation;
            entry.timestamp = System.currentTimeMillis();
            textCache.put(key, entry);
            textCache.size();
        }
    }

    public final ImageCheckResult checkImage(Bitmap bitmap) {
        imageChecks++;
        // A recycled bitmap cannot be read, so the answer is NEED_OCR and lastHash stays
        // unchanged.
        if (bitmap.isRecycled()) {
            return new ImageCheckResult(ImageCheckResult.Action.NEED_OCR, null, null, null);
        }
        try {
            // 8x8 average hash of the current frame
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 8, 8, true);
            int[] pixels = new int[64];
            // Reads the 8x8 pixels row by row with a stride of 8, so index k is row k / 8, column
            // k % 8.
            scaled.getPixels(pixels, 0, 8, 0, 0, 8, 8);
            int[] gray = new int[64];
            int sum = 0;
            for (int k = 0; k < 64; k++) {
                int pixel = pixels[k];
                int r = Color.red(pixel);
                int g = Color.green(pixel);
                gray[k] = (int) (Color.blue(pixel) * 0.114 + (g * 0.587 + r * 0.299));
                sum += gray[k];
            }
            int avg = sum / 64;
            long hash = 0L;
            for (int k = 0; k < 64; k++) {
                // Uses >= where ImageCompareUtils.averageHash uses >, so hashes from the two
                // methods cannot be compared with each other.
                if (gray[k] >= avg) {
                    hash |= 1L << k;
                }
            }
            if (scaled != bitmap) {
                scaled.recycle();
            }
            long previousHash = lastHash;
            if (previousHash != 0L) {
                // Hamming similarity: 5 differing bits give 1 - 5/64 ≈ 0.922 and still count as
                // the same frame, while 6 give ≈ 0.906 and count as a change.
                float similarity = 1.0f - Long.bitCount(previousHash ^ hash) / 64.0f;
                if (similarity >= IMAGE_SIMILARITY_THRESHOLD) {
                    imageSkips++;
                    String.format("%.2f", similarity);
                    // On a match, lastHash is left alone, so a slowly drifting run of frames keeps
                    // being compared with the same reference frame.
                    ImageHashEntry entry = imageCache.get(lastHash);
                    if (entry != null) {
                        String translation = entry.translation;
                        // Needs a non-empty translation and an entry age of at most five minutes,
                        // counted from when the hash was stored; updateImageEntry does not refresh
                        // that time.
                        if (translation != null && !translation.isEmpty()
                                && System.currentTimeMillis() - entry.timestamp <= CACHE_EXPIRE_MS) {
                            return new ImageCheckResult(ImageCheckResult.Action.USE_CACHED,
                                    entry.text, entry.translation, entry.scene);
                        }
                    }
                    return new ImageCheckResult(ImageCheckResult.Action.SKIP, null, null, null);
                }
            }
            // A changed frame becomes the new reference and gets an empty entry for
            // updateImageEntry to fill.
            lastHash = hash;
            System.currentTimeMillis();
            ImageHashEntry entry = new ImageHashEntry();
            entry.timestamp = System.currentTimeMillis();
            imageCache.put(hash, entry);
            return new ImageCheckResult(ImageCheckResult.Action.NEED_OCR, null, null, null);
        } catch (Exception e) {
            e.getMessage();
            return new ImageCheckResult(ImageCheckResult.Action.NEED_OCR, null, null, null);
        }
    }

    public final DedupeResult checkText(String text) {
        textRequests++;
        // Empty or null text is always sent for processing and never touches lastText.
        if (TextUtils.isEmpty(text)) {
            return new DedupeResult(DedupeResult.Action.PROCESS, null, null, null);
        }
        String normalized = normalize(text);
        CacheEntry entry = textCache.get(normalized);
        // An exact match on the normalized text within five minutes returns the stored text and
        // translation; the get also refreshes its access order.
        if (entry != null && System.currentTimeMillis() - entry.timestamp <= CACHE_EXPIRE_MS) {
            cacheHits++;
            return new DedupeResult(DedupeResult.Action.CACHED, entry.text, entry.translation, null);
        }
        if (!TextUtils.isEmpty(lastText)) {
            // Both sides are normalized, since lastText only ever holds normalize output.
            float similarity = textSimilarity(normalized, lastText);
            if (similarity >= TEXT_SIMILARITY_THRESHOLD) {
                similarSkips++;
                String reason = ErrorFormatter.concat(new StringBuilder("\u6587\u672c\u4e0e\u4e0a\u6b21\u76f8\u4f3c\u5ea6: "),
                        (int) (similarity * 100.0f), "%");
                return new DedupeResult(DedupeResult.Action.SKIP, null, null, reason);
            }
        }
        // Only the PROCESS path moves the reference; cache hits and similar skips leave lastText
        // in place.
        lastText = normalized;
        System.currentTimeMillis();
        return new DedupeResult(DedupeResult.Action.PROCESS, null, null, null);
    }

    /**
     * Returns the instance to its freshly built state: empty caches, no reference frame or text,
     * zero counters.
     */
    public final void reset() {
        textCache.clear();
        imageCache.clear();
        lastText = null;
        lastHash = 0L;
        textRequests = 0;
        cacheHits = 0;
        similarSkips = 0;
        imageSkips = 0;
        imageChecks = 0;
    }

    /**
     * Skip rates are percentages guarded against zero counts, e.g. 20 text requests with 3 cache
     * hits and 2 similar skips give 25.0%.
     */
    public final void formatStats() {
        int skipped = cacheHits + similarSkips;
        int requests = textRequests;
        float textSkipRate = requests > 0 ? (float) skipped / requests * 100.0f : 0.0f;
        int checks = imageChecks;
        float imageSkipRate = checks > 0 ? (float) imageSkips / checks * 100.0f : 0.0f;
        String.format("\u56fe\u50cf\u68c0\u67e5: %d (\u8df3\u8fc7: %d, %.1f%%) | \u6587\u672c\u8bf7\u6c42: %d (\u7f13\u5b58: %d, \u76f8\u4f3c: %d, %.1f%%)",
                checks, imageSkips, imageSkipRate, textRequests, cacheHits, similarSkips, textSkipRate);
    }
}
