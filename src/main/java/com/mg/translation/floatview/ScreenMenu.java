package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.R;

/**
 * CaptureService's screen menu (startScreenTranslate), shown over the whole screen: translate the
 * full screen, or drag a rectangle to translate that region (onRegion, in screen pixels). A region
 * smaller than MIN_SIZE on a side is refused with a message (onResult), like the service's own
 * region selection. Cancel clears the drawn region (onCancel), the float button entry goes back to
 * the float toggle (onClose), close ends the menu (destroy).
 */
public class ScreenMenu extends FrameLayout {

    public interface Listener {
        /** A message for the service's tip. */
        void onResult(String result);

        void onRegion(int left, int top, int width, int height);

        void onCancel();

        void onClose();

        void destroy();
    }

    /** The smallest side, in px, that the service accepts for a region (CaptureService.onRegionSelected). */
    public static final int MIN_SIZE = 50;

    public final Listener listener;
    public final LinearLayout bar;
    /** The region being dragged, in this view's coordinates; empty when none. */
    public final Rect region = new Rect();
    public final Paint framePaint = new Paint();
    public int startX;
    public int startY;

    public ScreenMenu(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        setWillNotDraw(false);
        setBackgroundColor(0x33000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.RED);
        framePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);

        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        bar.setPadding(pad, pad, pad, pad);

        TextView hint = new TextView(context);
        hint.setTextColor(Color.BLACK);
        hint.setText(R.string.float_menu_region_hint);
        bar.addView(hint);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        bar.addView(buttons);
        addButton(context, buttons, R.string.function_fullscreen, this::translateFullScreen);
        addButton(context, buttons, R.string.cancel, () -> {
            region.setEmpty();
            invalidate();
            listener.onCancel();
        });
        addButton(context, buttons, R.string.setting_float_translate_title_str, () -> listener.onClose());
        addButton(context, buttons, R.string.close, () -> listener.destroy());

        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    private void addButton(Context context, LinearLayout row, int textRes, Runnable action) {
        Button button = new Button(context);
        button.setText(textRes);
        button.setOnClickListener(v -> {
            if (listener != null) action.run();
        });
        row.addView(button);
    }

    /** The whole area this menu covers, in screen pixels. */
    public void translateFullScreen() {
        int[] origin = new int[2];
        getLocationOnScreen(origin);
        listener.onRegion(origin[0], origin[1], getWidth(), getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                startY = y;
                region.set(x, y, x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The region may be dragged in any direction.
                region.set(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                region.set(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y));
                invalidate();
                finishRegion();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Reports the dragged region in screen pixels, or the too-small message. */
    public void finishRegion() {
        if (listener == null) return;
        if (region.width() < MIN_SIZE || region.height() < MIN_SIZE) {
            listener.onResult(getContext().getString(R.string.float_menu_region_too_small));
            return;
        }
        int[] origin = new int[2];
        getLocationOnScreen(origin);
        listener.onRegion(origin[0] + region.left, origin[1] + region.top, region.width(), region.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!region.isEmpty()) {
            canvas.drawRect(region, framePaint);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The window takes focus, so the back key comes here instead of to the app below: it closes.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && listener != null) {
                listener.destroy();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
