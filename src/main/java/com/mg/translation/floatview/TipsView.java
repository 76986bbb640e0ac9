package com.mg.translation.floatview;

import android.content.Context;

import unnamed.TipsController;

/**
 * 提示信息视图
 */
public class TipsView extends BaseFloatView {

    public TipsController tips;

    public static final int TIPS_DEFAULT = 0;

    public TipsView(Context context) {
        super(context);
    }

    /** Closes the tip; set by the service that shows it. */
    public TipsListener listener;

    /** Called once the tip's layout is inflated: the view takes focus so the back key reaches it. */
    public void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public final void onLayoutChanged() {
        // Nothing closes the tip until the service has set the listener.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public interface TipsListener {
        void onDismiss();
    }
}
