/*
 * Draws translated text labels over a camera preview, mapping each label's rectangle from
 * analysed-image pixels into view pixels. updateMatrix derives a centre-crop scale and offsets
 * from the view size and imageWidth/imageHeight. LabelItem.draw reads those fields directly and
 * then adds the translateX/translateY pan. The labels list is changed from other threads, so every
 * read or change of it synchronizes on labelLock, and onDraw holds that lock while recomputing the
 * mapping and drawing each label. onSizeChanged raises dirty and updateMatrix clears it, so the
 * fit is rebuilt only after a size change.
 */
package com.mg.yurao.module.ar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.OverlayLayoutListener;

/**
 * AR实时相机翻译的坐标映射视图
 */
public class ArOverlayView extends View {
    public static final int DEFAULT_VALUE = 0;

    // 缓存所有标签绘制数据
    public final ArrayList<LabelItem> labels = new ArrayList<>();
    /**
     * Guards labels; clearLabels, the activity's per-frame label sync and onDraw all synchronize
     * on this object.
     */
    public final Object labelLock = new Object();

    /**
     * scale and the two offsets map image pixels to view pixels as view = image * scale - offset,
     * and keep their last values until updateMatrix runs with dirty set.
     */
    public float scale = 1.0f;
    public float offsetX, offsetY;
    public final Matrix matrix = new Matrix();
    /**
     * Starts true so the first draw computes the fit; updateMatrix leaves it set while imageWidth
     * or imageHeight is zero or less.
     */
    public boolean dirty = true;

    /**
     * Extra pan in view pixels, added after the mapping; written from sensor movement each frame
     * and reset to zero when translation stops.
     */
    public float translateX = 0;
    public float translateY = 0;

    public ArOverlayView(Context context) {
        super(context);
        this.addOnLayoutChangeListener(new OverlayLayoutListener(this));
    }

