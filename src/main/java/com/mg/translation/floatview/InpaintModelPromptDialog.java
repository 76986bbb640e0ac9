/*
 * FrameLayout prompt dialog whose private setupSize reads the default display's metrics into a
 * local DisplayMetrics, catching any exception, and which declares an empty PromptListener
 * interface.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class InpaintModelPromptDialog extends FrameLayout {

    protected InpaintModelPromptDialog() {
        super(null);
    }

    private void setupSize(Context context) {
        try {
            WindowManager windowMgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowMgr.getDefaultDisplay().getMetrics(displayMetrics);
        } catch (Exception e) {
        }
    }

    public interface PromptListener {
    }
}
