package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.R;
import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.utils.SubtitleConfig;

/**
 * Full-screen picker of the area that subtitle mode keeps translating. It opens with the config's
 * starting area drawn over the dimmed screen; dragging draws a new rectangle in its place, and the
 * confirm button hands the drawn one to onAreaSelected as left, top, width, height in screen
 * pixels (the window is full screen from the top-left corner). The close button calls onDestroy.
 * FloatManager.showSubtitleMode attaches it full screen and hideAutoAreaView removes it.
 */
public class AutoAreaView extends FloatWindowView {

    public interface OnAreaListener {
        void onAreaSelected(int x, int y, int width, int height);

        void onDestroy();
    }

    /** Smaller drags (px on either side) are taken for a slip: the area drawn before stays. */
    public static final int MIN_AREA = 50;

    public final SubtitleConfig config;
    public final OnAreaListener listener;
    public final SelectionOverlayView selectionView;
    public final TextView hintView;
    public float downX, downY;

    public AutoAreaView(Context context, SubtitleConfig config, OnAreaListener listener) {
        super(context);
        this.config = config;
        this.listener = listener;

        selectionView = new SelectionOverlayView(context);
        // Dimmed from the start, so the user sees the screen is waiting for a drag.
        selectionView.selecting = true;
        if (config != null) {
            CropVO area = config.getArea(context);
            if (area != null) {
                setArea(area.getCropX(), area.getCropY(), area.getCropX() + area.getCropWidth(),
                        area.getCropY() + area.getCropHeight());
            }
        }
        addView(selectionView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.VERTICAL);
        bar.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(16);
        bar.setPadding(pad, dp(48), pad, pad);

        hintView = new TextView(context);
        hintView.setText(R.string.tranlsate_mode_area_select_content_str);
        hintView.setTextColor(Color.WHITE);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        hintView.setGravity(Gravity.CENTER);
        bar.addView(hintView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        addButton(buttons, R.string.close, v -> close());
        addButton(buttons, R.string.confirm, v -> confirmArea());
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(8);
        bar.addView(buttons, buttonsParams);

        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(x - downX) >= MIN_AREA && Math.abs(y - downY) >= MIN_AREA) {
                    setArea(downX, downY, x, y);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setArea(float startX, float startY, float endX, float endY) {
        selectionView.startX = startX;
        selectionView.startY = startY;
        selectionView.endX = endX;
        selectionView.endY = endY;
        selectionView.invalidate();
    }

    /** Hands the drawn area on; with none drawn the button does nothing. */
    public void confirmArea() {
        Rect area = selectionView.getSelectionRect();
        if (area.width() < MIN_AREA || area.height() < MIN_AREA || listener == null) {
            return;
        }
        listener.onAreaSelected(area.left, area.top, area.width(), area.height());
    }

    /** The close button and back (the window is focusable, so back reaches it) end the picker. */
    @Override
    public void close() {
        if (listener != null) {
            listener.onDestroy();
        }
    }
}
