package com.mg.yurao.utils;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.concurrent.Executor;

/**
 * Tells a screen whether the device is folded, so the text and home tabs can pick their
 * arrangement. The window-layout library that reports hinge posture is not on the class path
 * here, so the state comes from the screen size: a large screen counts as an unfolded device
 * (FLAT), anything else as NORMAL. The listener is called once on register, on the executor given.
 */
public final class FoldableScreenHelper {

    public enum FoldState {
        /** An ordinary phone screen, or a foldable that is folded shut. */
        NORMAL,
        /** Partly opened book or tabletop posture. */
        HALF_OPENED,
        /** Fully opened large screen. */
        FLAT
    }

    public interface FoldListener {
        void onFoldStateChanged(FoldState state);
    }

    public final Activity activity;
    public Executor executor;
    public FoldListener listener;

    public FoldableScreenHelper(Activity activity) {
        this.activity = activity;
    }

    /** Registers the listener and reports the current state to it through the executor. */
    public final void register(Executor executor, FoldListener listener) {
        this.executor = executor;
        this.listener = listener;
        if (executor == null || listener == null) return;
        final FoldState state = getCurrentState();
        executor.execute(() -> {
            // The helper may have been released before the executor ran this.
            FoldListener current = this.listener;
            if (current != null) current.onFoldStateChanged(state);
        });
    }

    /** Same as register; the text tab uses this name. */
    public final void setFoldListener(Executor executor, FoldListener listener) {
        register(executor, listener);
    }

    public final FoldState getCurrentState() {
        if (activity == null) return FoldState.NORMAL;
        Configuration config = activity.getResources().getConfiguration();
        // 600dp is the usual tablet / unfolded-inner-screen width.
        return config.smallestScreenWidthDp >= 600 ? FoldState.FLAT : FoldState.NORMAL;
    }

    public final void unregister() {
        listener = null;
        executor = null;
    }

    /** Same as unregister; the text tab uses this name. */
    public final void release() {
        unregister();
    }
}
