/*
 * A BaseDialog subclass that, when its window detaches, calls removeObserver on the LiveEventBus
 * channel SUBTITLE_TIME__CHANGE, which carries String events.
 */
package com.mg.yurao.dialog;

import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class SubtitleGuidDialog extends BaseDialog {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }

    @Override
    public final void onDetachedFromWindow() {
        // The base detach handling runs first, then the bus observer call follows.
        super.onDetachedFromWindow();
        LiveEventBus.get("SUBTITLE_TIME__CHANGE", String.class).removeObserver(null);
    }

    protected SubtitleGuidDialog() {
        super(null, 0);
    }
}
