package com.mg.translation.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.mg.translation.inpaint.LightweightInpaint;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a translated picture for the image editors: startInpaint erases the source text blocks
 * once (off the main thread), then renderPreview draws the translations onto that clean picture
 * with the current EditorSettings, as often as the user changes them.
 */
public class TranslationImageRenderer {

    /**
     * Result of startInpaint, delivered on the main thread. The two editors name the methods
     * differently; each pair hands on to the other, so a caller overrides one of each pair.
     */
    public interface InpaintCallback {
        default void onInpaintSuccess(Bitmap result) {
            onInpaintDone(result);
        }

        default void onInpaintFailure(String errorMsg) {
            onInpaintFailed(errorMsg);
        }

        default void onInpaintDone(Bitmap result) {
            onInpaintSuccess(result);
        }

        default void onInpaintFailed(String error) {
            onInpaintFailure(error);
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OcrResultVO> blocks = new ArrayList<>();
    private volatile Bitmap source;
    private volatile Bitmap inpainted;
    private volatile boolean released;

    /**
     * Erases the text of every block in items (OcrResultVO with a rect) from bitmap. sourceText is
     * the recognised text as a whole; the blocks already carry their own lines, so it is not read.
     * On failure the preview falls back to the unerased picture.
     */
    public final void startInpaint(Bitmap bitmap, List items, String sourceText, EditorSettings settings,
                                   InpaintCallback callback) {
        source = bitmap;
        blocks.clear();
        List<Rect> regions = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                if (item instanceof OcrResultVO && ((OcrResultVO) item).getRect() != null) {
                    blocks.add((OcrResultVO) item);
                    regions.add(((OcrResultVO) item).getRect());
                }
            }
        }
        new Thread(() -> {
            Bitmap result = null;
            String error = null;
            try {
                result = LightweightInpaint.inpaintRegions(bitmap, regions);
            } catch (RuntimeException | OutOfMemoryError e) {
                error = String.valueOf(e.getMessage());
            }
            final Bitmap done = result;
            final String failure = error;
            mainHandler.post(() -> {
                if (released) {
                    return;
                }
                if (done != null) {
                    inpainted = done;
                    callback.onInpaintSuccess(renderPreview(settings));
                } else {
                    callback.onInpaintFailure(failure);
                }
            });
        }, "editor-inpaint").start();
    }

    /** The clean picture with every translation drawn in its block; null once released. */
    public final Bitmap renderPreview(EditorSettings settings) {
        Bitmap base = inpainted != null ? inpainted : source;
        if (released || base == null) {
            return null;
        }
        Bitmap out = base.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        for (OcrResultVO block : blocks) {
            String text = block.getDestStr();
            Rect rect = block.getRect();
            if (text == null || text.isEmpty() || rect.width() <= 0 || rect.height() <= 0) {
                continue;
            }
            int under = sampleBackgroundColor(base, rect);
            int box = backgroundColor(settings, under);
            drawBackground(canvas, rect, box, settings);
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setTypeface(settings.typeface);
            paint.setColor(textColor(settings, settings.textBgMode == EditorSettings.TextBgMode.NONE ? under : box));
            StaticLayout layout = fit(text, paint, rect, settings);
            // The comic editor's third and fourth styles: an outline, or a gradient from the text
            // colour to the second colour down the block.
            int style = settings.textColorMode.ordinal();
            if (settings.comicStyle && style == 3) {
                paint.setShader(new LinearGradient(0, 0, 0, Math.max(1, layout.getHeight()),
                        settings.textColor, settings.secondaryColor, Shader.TileMode.CLAMP));
            }
            canvas.save();
            canvas.translate(rect.left, rect.top + Math.max(0, (rect.height() - layout.getHeight()) / 2f));
            if (settings.strokeEnabled || (settings.comicStyle && style == 2)) {
                // Outline in the contrasting colour first, so the fill stays readable on any picture.
                TextPaint stroke = new TextPaint(paint);
                stroke.setShader(null);
                stroke.setStyle(Paint.Style.STROKE);
                stroke.setStrokeWidth(Math.max(2f, paint.getTextSize() / 8f));
                stroke.setColor(pickContrastColor(paint.getColor()));
                layoutWith(text, stroke, rect.width()).draw(canvas);
            }
            layout.draw(canvas);
            canvas.restore();
        }
        return out;
    }

