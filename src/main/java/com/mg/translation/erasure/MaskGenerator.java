/*
 * Builds ALPHA_8 erase masks for one EraseRegion, where pixels drawn at full alpha mark what gets
 * erased. computeFinalRect takes the OCR text rectangle grown by the region's expand hint and
 * merges it with optional render bounds. It then clamps the result to an inset of the bubble and
 * to the image. rectMask and otsuTextMask both start from that rectangle: rectMask fills it solid,
 * and otsuTextMask marks only Otsu stroke pixels inside it, falling back to rectMask on low
 * contrast. intersectBubble trims an existing mask to the same bubble safe area through DST_IN
 * compositing.
 */
package com.mg.translation.erasure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * 依 {@link EraseRegion} 元数据產生除字遮罩（ALPHA_8，文字處為 0xFF）。
 *
 * <p>優先順序：OCR 字級矩形 → 可選 OCR 渲染邊界 → 氣泡安全區（最終 clamp）→ Otsu 文字筆畫。
 * 只覆蓋實際文字（僅輕度 dilate），不將整個氣泡填色。</p>
 */
public final class MaskGenerator {

    /**
     * Pixels trimmed from each side of a bubble so fills stay off its outline; insetBubble skips
     * the trim for bubbles 12 px or smaller in either dimension.
     */
    private static final int BUBBLE_BORDER_INSET = 3;

    private MaskGenerator() {
        // utility
    }

    /** 計算合併後的填色矩形（原圖座標系）。 */
    public static Rect computeFinalRect(EraseRegion region, int width, int height) {
        // ocrRect is read with no null check, so a region without an OCR rectangle throws a
        // NullPointerException here.
        Rect text = region.ocrRect;
        // A negative hint counts as zero, so the text box can only grow.
        int expand = Math.max(0, region.hintExpandPx);
        int fillLeft = text.left - expand;
        int fillTop = text.top - expand;
        int fillRight = text.right + expand;
        int fillBottom = text.bottom + expand;

        Rect render = region.textRenderBounds;
        // Render bounds are merged as a union, so they can only enlarge the fill.
        if (render != null) {
            fillLeft = Math.min(fillLeft, render.left);
            fillTop = Math.min(fillTop, render.top);
            fillRight = Math.max(fillRight, render.right);
            fillBottom = Math.max(fillBottom, render.bottom);
        }

        // The bubble clamp comes after both enlargements so neither can spill past the safe area;
        // e.g. text 100..200 with expand 10 gives 90..210, and bubble 95..205 inset by 3 gives
        // 98..202, which becomes the fill.
        if (region.bubbleRect != null) {
            Rect safe = insetBubble(region.bubbleRect);
            fillLeft = Math.max(fillLeft, safe.left);
            fillTop = Math.max(fillTop, safe.top);
            fillRight = Math.min(fillRight, safe.right);
            fillBottom = Math.min(fillBottom, safe.bottom);
        }

        // 限制於圖片範圍內，且右下不小於左上
        int left = Math.max(0, Math.min(fillLeft, width));
        int top = Math.max(0, Math.min(fillTop, height));
        int right = Math.max(0, Math.min(fillRight, width));
        int bottom = Math.max(0, Math.min(fillBottom, height));
        // When right or bottom falls below left or top, it is collapsed onto it, giving an empty
        // Rect that callers detect with isEmpty.
        if (right < left) {
            right = left;
        }
        if (bottom < top) {
            bottom = top;
        }
        return new Rect(left, top, right, bottom);
    }

    /** 以 4px 外擴的矩形遮罩。 */
    public static Bitmap edgeSampleMask(Bitmap working, EraseRegion region) {
        // Uses the bitmap's own size with a fixed 4 px dilation, and can return null just as
        // rectMask can.
        return rectMask(region, working.getWidth(), working.getHeight(), 4);
    }

    /**
     * Always returns a new Rect, so the region's bubbleRect is never changed; e.g. a 12×40 bubble
     * comes back as is, while a 13×40 one shrinks to 7×34.
     */
    private static Rect insetBubble(Rect bubble) {
        int width = bubble.right - bubble.left;
        int height = bubble.bottom - bubble.top;
        if (width <= 12 || height <= 12) {
            return new Rect(bubble);
        }
        return new Rect(
                bubble.left + BUBBLE_BORDER_INSET,
                bubble.top + BUBBLE_BORDER_INSET,
                bubble.right - BUBBLE_BORDER_INSET,
                bubble.bottom - BUBBLE_BORDER_INSET);
    }

