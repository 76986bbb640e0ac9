/*
 * Erases text regions from a bitmap by collecting each region's OCR rect and text render bounds
 * and passing them to LightweightInpaint in one call. The resulting bitmap is then wrapped with
 * the elapsed time and a fixed engine tag.
 */
package com.mg.translation.erasure;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mg.translation.inpaint.LightweightInpaint;

import java.util.ArrayList;
import java.util.List;

/**
 * Fast erasure orchestrator using the lightweight inpainting path.
 */
public final class LightweightErasureOrchestrator implements ErasureOrchestrator {

    /**
     * Returns null when there is nothing to erase or inpainting fails; a non-null result never
     * reuses the source bitmap.
     */
    @Override
    public ErasureEngine.ErasureResult erase(Bitmap source, List<EraseRegion> regions) {
        if (regions.isEmpty()) {
            return null;
        }

        long t0 = System.nanoTime();
        // Each region contributes up to two rects: the OCR rect and the text render bounds.
        ArrayList<Rect> rects = new ArrayList<>(regions.size() * 2);
        for (EraseRegion region : regions) {
            if (region == null) {
                continue;
            }
            Rect ocrRect = region.ocrRect;
            if (ocrRect != null) {
                rects.add(ocrRect);
            }
            Rect textRenderBounds = region.textRenderBounds;
            if (textRenderBounds != null) {
                rects.add(textRenderBounds);
            }
        }
        // Regions with neither rect produce no work.
        if (rects.isEmpty()) {
            return null;
        }

        Bitmap result = LightweightInpaint.inpaintRegions(source, rects);
        if (result == null) {
            return null;
        }
        // When the inpainter returns its input, that input is copied to ARGB_8888 so source and
        // result stay independent; a failed copy gives null.
        if (result == source) {
            Bitmap copy;
            try {
                copy = source.copy(Bitmap.Config.ARGB_8888, false);
            } catch (Throwable ignored) {
                copy = null;
            }
            if (copy == null) {
                return null;
            }
            result = copy;
        }

        long durationMs = (System.nanoTime() - t0) / 1_000_000L;
        return new ErasureEngine.ErasureResult(result, durationMs, "lightweight-fast");
    }
}