    /** Drops the pictures; later callbacks and previews do nothing. */
    public final void release() {
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
        blocks.clear();
        inpainted = null;
        source = null;
    }

    /** The box colour behind a block: the chosen colour, plain white or black, or the picture's own. */
    private static int backgroundColor(EditorSettings settings, int under) {
        switch (settings.textBgMode) {
            case CUSTOM:
                return settings.comicStyle ? settings.bgColor : settings.textBgColor;
            case WHITE:
                return Color.WHITE;
            case BLACK:
                return Color.BLACK;
            default:
                return under;
        }
    }

    private static void drawBackground(Canvas canvas, Rect rect, int color, EditorSettings settings) {
        if (settings.textBgMode == EditorSettings.TextBgMode.NONE) {
            return;
        }
        // The comic editor keeps transparency (0 = opaque), the photo editor the opacity itself.
        float opacity = settings.comicStyle ? 1f - settings.transparency : settings.textBgAlpha;
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(color);
        bg.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, opacity))));
        canvas.drawRect(rect, bg);
    }

    private static int textColor(EditorSettings settings, int background) {
        if (settings.comicStyle) {
            // Comic styles by position: solid and gradient start from the chosen colour; default
            // and outline contrast with what lies under the text.
            int style = settings.textColorMode.ordinal();
            return style == 1 || style == 3 ? settings.textColor : pickContrastColor(background);
        }
        switch (settings.textColorMode) {
            case WHITE:
                return Color.WHITE;
            case BLACK:
                return Color.BLACK;
            case CUSTOM:
                return settings.textColor;
            default:
                return pickContrastColor(background);
        }
    }

    /** Fixed size, or (auto) the largest size up to the chosen one whose lines fit the block. */
    private static StaticLayout fit(String text, TextPaint paint, Rect rect, EditorSettings settings) {
        int size = settings.customMode ? settings.translatedTextSizePx
                : settings.autoTextSize ? settings.autoSizePx : settings.defaultSizePx;
        if (size <= 0) {
            size = Math.max(8, rect.height() / 2);
        }
        paint.setTextSize(size);
        StaticLayout layout = layoutWith(text, paint, rect.width());
        if (settings.autoTextSize && !settings.customMode) {
            while (layout.getHeight() > rect.height() && paint.getTextSize() > 6f) {
                paint.setTextSize(paint.getTextSize() - 1f);
                layout = layoutWith(text, paint, rect.width());
            }
        }
        return layout;
    }

    /** Average colour of the pixels along the block's border, where the picture shows through. */
    private static int sampleBackgroundColor(Bitmap bitmap, Rect rect) {
        Rect r = new Rect(rect);
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || r.isEmpty()) {
            return Color.WHITE;
        }
        long red = 0, green = 0, blue = 0, n = 0;
        int stepX = Math.max(1, r.width() / 16);
        int stepY = Math.max(1, r.height() / 16);
        for (int x = r.left; x < r.right; x += stepX) {
            for (int y : new int[]{r.top, r.bottom - 1}) {
                int c = bitmap.getPixel(x, y);
                red += Color.red(c); green += Color.green(c); blue += Color.blue(c); n++;
            }
        }
        for (int y = r.top; y < r.bottom; y += stepY) {
            for (int x : new int[]{r.left, r.right - 1}) {
                int c = bitmap.getPixel(x, y);
                red += Color.red(c); green += Color.green(c); blue += Color.blue(c); n++;
            }
        }
        return Color.rgb((int) (red / n), (int) (green / n), (int) (blue / n));
    }

    /** Black on light colours, white on dark ones. */
    private static int pickContrastColor(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255d;
        return luminance > 0.5 ? Color.BLACK : Color.WHITE;
    }

    private static StaticLayout layoutWith(String text, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
    }
}