    /** 單一區域的 ALPHA_8 矩形填色遮罩（meta 路徑）。 */
    public static Bitmap rectMask(EraseRegion region, int width, int height, int extraDilatePx) {
        // Null means there is nothing to erase, and callers must handle it.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Rect fill = computeFinalRect(region, width, height);
        if (fill.isEmpty()) {
            return null;
        }
        // Dilation is applied after computeFinalRect, so it can reach past the bubble safe area
        // and is bounded only by the image edges.
        int dilate = Math.max(0, extraDilatePx);
        int left = Math.max(0, fill.left - dilate);
        int top = Math.max(0, fill.top - dilate);
        int right = Math.min(width, fill.right + dilate);
        int bottom = Math.min(height, fill.bottom + dilate);
        if (right <= left || bottom <= top) {
            return null;
        }
        // A new ALPHA_8 bitmap starts fully transparent, so only the rectangle ends up marked;
        // only the alpha of white matters here.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(left, top, right, bottom, paint);
        return mask;
    }

    /**
     * 將遮罩交集於氣泡安全區內。
     *
     * @return 裁切後的遮罩（原 mask 可修改時直接修改原 mask）；氣泡為空時回傳原 mask；
     *         安全區與遮罩無交集時回傳空白遮罩
     */
    public static Bitmap intersectBubble(Bitmap mask, Rect bubbleRect) {
        if (mask == null) {
            return null;
        }
        // Without a bubble there is nothing to clip against, so the input comes back unchanged.
        if (bubbleRect == null || bubbleRect.isEmpty()) {
            return mask;
        }
        int width = mask.getWidth();
        int height = mask.getHeight();
        if (width <= 0 || height <= 0) {
            return mask;
        }
        // Uses the same inset and small-bubble rule as computeFinalRect, then clamps it to the
        // mask bounds.
        Rect safe = insetBubble(bubbleRect);
        int left = Math.max(0, safe.left);
        int top = Math.max(0, safe.top);
        int right = Math.min(width, safe.right);
        int bottom = Math.min(height, safe.bottom);
        // When the safe area misses the mask entirely, the input is left untouched and a new blank
        // bitmap of the same size and config is returned instead.
        if (right <= left || bottom <= top) {
            return Bitmap.createBitmap(width, height, mask.getConfig() != null
                    ? mask.getConfig() : Bitmap.Config.ALPHA_8);
        }

        // A mutable mask is clipped in place, so the caller's bitmap changes; an immutable one is
        // copied first, and a failed copy returns the unclipped mask.
        Bitmap result = mask.isMutable()
                ? mask
                : mask.copy(mask.getConfig() != null ? mask.getConfig() : Bitmap.Config.ALPHA_8, true);
        if (result == null) {
            return mask;
        }
        Canvas canvas = new Canvas(result);
        Paint clearPaint = new Paint();
        // DST_IN multiplies destination alpha by source alpha, so mask pixels outside the drawn
        // bubble rectangle turn transparent and pixels inside keep their value.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        Bitmap bubbleMask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas bubbleCanvas = new Canvas(bubbleMask);
        Paint keepPaint = new Paint();
        keepPaint.setColor(Color.WHITE);
        bubbleCanvas.drawRect(left, top, right, bottom, keepPaint);
        canvas.drawBitmap(bubbleMask, 0f, 0f, clearPaint);
        bubbleMask.recycle();
        return result;
    }

    /**
     * Reads only the final rectangle's pixels, using windowWidth as the stride so that pixels
     * holds the window row by row.
     */
    public static Bitmap otsuTextMask(Bitmap working, EraseRegion region) {
        int width = working.getWidth();
        int height = working.getHeight();
        Rect fill = computeFinalRect(region, width, height);
        if (fill.isEmpty()) {
            return null;
        }

        int windowWidth = fill.width();
        int windowHeight = fill.height();
        int[] pixels = new int[windowWidth * windowHeight];
        working.getPixels(pixels, 0, windowWidth, fill.left, fill.top, windowWidth, windowHeight);

        // A near-uniform window would give an unstable threshold, so it gets a solid rectangle
        // with no dilation instead.
        if (OtsuMask.isLowContrast(pixels, pixels.length)) {
            return rectMask(region, width, height, 0);
        }

        // One 3×3 dilation pass runs on the window alone, so the strokes can grow but never past
        // the final rectangle.
        float[] mask = OtsuMask.computeTextMask(pixels, windowWidth, windowHeight, 1);
        Bitmap maskBitmap = Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ALPHA_8);
        int[] rowPixels = new int[windowWidth];
        // Each window row is written back at its offset and everything else stays transparent;
        // e.g. fill (10,20)-(50,30) is a 40×10 window whose row y lands at (10, 20+y).
        for (int y = 0; y < windowHeight; y++) {
            int rowStart = y * windowWidth;
            for (int x = 0; x < windowWidth; x++) {
                float value = mask[rowStart + x];
                rowPixels[x] = value >= 0.5f ? Color.WHITE : Color.TRANSPARENT;
            }
            maskBitmap.setPixels(rowPixels, 0, windowWidth, fill.left, fill.top + y, windowWidth, 1);
        }
        return maskBitmap;
    }

}
