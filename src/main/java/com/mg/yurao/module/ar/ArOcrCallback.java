/*
 * Turns the OCR results for one camera frame into overlay items and hands them to the activity's
 * main-thread handler. For each recognized box with text, onResults averages the frame bitmap's
 * colours along a ring 6px outside the box to estimate a label background, and falls back to white
 * (-1) when it cannot sample. onStatusChanged and onResults both close the ImageProxy, clear the
 * activity's frameReset flag and recycle the bitmap, so the frame is released before the next one
 * arrives. The posted task receives only the items, never the bitmap.
 */
package com.mg.yurao.module.ar;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.camera.core.ImageProxy;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.OcrResultTask;
import unnamed.StatusCallback;

/**
 * OCR 回调：用帧 Bitmap 沿文字框外扩 6px 的四条边每隔 2px 采样，取平均颜色
 */
public final class ArOcrCallback implements StatusCallback {
    public final ImageProxy imageProxy;
    public final Bitmap bitmap;
    public final int requestId;
    public final int rotation;
    /**
     * Passed unchanged to the posted OcrResultTask, together with the request id and rotation.
     */
    public final float[] transform;
    public final ArTranslateActivity activity;

    public ArOcrCallback(ArTranslateActivity arTranslateActivity, ImageProxy imageProxy, Bitmap bitmap, int requestId, int rotation, float[] transform) {
        this.imageProxy = imageProxy;
        this.bitmap = bitmap;
        this.requestId = requestId;
        this.rotation = rotation;
        this.transform = transform;
        this.activity = arTranslateActivity;
    }

    @Override
    public final void onStatusChanged(int code, String message) {
        // Uses the same release sequence as onResults (close the proxy, clear frameReset, recycle
        // the bitmap), but posts no items.
        this.imageProxy.close();
        this.activity.frameReset = false;
        Bitmap bitmap = this.bitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public final void onError(String message) {
    }

    @Override
    public final void onResults(List list) {
        this.imageProxy.close();
        this.activity.frameReset = false;
        Bitmap bitmap = this.bitmap;
        if (list != null && !list.isEmpty()) {
            // Taken once per frame, before any sampling, so every item in the batch shares this
            // timestamp.
            long currentTimeMillis = System.currentTimeMillis();
            ArrayList arrayList = new ArrayList();
            for (OcrResultVO ocrResultVO : (List<OcrResultVO>) list) {
                // Boxes with no rect or empty text are skipped, so the list can end up shorter
                // than the input or even empty; an empty list is still posted.
                if (ocrResultVO.getRect() != null && !TextUtils.isEmpty(ocrResultVO.getSourceStr())) {
                    Rect rect = ocrResultVO.getRect();
                    int bgColor = -1;
                    if (bitmap != null && !bitmap.isRecycled()) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int pad = 6;
                        int left = Math.max(0, rect.left - pad);
                        int top = Math.max(0, rect.top - pad);
                        // Clamping to width-1 and height-1 keeps getPixel in range. Example: box
                        // (10,20,30,26) in a 100x100 frame becomes (4,14,36,32).
                        int right = Math.min(width - 1, rect.right + pad);
                        int bottom = Math.min(height - 1, rect.bottom + pad);
                        // A box lying wholly off-frame, or one that collapses to a line after
                        // clamping, fails this test and keeps the white default.
                        if (left < right && top < bottom) {
                            long rSum = 0L, gSum = 0L, bSum = 0L;
                            // Each edge is sampled at every other pixel, and the corners are
                            // counted twice. For (4,14,36,32) that gives 17 samples on each
                            // horizontal edge and 10 on each vertical edge, 54 in all.
                            int cnt = 0;

                            // top & bottom edges
                            for (int x2 = left; x2 <= right; x2 += 2) {
                                int px = bitmap.getPixel(x2, top);
                                rSum += Color.red(px);
                                gSum += Color.green(px);
                                bSum += Color.blue(px);
                                cnt++;
                            }
                            for (int x2 = left; x2 <= right; x2 += 2) {
                                int px = bitmap.getPixel(x2, bottom);
                                rSum += Color.red(px);
                                gSum += Color.green(px);
                                bSum += Color.blue(px);
                                cnt++;
                            }
                            // left & right edges
                            for (int y2 = top; y2 <= bottom; y2 += 2) {
                                int px = bitmap.getPixel(left, y2);
                                rSum += Color.red(px);
                                gSum += Color.green(px);
                                bSum += Color.blue(px);
                                cnt++;
                            }
                            for (int y2 = top; y2 <= bottom; y2 += 2) {
                                int px = bitmap.getPixel(right, y2);
                                rSum += Color.red(px);
                                gSum += Color.green(px);
                                bSum += Color.blue(px);
                                cnt++;
                            }
                            if (cnt != 0) {
                                // Integer division truncates each channel's mean, and Color.rgb
                                // produces an opaque colour.
                                bgColor = Color.rgb((int) (rSum / cnt), (int) (gSum / cnt), (int) (bSum / cnt));
                            }
                        }
                    }
                    Rect itemRect = ocrResultVO.getRect();
                    String sourceStr = ocrResultVO.getSourceStr();
                    TextTracker.OverlayItem item = new TextTracker.OverlayItem();
                    // Copied so the item does not share the Rect object held by the OCR result.
                    item.rect = new Rect(itemRect);
                    item.sourceText = sourceStr;
                    item.color = bgColor;
                    arrayList.add(item);
                }
            }
            // The bitmap is no longer needed once the colours are sampled.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            this.activity.mainHandler.post(new OcrResultTask(this, this.requestId, this.rotation, arrayList, currentTimeMillis, this.transform));
            return;
        }
        // Null or empty results post nothing; only the frame is released.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

}
