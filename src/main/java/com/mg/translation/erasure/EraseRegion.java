package com.mg.translation.erasure;

import android.graphics.Rect;

/**
 * One place to erase text from: the OCR box, the bounds the translation will be drawn in, the
 * comic bubble around it (when known) and how far the OCR box may be grown.
 */
public final class EraseRegion {
    public Rect ocrRect;
    public Rect textRenderBounds;
    public Rect bubbleRect;
    public int hintExpandPx;
}
