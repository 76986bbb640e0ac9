package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.mg.translation.R;

/**
 * CaptureService's screen menu (startScreenTranslate), shown over the whole screen: translate the
 * full screen, or drag a rectangle to translate that region (onRegion, in screen pixels). A region
 * smaller than MIN_SIZE on a side is refused with a message (onResult), like the service's own
 * region selection. Cancel clears the drawn region (onCancel), the float button entry goes back to
 * the float toggle (onClose), close ends the menu (destroy).
 */
public class ScreenMenu extends FloatCardView {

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
        framePaint.setStrokeWidth(dp(4));

        // The card is a bar along the top; a drag may start anywhere, on the bar too.
        card.setPadding(dp(8), dp(8), dp(8), dp(8));
        card.setClickable(false);
        card.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addText(context.getText(R.string.float_menu_region_hint), Color.BLACK, 0);
        LinearLayout buttons = addButtonRow();
        buttons.setGravity(Gravity.START);
        addButton(buttons, R.string.function_fullscreen, v -> translateFullScreen());
        addButton(buttons, R.string.cancel, v -> {
            region.setEmpty();
            invalidate();
            listener.onCancel();
        });
        addButton(buttons, R.string.setting_float_translate_title_str, v -> listener.onClose());
        addButton(buttons, R.string.close, v -> close());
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
    public void close() {
        listener.destroy();
    }
}
