/*
 * Handles the OCR result for one cropped speech bubble of a page: line boxes are shifted from crop
 * to page coordinates, merged by ComicBubbleAggregator into one result and stored at
 * results[index]. Many such callbacks share the results array and the pendingCount and failedCount
 * counters. onResults and onStatusChanged each recycle the crop bitmap and decrement pendingCount
 * once, and the call that brings it to zero passes the shared array to processor.deliverResults.
 * onStatusChanged also counts the bubble as failed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mg.translation.ocr.bubble.BubbleBox;
import com.mg.translation.ocr.bubble.ComicBubbleAggregator;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class OcrMergeCallback implements StatusCallback {
    public final Rect cropRect;
    public final int index;
    public final BubbleBox bubbleBox;
    public final OcrResultVO[] results;
    public final Bitmap bitmap;
    /**
     * Shared countdown across all bubble callbacks; it must start at their number so
     * deliverResults runs once, after the last one.
     */
    public final AtomicInteger pendingCount;
    /**
     * Shared tally of bubbles that reported through onStatusChanged; it is read but does not
     * change what is delivered.
     */
    public final AtomicInteger failedCount;
    public final BaseOcrVO baseOcrVO;
    public final StatusCallback callback;
    public final BubbleOcrProcessor processor;

    public OcrMergeCallback(BubbleOcrProcessor processor, Rect rect, int index, BubbleBox bubbleBox, OcrResultVO[] ocrResultVOArr, Bitmap bitmap, AtomicInteger pendingCount, AtomicInteger failedCount, int count, BaseOcrVO baseOcrVO, StatusCallback statusCallback) {
        this.cropRect = rect;
        this.index = index;
        this.bubbleBox = bubbleBox;
        this.results = ocrResultVOArr;
        this.bitmap = bitmap;
        this.pendingCount = pendingCount;
        this.failedCount = failedCount;
        this.baseOcrVO = baseOcrVO;
        this.callback = statusCallback;
        this.processor = processor;
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onResults(List list) {
        AtomicInteger atomicInteger = this.failedCount;
        AtomicInteger atomicInteger2 = this.pendingCount;
        Bitmap bitmap = this.bitmap;
        StatusCallback statusCallback = this.callback;
        BaseOcrVO baseOcrVO = this.baseOcrVO;
        BubbleOcrProcessor ocrProcessor = this.processor;
        try {
            if (list != null && !list.isEmpty()) {
                // Move line rects from crop coordinates back to page coordinates
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    OcrResultVO ocrResultVO = (OcrResultVO) it.next();
                    if (ocrResultVO != null) {
                        Rect rect = ocrResultVO.getRect();
                        if (rect != null) {
                            Rect rect2 = this.cropRect;
                            // Example: a crop at left 100, top 200 turns a line rect
                            // (5,10)-(50,30) into (105,210)-(150,230); offset changes the rect
                            // held by the result in place.
                            rect.offset(rect2.left, rect2.top);
                        }
                        ocrResultVO.setOcrFlag(15);
                    }
                }
                for (int i = 0; i < list.size(); i++) {
                    OcrResultVO ocrResultVO2 = (OcrResultVO) list.get(i);
                    if (ocrResultVO2 != null) {
                        Rect rect3 = ocrResultVO2.getRect();
                        if (rect3 != null) {
                            rect3.toShortString();
                        }
                        ocrResultVO2.isVerticalState();
                        ocrResultVO2.getOcrLanguage();
                        String sourceStr = ocrResultVO2.getSourceStr();
                        BubbleOcrProcessor.previewText(sourceStr);
                    }
                }
                BubbleBox bubbleBox = this.bubbleBox;
                Rect rect4 = bubbleBox.getRect();
                if (rect4 != null) {
                    rect4.toShortString();
                }
                list.size();
                OcrResultVO mergeLines = ComicBubbleAggregator.mergeLines(list, bubbleBox);
                // When merging yields null, or the list is null or empty, results[index] is left
                // as it was.
                if (mergeLines != null) {
                    mergeLines.setOcrFlag(15);
                    this.results[this.index] = mergeLines;
                    if (mergeLines.getRect() != null) {
                        mergeLines.getRect().toShortString();
                    }
                    mergeLines.isVerticalState();
                    mergeLines.getLines();
                    String sourceStr2 = mergeLines.getSourceStr();
                    BubbleOcrProcessor.previewText(sourceStr2);
                }
            } else if (this.bubbleBox.getRect() != null) {
                this.bubbleBox.getRect().toShortString();
            }
        } catch (Throwable th) {
            BubbleOcrProcessor.recycleBitmap(bitmap);
            if (atomicInteger2.decrementAndGet() == 0) {
                atomicInteger.get();
                ocrProcessor.deliverResults(this.results, baseOcrVO, statusCallback);
            }
            return;
        }
        BubbleOcrProcessor.recycleBitmap(bitmap);
        if (atomicInteger2.decrementAndGet() == 0) {
            atomicInteger.get();
            ocrProcessor.deliverResults(this.results, baseOcrVO, statusCallback);
        }
    }

    @Override
    public final void onStatusChanged(int i, String str) {
        Objects.toString(this.cropRect);
        // This bubble's slot is left unset; the countdown then follows the same path as onResults.
        BubbleOcrProcessor.recycleBitmap(this.bitmap);
        AtomicInteger atomicInteger = this.failedCount;
        atomicInteger.incrementAndGet();
        if (this.pendingCount.decrementAndGet() == 0) {
            atomicInteger.get();
            this.processor.deliverResults(this.results, this.baseOcrVO, this.callback);
        }
    }
}
