package com.mg.translation.intelligent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an image with the text regions detected on it (SmartRegionActivity). The image is fitted
 * into the view's width; regions are drawn over it in image coordinates: selected ones filled,
 * recommended ones outlined in orange, the others in grey. A tap on a region reports it as
 * tapped, a double tap as toggled, a long press asks for its details.
 */
public class SmartRegionSelectorView extends View {

    public interface OnRegionSelectionListener {
        void onRegionInfoRequested(SmartTextRegion region);

        void onRegionTapped(SmartTextRegion region);

        void onRegionToggled(SmartTextRegion region);
    }

    public Bitmap backgroundBitmap;
    public final ArrayList<SmartTextRegion> regions = new ArrayList<>();
    public final ArrayList<SmartTextRegion> recommendedRegions = new ArrayList<>();
    public OnRegionSelectionListener listener;

    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Where the bitmap is drawn in view coordinates; empty until there is a bitmap and a size. */
    public final RectF imageRect = new RectF();
    public final RectF tmpRect = new RectF();
    public final GestureDetector gestureDetector;

    public SmartRegionSelectorView(Context context) {
        this(context, null);
    }

    public SmartRegionSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2f * density);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.argb(80, 0, 168, 232));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                SmartTextRegion region = findRegion(e.getX(), e.getY());
                if (region != null && listener != null) {
                    listener.onRegionTapped(region);
                    invalidate();
                }
                return region != null;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                SmartTextRegion region = findRegion(e.getX(), e.getY());
                if (region != null && listener != null) {
                    listener.onRegionToggled(region);
                    invalidate();
                }
                return region != null;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                SmartTextRegion region = findRegion(e.getX(), e.getY());
                if (region != null && listener != null) {
                    listener.onRegionInfoRequested(region);
                }
            }
        });
    }

    public void setOnRegionSelectionListener(OnRegionSelectionListener listener) {
        this.listener = listener;
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        this.backgroundBitmap = bitmap;
        // The height follows the bitmap's aspect ratio.
        requestLayout();
        invalidate();
    }

    /** The detected regions (in bitmap coordinates) and those of them to recommend. */
    public void setRegions(List<SmartTextRegion> all, List<SmartTextRegion> recommended) {
        regions.clear();
        recommendedRegions.clear();
        if (all != null) regions.addAll(all);
        if (recommended != null) recommendedRegions.addAll(recommended);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && backgroundBitmap != null && backgroundBitmap.getWidth() > 0) {
            int wanted = (int) ((long) width * backgroundBitmap.getHeight() / backgroundBitmap.getWidth());
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                    ? Math.min(wanted, height) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = backgroundBitmap;
        if (bitmap == null || bitmap.isRecycled() || getWidth() == 0 || getHeight() == 0) {
            imageRect.setEmpty();
            return;
        }
        // Fit centre: the whole bitmap shows, scaled by the smaller of the two ratios.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        imageRect.set(left, top, left + w, top + h);
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);

        for (SmartTextRegion region : regions) {
            if (!toView(region.bounds, tmpRect)) continue;
            if (region.selected) {
                canvas.drawRect(tmpRect, fillPaint);
                outlinePaint.setColor(Color.rgb(0, 168, 232));
            } else if (recommendedRegions.contains(region)) {
                outlinePaint.setColor(Color.rgb(255, 152, 0));
            } else {
                outlinePaint.setColor(Color.GRAY);
            }
            canvas.drawRect(tmpRect, outlinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Maps bitmap coordinates to the view; false while the image is not laid out. */
    public final boolean toView(Rect bounds, RectF out) {
        if (bounds == null || imageRect.isEmpty() || backgroundBitmap == null) return false;
        float scale = imageRect.width() / backgroundBitmap.getWidth();
        out.set(imageRect.left + bounds.left * scale, imageRect.top + bounds.top * scale,
                imageRect.left + bounds.right * scale, imageRect.top + bounds.bottom * scale);
        return true;
    }

    /** The smallest region under the point, so a line inside a paragraph can be picked. */
    public final SmartTextRegion findRegion(float x, float y) {
        SmartTextRegion found = null;
        float foundArea = Float.MAX_VALUE;
        for (SmartTextRegion region : regions) {
            if (!toView(region.bounds, tmpRect) || !tmpRect.contains(x, y)) continue;
            float area = tmpRect.width() * tmpRect.height();
            if (area < foundArea) {
                found = region;
                foundArea = area;
            }
        }
        return found;
    }
}
