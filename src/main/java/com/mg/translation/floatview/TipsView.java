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

    @Override
    public final void onLayoutChanged() {
        // The constructor never sets tips, so layout changes are ignored until it is assigned.
        if (tips != null) {
            tips.refresh();
        }
    }

    public interface TipsListener {
    }
}
