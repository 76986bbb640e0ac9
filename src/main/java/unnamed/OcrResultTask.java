package unnamed;

import android.graphics.Rect;

import com.mg.translation.language.LanguageVO;
import com.mg.yurao.module.ar.ArOcrCallback;
import com.mg.yurao.module.ar.ArOverlayView;
import com.mg.yurao.module.ar.ArTranslateActivity;
import com.mg.yurao.module.ar.ArTranslateCallback;
import com.mg.yurao.module.ar.TextTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One AR camera frame's OCR boxes, handed to the main thread (ArOcrCallback): each box is matched
 * to the track it continues, unmatched boxes become new tracks whose text is translated, and
 * tracks no box continued fade out. The overlay draws the tracks on the next vsync (onFrame).
 */
public final class OcrResultTask implements Runnable {
    /** Lowest matchScore (box overlap and text similarity) that counts as the same text. */
    public static final float MATCH_THRESHOLD = 0.3f;
    /** Text this similar to the track's keeps its translation (OCR jitter, not new text). */
    public static final float SAME_TEXT_SIMILARITY = 0.8f;
    /** Alpha a track loses for each frame in which no box continues it. */
    public static final float FADE_STEP = 0.34f;

    public final ArOcrCallback callback;
    public final int requestId;
    public final int rotation;
    public final List items;
    public final long timestamp;
    public final float[] transform;

    public OcrResultTask(ArOcrCallback callback, int requestId, int rotation, List items, long timestamp, float[] transform) {
        this.callback = callback;
        this.requestId = requestId;
        this.rotation = rotation;
        this.items = items;
        this.timestamp = timestamp;
        this.transform = transform;
    }

    @Override
    public final void run() {
        ArTranslateActivity act = this.callback.activity;
        // Stopped or closed while the frame was being read: its boxes are stale.
        if (act.destroyed || !act.translating) {
            return;
        }
        // Boxes are in the upright frame, so a sideways frame has its sides swapped.
        int width = (int) this.transform[0];
        int height = (int) this.transform[1];
        if (this.rotation == 90 || this.rotation == 270) {
            int swap = width;
            width = height;
            height = swap;
        }
        ArOverlayView overlay = ArTranslateActivity.getBinding(act).overlayView;
        synchronized (overlay.labelLock) {
            if (overlay.imageWidth != width || overlay.imageHeight != height) {
                overlay.imageWidth = width;
                overlay.imageHeight = height;
                overlay.dirty = true;
            }
        }

        TextTracker tracker = act.labelModel;
        ArrayList<TextTracker.Track> seen = new ArrayList<>();
        for (Object o : this.items) {
            TextTracker.OverlayItem item = (TextTracker.OverlayItem) o;
            TextTracker.Track best = null;
            float bestScore = MATCH_THRESHOLD;
            for (TextTracker.Track track : tracker.tracks) {
                if (seen.contains(track)) {
                    continue;
                }
                float score = TextTracker.matchScore(track, item);
                if (score >= bestScore) {
                    bestScore = score;
                    best = track;
                }
            }
            if (best == null) {
                TextTracker.Track track = new TextTracker.Track(tracker.nextId++, item.rect, item.sourceText, this.timestamp);
                track.color = item.color;
                tracker.tracks.add(track);
                seen.add(track);
                requestTranslation(act, track);
                continue;
            }
            // Edges are smoothed so a box that jitters between frames does not shake its label.
            long now = System.nanoTime();
            Rect rect = item.rect;
            best.rect = new Rect((int) best.leftFilter.filter(now, rect.left), (int) best.topFilter.filter(now, rect.top),
                    (int) best.rightFilter.filter(now, rect.right), (int) best.bottomFilter.filter(now, rect.bottom));
            best.timestamp = this.timestamp;
            best.fadeAlpha = 1.0f;
            best.confidence = bestScore;
            best.color = item.color;
            best.age++;
            seen.add(best);
            if (TextTracker.editSimilarity(best.text, item.sourceText) < SAME_TEXT_SIMILARITY) {
                best.text = item.sourceText;
                best.translation = null;
                requestTranslation(act, best);
            }
        }
        Iterator<TextTracker.Track> iterator = tracker.tracks.iterator();
        while (iterator.hasNext()) {
            TextTracker.Track track = iterator.next();
            if (seen.contains(track)) {
                continue;
            }
            track.fadeAlpha -= FADE_STEP;
            if (track.fadeAlpha <= 0.0f) {
                iterator.remove();
            }
        }
        act.lastUpdateTime = this.timestamp;
    }

    // The answer is written into the track on the main thread (OcrTranslationTask kind 0).
    public static void requestTranslation(ArTranslateActivity act, TextTracker.Track track) {
        if (act.languageRepository == null) {
            return;
        }
        act.languageRepository.translate(track.text, languageKey(act, act.sourceLanguage), languageKey(act, act.targetLanguage), new ArTranslateCallback(act, track));
    }

    // The AR screen keeps codes ("en", as ArLanguageSettingsDialog stores them); the translators
    // take the language keys ("English"). A code no language has is passed on as it is.
    public static String languageKey(ArTranslateActivity act, String code) {
        LanguageVO language = act.languageRepository.translateEngine.getLanguageInfo(code, false);
        return language != null ? language.key : code;
    }
}