    public ArOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addOnLayoutChangeListener(new OverlayLayoutListener(this));
    }

    public ArOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.addOnLayoutChangeListener(new OverlayLayoutListener(this));
    }

    // 清空所有标签
    public final void clearLabels() {
        synchronized (labelLock) {
            labels.clear();
        }
        // postInvalidate lets this be called off the main thread; the next onDraw draws nothing.
        postInvalidate();
    }

    // 更新矩阵
    public final void updateMatrix() {
        // Keeps the previous mapping when nothing changed or the image size is not yet known;
        // changing imageWidth or imageHeight alone does not raise dirty.
        if (!dirty || imageWidth <= 0 || imageHeight <= 0) return;

        // Centre-crop fit: the image is scaled to cover the whole view and the overflow on one
        // axis is split evenly. Example: view 1080x2160 (ratio 0.5) and image 720x1280 (0.5625)
        // take the else branch, so scale = 2160/1280 = 1.6875 and offsetX = (2160*0.5625 - 1080)/2
        // = 67.5, cropping 67.5 px from each side.
        int w = getWidth(), h = getHeight();
        float wRatio = (float) w / h;
        float iRatio = (float) imageWidth / imageHeight;

        offsetX = offsetY = 0;
        // A view wider than the image fits by width, so the scaled image is taller than the view
        // and half the vertical overflow goes into offsetY.
        if (wRatio > iRatio) {
            scale = (float) w / imageWidth;
            offsetY = (w / iRatio - h) / 2;
        } else {
            scale = (float) h / imageHeight;
            offsetX = (h * iRatio - w) / 2;
        }

        // matrix holds the same mapping as scale and the offsets, but LabelItem.draw uses the
        // fields, not this matrix.
        matrix.reset();
        matrix.setScale(scale, scale);
        matrix.postTranslate(-offsetX, -offsetY);
        w = getWidth();
        h = getHeight();
        dirty = false;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    // ==========所有绘制都在这里一次性完成==========
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (labelLock) {
            // Runs inside the lock and before any label draws, so every label in one pass uses the
            // same mapping.
            updateMatrix();
            for (LabelItem l : labels) {
                l.draw(canvas);
            }
        }

        labels.size();
    }

    // ================= 标签（带背景）=================
    public static final class LabelItem extends OverlayItem {
        public final int labelId;
        public Rect bounds;
        public String text;
        public float alpha;
        public int color;

        // === 三个画笔，仅初始化一次 ===
        public final Paint strokePaint;   // 描边
        public final Paint textPaint;     // 文字
        public final Paint fillPaint;     // 背景填充

        public LabelItem(ArOverlayView owner, int labelId, Rect bounds, String text, float alpha, int color) {
            super(owner);
            this.labelId = labelId;
            // Copied so later changes to the caller's Rect do not move the label.
            this.bounds = new Rect(bounds);
            this.text = text;
            this.alpha = alpha;
            this.color = color;

            // 背景画笔
            fillPaint = new Paint();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setAntiAlias(true);

            // 文字画笔
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);

            // 描边画笔
            strokePaint = new Paint();
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setTypeface(Typeface.DEFAULT_BOLD);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
        }

        /**
         * Standard sRGB-to-linear conversion of one 0..1 channel, needed for the relative
         * luminance that picks the text colour.
         */
        public static float linearize(float c) {
            return (c <= 0.04045f) ? (c / 12.92f) : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
        }

        public final void draw(Canvas c) {
            if (text == null || text.isEmpty() || alpha <= 0) {
                return;
            }

            RectF r = new RectF(bounds);
            ArOverlayView owner = this.owner;
            float left = r.left * owner.scale - owner.offsetX;
            float right = r.right * owner.scale - owner.offsetX;
            // Only the horizontal edges are reordered with min/max after mapping; top and bottom
            // are mapped in place.
            r.left = Math.min(left, right);
            r.right = Math.max(left, right);

            r.top = r.top * owner.scale - owner.offsetY;
            r.bottom = r.bottom * owner.scale - owner.offsetY;

            if (owner != null) {
                r.offset(owner.translateX, owner.translateY);
            }

            float boxW = r.width(), boxH = r.height();
            // Boxes under 2 px on a side after mapping are skipped before any background is drawn.
            if (boxW < 2 || boxH < 2) return;

            // alpha is treated as a 0..1 fraction; 0.5 gives a background alpha of 127.
            int bgA = (int) (alpha * 255);
            int bgColor = this.color;

            // 必须用全局的fillPaint，不能新建
            fillPaint.setColor(bgColor);
            fillPaint.setAlpha(bgA);
            // The background reaches 6 px beyond the box on every side.
            c.drawRect(r.left - 6, r.top - 6, r.right + 6, r.bottom + 6, fillPaint);

            final float pad = 6f;
            float maxW = boxW - pad * 2;
            float maxH = boxH - pad * 2;
            // Text must fit inside the box less 6 px padding per side; if the inner area is under
            // 5 px, only the background is drawn.
            if (maxW < 5 || maxH < 5) return;

            String txt = text;
            // Binary search on text size between 8 and the smaller of 80 and 90% of the inner
            // height. low only moves to sizes whose width and height both fit, so after ten
            // halvings it holds the largest fitting size found, or stays at 8 when none fit.
            // Example: inner height 40 gives high 36 and a first trial of 22.
            float low = 8f, high = Math.min(80f, maxH * 0.9f);
            if (high < low) high = low;

            for (int i = 0; i < 10; i++) {
                float mid = (low + high) / 2f;
                textPaint.setTextSize(mid);
                float tw = textPaint.measureText(txt);
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                float th = fm.descent - fm.ascent;
                if (tw <= maxW && th <= maxH) {
                    low = mid;
                } else {
                    high = mid;
                }
            }

            float finalSize = low;
            textPaint.setTextSize(finalSize);
            strokePaint.setTextSize(finalSize);
            // The outline is 8% of the text size, clamped to 1.5..4 px: size 20 gives 1.6, size 10
            // gives 1.5 and size 60 gives 4.
            float strokeW = Math.max(1.5f, Math.min(4f, finalSize * 0.08f));
            strokePaint.setStrokeWidth(strokeW);

            // 文字颜色
            float r0 = Color.red(bgColor) / 255f;
            float g0 = Color.green(bgColor) / 255f;
            float b0 = Color.blue(bgColor) / 255f;
            // Relative luminance of the background; above 0.4 it gets near-black text, otherwise
            // white.
            float lum = 0.2126f * linearize(r0) + 0.7152f * linearize(g0) + 0.0722f * linearize(b0);

            int textColor = (lum > 0.4f) ? Color.rgb(30, 30, 30) : Color.WHITE;
            int strokeColor;
            int tr = Color.red(textColor), tg = Color.green(textColor), tb = Color.blue(textColor);
            // The outline contrasts with the text colour: white text (brightness 255) gets a
            // near-black outline, and dark text (brightness 30) gets a light grey one.
            float tmLum = 0.299f * tr + 0.587f * tg + 0.114f * tb;
            strokeColor = (tmLum > 128) ? Color.rgb(20, 20, 20) : Color.rgb(240, 240, 240);

            // 设置文字和描边颜色
            textPaint.setColor(textColor);
            textPaint.setAlpha(bgA);

            strokePaint.setColor(strokeColor);
            // The outline uses 60% of the label opacity.
            strokePaint.setAlpha((int) (bgA * 0.6f));

            // 居中
            float tw = textPaint.measureText(txt);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float th = fm.descent - fm.ascent;
            float tx = r.left + (boxW - tw) / 2f;
            // ascent is negative, so subtracting it turns the top of the centred text block into
            // its baseline.
            float ty = r.top + (boxH - th) / 2f - fm.ascent;

            // 绘制文字
            c.drawText(txt, tx, ty, strokePaint);
            c.drawText(txt, tx, ty, textPaint);
        }
    }

    /**
     * Size in pixels of the analysed camera image; both must be positive before any mapping is
     * computed.
     */
    public int imageWidth;
    public int imageHeight;

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Makes updateMatrix recompute the fit for the new view size on the next draw.
        dirty = true;
    }

    /**
     * Base for drawable items, holding the view whose mapping and pan they read at draw time.
     */
    public abstract static class OverlayItem {
        public final ArOverlayView owner;

        public OverlayItem(ArOverlayView owner) {
            this.owner = owner;
        }
    }
}
