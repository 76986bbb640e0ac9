/*
 * Defines how text bubbles are found in a screenshot, plus a factory that picks an implementation
 * at runtime. create uses the ONNX-backed detector only when BubbleModelManager reports the model
 * as ready. Otherwise it returns a fallback that treats the whole image as one region, so callers
 * get a working detector even without the model. Callers call release() when they are done with
 * it.
 */
package com.mg.translation.ocr.bubble;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本气泡 / 漫画文本检测器接口。
 */
public interface BubbleDetector {

    String TAG = "BubbleDetector";

    /**
     * @param fullBitmap 原始截图
     * @return 检测到的气泡矩形列表
     */
    @NonNull List<BubbleBox> detect(@NonNull Bitmap fullBitmap);

    /** 释放模型/资源。 */
    void release();

    /**
     * 工厂：模型就绪 → OnnxBubbleDetector；否则 MockFullImageBubbleDetector。
     */
    @NonNull
    static BubbleDetector create(@Nullable Context context) {
        // Any Throwable from the readiness check or the ONNX detector constructor, Errors
        // included, is logged and falls through to the full-image fallback; isModelReady may also
        // start a background SHA-256 check.
        try {
            if (context != null && BubbleModelManager.getInstance(context).isModelReady()) {
                return new OnnxBubbleDetector(context);
            }
        } catch (Throwable t) {
            Log.w(TAG, "Failed to create OnnxBubbleDetector, using full-image detector", t);
        }
        return new MockFullImageBubbleDetector();
    }

    /**
     * 兜底 detector：返回一个覆盖整张图的 ROI。
     */
    class MockFullImageBubbleDetector implements BubbleDetector {
        @Override
        public @NonNull List<BubbleBox> detect(@NonNull Bitmap fullBitmap) {
            List<BubbleBox> list = new ArrayList<>();
            // A recycled bitmap yields an empty list. Otherwise there is one horizontal box with
            // confidence 1 spanning the whole bitmap, e.g. a 1080x1920 screenshot gives Rect(0, 0,
            // 1080, 1920).
            if (fullBitmap != null && !fullBitmap.isRecycled()) {
                list.add(new BubbleBox(new Rect(0, 0, fullBitmap.getWidth(), fullBitmap.getHeight()), 1f, false));
            }
            return list;
        }

        @Override
        public void release() {}
    }
}
