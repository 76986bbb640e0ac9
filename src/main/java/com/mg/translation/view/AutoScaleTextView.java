/*
 * A text view that picks a single text size so its current text fits its own box, recomputed when
 * the width changes or the text changes. fitText first tries preferredTextSize, taken from the
 * text size in effect at construction. If that does not fit, it steps down one pixel at a time
 * toward minTextSize, measuring with a scratch copy of the view's paint so the real paint is never
 * changed. The chosen size is applied in pixels. Gravity is switched to center-vertical only when
 * the size had to shrink.
 */
package com.mg.translation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.DimensionUtils;
import unnamed.R;

// 创建一个自适应大小的TextView
public class AutoScaleTextView  extends AppCompatTextView {
    public Paint textPaint;
    public float minTextSize;
    public float preferredTextSize;

    public AutoScaleTextView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.autoScaleTextViewStyle);
    }


    public AutoScaleTextView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        initAttributes(context, attrs, i);
    }
    /**
     * Reads minTextSize from the AutoScaleTextView styleable, defaulting to 3 dp as converted by
     * DimensionUtils. It then captures the current text size as the preferred size; the
     * setTextSize calls in fitText never change preferredTextSize.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int i) {
        textPaint = new Paint();

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoScaleTextView, i, 0);
            minTextSize = a.getDimension(R.styleable.AutoScaleTextView_minTextSize, DimensionUtils.dpToPx(3, context));
            a.recycle();
        } else {
            minTextSize = DimensionUtils.dpToPx(3, context);
        }

        preferredTextSize = getTextSize();
    }

    // 设置自适应大小
    public final void fitText(int textViewWidth, int textViewHeight, String text) {
        // A zero width, as before the first layout, or empty text leaves the size unchanged.
        // Height is not checked here: with a height of 0 the loop never finds a fit and the size
        // drops to the minimum.
        if (textViewWidth <= 0 || text == null || text.length() == 0) {
            return;
        }

        int targetWidth = textViewWidth - this.getPaddingLeft() - this.getPaddingRight();

        textPaint.set(this.getPaint());
        textPaint.setTextSize(preferredTextSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Line height is measured from the font's top to its descent.
        double textHeight = fm.descent - fm.top;

        if (textPaint.measureText(text) <= targetWidth && textHeight < textViewHeight) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, preferredTextSize);
            return;
        }

        float minTextSize = this.minTextSize;
        float maxTextSize = preferredTextSize;

        float testTextSize = maxTextSize;
        // lines holds the character count, not a line count. The loop treats every character as
        // having the text's average width, so the text can wrap anywhere.
        int lines = text.length();

        // 逐步减小字号，直到文本能放进视图或达到最小字号
        while (testTextSize - minTextSize > 0) {
            testTextSize -= 1;
            textPaint.setTextSize(testTextSize);
            Paint.FontMetrics fm2 = textPaint.getFontMetrics();
            double th = fm2.descent - fm2.top;

            float width = textPaint.measureText(text);
            float textLinePx = width / lines;

            // The text fits when characters per row times rows that fit reaches the character
            // count. For example, width 200, 20 characters measuring 390 px (19.5 each) and line
            // height 45 in a height of 100 give 10 per row times 2 rows = 20, which fits.
            if ((int) (targetWidth / textLinePx) * (int) (textViewHeight / th) >= lines) {
                break;
            }
        }

        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, testTextSize);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    // 在View大小改变时调用
    @Override
    public final void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
        // Only width changes trigger a refit; a height-only change keeps the current size.
        if (width != oldwidth) {
            fitText(width, height, getText().toString());
        }
    }

    // 在文本改变时调用
    @Override
    public final void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        // Runs on every text change using the view's current size. Before layout that width is 0,
        // so fitText returns at once.
        String s = text.toString();
        fitText(this.getWidth(), this.getHeight(), s);
    }

    // 设置最小文本大小
    public void setMinTextSize(float minTextSize) {
        // Takes effect at the next fitText call; nothing is refit here.
        this.minTextSize = minTextSize;
    }

    // 设置文本大小
    public void setPreferredTextSize(float preferredTextSize) {
        // Also applies only from the next fitText call onward.
        this.preferredTextSize = preferredTextSize;
    }
}
