package com.mg.translation.ocr;

import android.graphics.Bitmap;

import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ondevice.LlmInferenceEngine;

import java.io.ByteArrayOutputStream;

/**
 * GemmaOnDeviceOcr's vision pass, run on BaseOcrControl's executor: the image (longer side at
 * most 1024, JPEG 85) goes to the model with an OCR prompt, and OcrInferenceCallback turns the
 * reply into results. An image that can't be encoded falls back to runOcrDirect.
 */
class AccountBackListener implements Runnable {
    private final GemmaOnDeviceOcr owner;
    private final OcrListener listener;
    private final BaseOcrVO vo;
    private final LlmInferenceEngine engine;

    AccountBackListener(GemmaOnDeviceOcr owner, OcrListener listener, BaseOcrVO vo, LlmInferenceEngine engine) {
        this.owner = owner;
        this.listener = listener;
        this.vo = vo;
        this.engine = engine;
    }

    @Override
    public final void run() {
        Bitmap bitmap = vo.getBitmap();
        byte[] jpegBytes = null;
        try {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            Bitmap scaled = bitmap;
            if (w > 1024 || h > 1024) {
                float scale = Math.min(1024.0F / w, 1024.0F / h);
                scaled = Bitmap.createScaledBitmap(bitmap, Math.round(w * scale), Math.round(h * scale), true);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
            if (scaled != bitmap) {
                scaled.recycle();
            }
            jpegBytes = out.toByteArray();
        } catch (Exception e) {
            e.getMessage();
        }
        if (jpegBytes == null) {
            owner.runOcrDirect(owner.context, vo, listener);
            return;
        }
        String prompt = "You are an OCR engine. Extract ALL visible text from this image. "
                + "Output ONLY the extracted text, nothing else. Preserve line breaks.";
        engine.generateWithImage(jpegBytes, prompt,
                new OcrInferenceCallback(owner, bitmap.getWidth(), bitmap.getHeight(), listener, vo));
    }
}
