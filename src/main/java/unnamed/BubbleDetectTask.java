/*
 * Runnable whose kind picks what run does: kind 0 passes the four stored objects to
 * CameraCallbackMap.f, and any other kind runs speech-bubble OCR on a bitmap. The bubble path
 * takes a detector shared on the engine, detects boxes, relaxes them and sorts them into reading
 * order, then crops each box and sends it to ocrEngine.recognizeImage with an OcrMergeCallback.
 * One AtomicInteger starts at the box count and counts boxes still outstanding, and a second
 * counts failed boxes. Boxes that are skipped or fail here decrement the first counter, and
 * whichever one brings it to zero calls finishRecognition. If detection throws or finds nothing,
 * whole-image recognize runs instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;

import com.google.mlkit.vision.common.InputImage;
import com.mg.translation.ocr.bubble.BubbleBox;
import com.mg.translation.ocr.bubble.BubbleDetector;
import com.mg.translation.ocr.bubble.BubbleRelaxer;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class BubbleDetectTask implements Runnable {

    /**
     * Chooses the branch in run; the four Object fields are cast to different types in each
     * branch.
     */
    public final int kind;
    public final Object detector;
    public final Object bitmap;
    public final Object sourceVo;
    public final Object callback;

    /**
     * Argument order differs from field order: obj goes to detector, and the kind comes last.
     */
    public BubbleDetectTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.detector = obj;
        this.bitmap = obj2;
        this.sourceVo = obj3;
        this.callback = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraCallbackMap.f((CameraCaptureCallback) this.detector, (CameraCallbackMap) this.bitmap, (RequestMetadata) this.sourceVo, (CameraCaptureFailure) this.callback);
                return;
            default:
                BubbleOcrEngine engine = (BubbleOcrEngine) this.detector;
                Bitmap bitmap = (Bitmap) this.bitmap;
                BaseOcrVO baseOcrVO = (BaseOcrVO) this.sourceVo;
                OcrResultCallback resultCallback = (OcrResultCallback) this.callback;
                List<BubbleBox> detect;
                try {
                    BubbleDetector bubbleDetector;
                    // The detector is created lazily and shared between tasks
                    synchronized (engine) {
                        if (engine.bubbleDetector == null) {
                            engine.bubbleDetector = BubbleDetector.create(engine.context);
                        }
                        bubbleDetector = engine.bubbleDetector;
                    }
                    detect = bubbleDetector.detect(bitmap);
                } catch (Throwable th) {
                    engine.ocrEngine.recognize(baseOcrVO, resultCallback);
                    return;
                }
                // A null or empty detection result also falls back to whole-image recognition (the
                // else branch at the end).
                if (detect != null && !detect.isEmpty()) {
                    List relax = BubbleRelaxer.relax(detect, bitmap);
                    relax.size();
                    String sourceCountry = baseOcrVO.getSourceCountry();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Sorting a copy leaves the list returned by relax unchanged; a list of 0 or 1
                    // boxes needs no sort.
                    ArrayList sortedBubbles = new ArrayList<>(relax);
                    if (sortedBubbles.size() > 1) {
                        sortedBubbles.sort(new BubbleReadingOrderComparator());
                    }
                    int size = sortedBubbles.size();
                    OcrResultVO[] ocrResultVOArr = new OcrResultVO[size];
                    // The first counter holds the boxes still outstanding, the second the failed
                    // boxes. Example: with 3 boxes where one has a null rect, the first counter
                    // goes 3→2 at once and the other two crops carry both counters into their
                    // OcrMergeCallback.
                    AtomicInteger atomicInteger = new AtomicInteger(size);
                    AtomicInteger atomicInteger2 = new AtomicInteger(0);
                    for (int i = 0; i < size; i++) {
                        BubbleBox bubbleBox = (BubbleBox) sortedBubbles.get(i);
                        if (bubbleBox != null && bubbleBox.getRect() != null) {
                            Rect rect = bubbleBox.getRect();
                            // Each edge is clamped into the bitmap, and right and bottom are kept
                            // at least as large as left and top. Example: rect (-10, 20, 500, 90)
                            // on a 400×300 bitmap becomes (0, 20, 400, 90). A box entirely to the
                            // right, such as left 450, becomes zero width and takes the else
                            // branch below.
                            int max = Math.max(0, Math.min(rect.left, width));
                            int max2 = Math.max(0, Math.min(rect.top, height));
                            int max3 = Math.max(max, Math.min(rect.right, width));
                            int max4 = Math.max(max2, Math.min(rect.bottom, height));
                            Rect rect2 = new Rect(max, max2, max3, max4);
                            if (rect2.width() > 0 && rect2.height() > 0) {
                                Bitmap createBitmap;
                                try {
                                    createBitmap = Bitmap.createBitmap(bitmap, rect2.left, rect2.top, rect2.width(), rect2.height());
                                    // createBitmap may return the source itself; take a copy so it can be recycled safely
                                    if (createBitmap == bitmap) {
                                        createBitmap = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
                                    }
                                } catch (Throwable th) {
                                    rect2.toString();
                                    atomicInteger2.incrementAndGet();
                                    if (atomicInteger.decrementAndGet() == 0) {
                                        atomicInteger2.get();
                                        engine.finishRecognition(ocrResultVOArr, baseOcrVO, resultCallback);
                                    }
                                    continue;
                                }
                                InputImage fromBitmap;
                                try {
                                    fromBitmap = InputImage.fromBitmap(createBitmap, 0);
                                } catch (Throwable th3) {
                                    // No callback will take this crop, so it is recycled here
                                    // before being counted as a failure.
                                    BubbleOcrEngine.recycle(createBitmap);
                                    atomicInteger2.incrementAndGet();
                                    if (atomicInteger.decrementAndGet() == 0) {
                                        atomicInteger2.get();
                                        engine.finishRecognition(ocrResultVOArr, baseOcrVO, resultCallback);
                                    }
                                    continue;
                                }
                                try {
                                    // On success the crop bitmap and both counters pass to
                                    // OcrMergeCallback together with i and the array. This loop
                                    // then moves on without touching the counters for this box.
                                    engine.ocrEngine.recognizeImage(fromBitmap, sourceCountry, new OcrMergeCallback(engine, rect2, i, bubbleBox, ocrResultVOArr, createBitmap, atomicInteger, atomicInteger2, size, baseOcrVO, resultCallback));
                                    continue;
                                } catch (Throwable th2) {
                                }
                                // Reached only when recognizeImage throws: the crop is released
                                // and the box is counted like any other failure.
                                BubbleOcrEngine.recycle(createBitmap);
                                atomicInteger2.incrementAndGet();
                                if (atomicInteger.decrementAndGet() == 0) {
                                    atomicInteger2.get();
                                    engine.finishRecognition(ocrResultVOArr, baseOcrVO, resultCallback);
                                }
                            } else {
                                Objects.toString(bubbleBox.getRect());
                                atomicInteger2.incrementAndGet();
                                if (atomicInteger.decrementAndGet() == 0) {
                                    atomicInteger2.get();
                                    engine.finishRecognition(ocrResultVOArr, baseOcrVO, resultCallback);
                                }
                            }
                        } else {
                            atomicInteger2.incrementAndGet();
                            if (atomicInteger.decrementAndGet() == 0) {
                                atomicInteger2.get();
                                engine.finishRecognition(ocrResultVOArr, baseOcrVO, resultCallback);
                            }
                        }
                    }
                } else {
                    engine.ocrEngine.recognize(baseOcrVO, resultCallback);
                }
                return;
        }
    }
}
