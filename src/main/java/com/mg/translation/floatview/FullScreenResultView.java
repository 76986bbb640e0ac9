package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.R;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.vo.CaptureVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen result of one capture: the captured bitmap with each recognised line's translation
 * drawn in a box over the line's rectangle. A tap on a box reports the item (the service opens its
 * editor); a tap elsewhere, the close button or Back closes the view. The bottom bar copies all
 * translations or asks for the image translation.
 */
public class FullScreenResultView extends FloatWindowView {

    /** The service's side of the view (TranslateViewListener). */
    public interface OnFullScreenListener {
        void onToast(String message);

        void onItemClick(OcrResultVO item);

        void onShowComicTips();

        void onImageTranslate();

        void onDestroy();
    }

    public final Context context;
    public final List<OcrResultVO> results;
    public final Bitmap bitmap;
    public final CaptureVO captureVO;
    /** Target language of the translations. */
    public final String country;
    public final OnFullScreenListener listener;

    public FullScreenResultView(Context context, List<OcrResultVO> results, Bitmap bitmap, CaptureVO captureVO,
                                String country, OnFullScreenListener listener) {
        super(context);
        this.context = context;
        this.results = results != null ? results : new ArrayList<>();
        this.bitmap = bitmap;
        this.captureVO = captureVO;
        this.country = country;
        this.listener = listener;

        setBackgroundColor(Color.BLACK);
        setOnClickListener(v -> close());

        // The capture is drawn at its own pixel size from the top-left corner, so the OCR
        // rectangles (bitmap pixels) line up with it without scaling.
        if (bitmap != null && !bitmap.isRecycled()) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.MATRIX);
            image.setImageBitmap(bitmap);
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        for (OcrResultVO item : this.results) {
            Rect rect = item.getRect();
            if (rect == null) continue;
            TextView box = new TextView(context);
            box.setBackgroundColor(0xE6FFFFFF);
            box.setTextColor(Color.BLACK);
            box.setGravity(Gravity.CENTER_VERTICAL);
            String dest = item.getDestStr();
            box.setText(TextUtils.isEmpty(dest) ? item.getSourceStr() : dest);
            // Text no bigger than the line's height, so the box covers the original line.
            float lineHeight = rect.height() / (float) Math.max(1, item.getLines());
            box.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, Math.max(8f, lineHeight * 0.75f));
            box.setOnClickListener(v -> {
                if (this.listener != null) {
                    this.listener.onItemClick(item);
                }
            });
            LayoutParams params = new LayoutParams(Math.max(1, rect.width()), LayoutParams.WRAP_CONTENT);
            params.leftMargin = rect.left;
            params.topMargin = rect.top;
            box.setMinHeight(rect.height());
            addView(box, params);
        }

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        bar.setBackgroundColor(0x99000000);
        addButton(bar, R.string.copy_all_translated, v -> copyAll());
        addButton(bar, R.string.image_translate_start, v -> {
            if (this.listener != null) {
                this.listener.onImageTranslate();
            }
        });
        addButton(bar, R.string.close_str, v -> close());
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener decides whether the comic tip is due (capture type, last shown time).
        if (listener != null) {
            listener.onShowComicTips();
        }
    }

    public final void copyAll() {
        StringBuilder builder = new StringBuilder();
        for (OcrResultVO item : results) {
            if (!TextUtils.isEmpty(item.getDestStr())) {
                builder.append(item.getDestStr()).append("\n");
            }
        }
        String copied = copyText(builder.toString().trim());
        if (copied != null && listener != null) {
            listener.onToast(copied);
        }
    }

    public final void close() {
        if (listener != null) {
            listener.onDestroy();
        }
    }
}
