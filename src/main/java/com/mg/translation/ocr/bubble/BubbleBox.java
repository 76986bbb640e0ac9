/*
 * Holds one detected text-bubble region: its bounding rectangle, a detection confidence and a
 * vertical-text flag, all set once in the constructor.
 */
package com.mg.translation.ocr.bubble;

import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * 单个气泡检测结果。
 */
public class BubbleBox {
    private final Rect rect;
    private final float confidence;
    private final boolean vertical;

    /**
     * The Rect is stored by reference, so later changes to the caller's Rect show through
     * getRect().
     */
    public BubbleBox(@NonNull Rect rect, float confidence, boolean vertical) {
        this.rect = rect;
        this.confidence = confidence;
        this.vertical = vertical;
    }

    @NonNull
    public Rect getRect() { return rect; }

    public float getConfidence() { return confidence; }

    public boolean isVertical() { return vertical; }
}
