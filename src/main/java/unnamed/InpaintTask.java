/*
 * Erases recognized text from a source bitmap and hands the rendered result back through the
 * renderer's mainHandler. The task lays out text boxes into a fresh local map, collects one
 * clamped erase region per OCR result and inpaints those regions with the lightweight or the
 * OpenCV engine. Under the renderer's lock it then publishes the new layout and background, unless
 * the renderer was released in the meantime. Any exception instead publishes a plain copy of the
 * source as the background and posts a failure to the callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mg.translation.inpaint.LightweightInpaint;
import com.mg.translation.inpaint.OpenCVInpaintUtils;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public final class InpaintTask implements Runnable {

    public final OcrTextRenderer processor;
    public final Bitmap sourceBitmap;
    public final InpaintFailureHandler callback;
    public final OcrResultList ocrResults;
    public final boolean useLightweight;

    public InpaintTask(final OcrTextRenderer processor,
                final Bitmap sourceBitmap,
                final InpaintFailureHandler callback,
                final OcrResultList ocrResults,
                final boolean useLightweight) {
        this.processor = processor;
        this.sourceBitmap = sourceBitmap;
        this.callback = callback;
        this.ocrResults = ocrResults;
        this.useLightweight = useLightweight;
    }

    @Override
    public final void run() {
        OcrTextRenderer processor = this.processor;
        Bitmap bitmap = sourceBitmap;
        InpaintFailureHandler cb = this.callback;
        OcrResultList results = this.ocrResults;
        boolean isLightweight = this.useLightweight;

        try {
            // Already released: return without posting, so the callback gets no result.
            if (processor.released.get()) {
                return;
            }

            if (bitmap == null || bitmap.isRecycled()) {
                // A missing or recycled source gets a failure post, and the task stops.
                processor.mainHandler.post(new TranslateTaskOrInpaintFailureRunnable(processor, 1, cb, new IllegalStateException("source bitmap unavailable")));
                return;
            }

            int layoutWidth = bitmap.getWidth();
            int layoutHeight = bitmap.getHeight();

            // Identity keys give distinct OCR results that are equal their own separate boxes; the
            // lookups below use the same instances from processor.ocrResults.
            IdentityHashMap<OcrResultVO, OcrTextRenderer.TextBox> newLayoutMap = new IdentityHashMap<>();
            // The map stays local until the publish step below, so the renderer's current layout
            // is untouched if anything fails first.
            processor.computeLayout(processor.ocrResults, layoutWidth, layoutHeight, results, newLayoutMap);

            // Regions to erase: the laid-out text box if any, else the OCR box
            List<Rect> regions = new ArrayList<>();
            for (OcrResultVO item : processor.ocrResults) {
                Rect regionRect = null;
                OcrTextRenderer.TextBox textBox = newLayoutMap.get(item);
                if (textBox != null && textBox.adjustedRect != null) {
                    regionRect = new Rect(textBox.adjustedRect);
                } else {
                    // With no laid-out box, the expanded OCR box is preferred, then the raw one; a
                    // result with neither is skipped.
                    regionRect = item.getExpandedRect();
                    if (regionRect == null) {
                        regionRect = item.getRect();
                    }
                }

                if (regionRect == null) continue;

                Rect clampedRect = OcrTextRenderer.clampRect(regionRect, layoutWidth, layoutHeight);
                // Boxes must exceed 5 px on both sides after clamping; for example, a 40x5 box is
                // dropped and a 40x6 box is kept.
                if (clampedRect.width() > 5 && clampedRect.height() > 5) {
                    regions.add(clampedRect);
                }
            }

            regions.size();
            Bitmap baseBitmap = null;
            if (!regions.isEmpty()) {
                if (isLightweight) {
                    baseBitmap = LightweightInpaint.inpaintRegions(bitmap, regions);
                } else {
                    baseBitmap = OpenCVInpaintUtils.inpaintRegions(bitmap, regions);
                }
            }

            // Covers both the no-region case and an engine returning null: a mutable ARGB_8888
            // copy becomes the background, never the source itself.
            if (baseBitmap == null) {
                baseBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }

            synchronized (processor.lock) {
                // Checked again under the lock because release can happen during inpainting; the
                // unused new bitmap is then recycled, but never the source.
                if (processor.released.get()) {
                    if (baseBitmap != null && baseBitmap != bitmap && !baseBitmap.isRecycled()) {
                        baseBitmap.recycle();
                    }
                    return;
                }
                processor.layoutMap = newLayoutMap;
                processor.sourceBitmap = baseBitmap;
            }

            // Rendered outside the lock from the state that was just published.
            Bitmap finalBitmap = processor.renderBitmap(results);
            processor.mainHandler.post(new PostResultRunnable(processor, 2, cb, finalBitmap));
        } catch (Exception e) {
            // Exceptions from layout, inpainting, publishing and rendering all land here alike.
            e.getMessage();
            // Fall back to an unmodified copy of the source as background
            try {
                Bitmap fallbackBitmap = bitmap != null ? bitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
                synchronized (processor.lock) {
                    // A released renderer gets no background, and the fallback copy is recycled
                    // instead.
                    if (!processor.released.get()) {
                        processor.sourceBitmap = fallbackBitmap;
                    } else {
                        if (fallbackBitmap != null && !fallbackBitmap.isRecycled()) {
                            fallbackBitmap.recycle();
                        }
                    }
                }
            } catch (Exception fallbackEx) {
            }
            // Posted even if the renderer was released, unlike the early return at the top; a
            // failure inside the fallback is swallowed so this line still runs.
            processor.mainHandler.post(new TranslateTaskOrInpaintFailureRunnable(processor, 1, cb, e));
        }
    }
}
