package com.mg.yurao.module.history;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.util.List;

/**
 * Rebuilds the translated picture of an image history item: the saved image with each OCR
 * block's translation drawn over the block. Runs on a background thread.
 */
final class TranslatedImageEnhancer {

    private TranslatedImageEnhancer() {
    }

    /**
     * The image at filePath with the translations of blocksJson drawn on a mutable copy; the plain
     * image when there are no blocks (the preview shows both texts anyway), null when the file
     * can't be read.
     */
    static Bitmap enhanceTranslations(TranslationHistoryItem item, String filePath, String originalText,
                                      String translatedText, String blocksJson) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        Bitmap source;
        try {
            source = BitmapFactory.decodeFile(filePath);
        } catch (OutOfMemoryError e) {
            return null;
        }
        if (source == null || TextUtils.isEmpty(blocksJson)) {
            return source;
        }
        List<OcrResultVO> blocks;
        try {
            blocks = new Gson().fromJson(blocksJson, new TypeToken<List<OcrResultVO>>() {}.getType());
        } catch (Exception e) {
            // Unreadable block data: the plain image is still worth showing.
            return source;
        }
        if (blocks == null || blocks.isEmpty()) {
            return source;
        }
        Bitmap result;
        try {
            result = source.copy(Bitmap.Config.ARGB_8888, true);
        } catch (OutOfMemoryError e) {
            return source;
        }
        if (result == null) {
            return source;
        }
        source.recycle();
        Canvas canvas = new Canvas(result);
        Paint background = new Paint();
        background.setColor(Color.WHITE);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        for (OcrResultVO block : blocks) {
            Rect rect = block == null ? null : block.getRect();
            if (rect == null || rect.width() <= 0 || rect.height() <= 0 || TextUtils.isEmpty(block.getDestStr())) {
                continue;
            }
            canvas.drawRect(rect, background);
            drawFitted(canvas, textPaint, block.getDestStr(), rect, Math.max(1, block.getLines()));
        }
        return result;
    }

    /** Draws text wrapped inside rect, shrinking the size from one line height until it fits. */
    private static void drawFitted(Canvas canvas, TextPaint paint, String text, Rect rect, int lines) {
        float size = Math.max(8f, rect.height() / (float) lines * 0.8f);
        StaticLayout layout;
        do {
            paint.setTextSize(size);
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, rect.width())
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .build();
            size -= 1f;
        } while (layout.getHeight() > rect.height() && size >= 8f);
        canvas.save();
        canvas.clipRect(rect);
        canvas.translate(rect.left, rect.top);
        layout.draw(canvas);
        canvas.restore();
    }
}
