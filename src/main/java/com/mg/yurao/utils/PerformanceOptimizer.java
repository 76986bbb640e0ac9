package com.mg.yurao.utils;

import android.os.Handler;
import android.os.Looper;

/** Helpers that keep the UI from doing the same work many times in a row. */
public final class PerformanceOptimizer {

    private PerformanceOptimizer() {
    }

    /**
     * Runs its refresh once on the main thread after a burst of requests has calmed down, so
     * several label changes in a row redraw the screen once.
     */
    public static final class UIRefreshDebouncer {
        private static final long DELAY_MS = 300;

        public final Runnable refresh;
        public final Handler handler = new Handler(Looper.getMainLooper());

        public UIRefreshDebouncer(Runnable refresh) {
            this.refresh = refresh;
        }

        /** Asks for a refresh; earlier pending requests are folded into this one. */
        public void request() {
            handler.removeCallbacks(refresh);
            handler.postDelayed(refresh, DELAY_MS);
        }

        /** Drops a pending refresh (the screen is going away). */
        public void cancel() {
            handler.removeCallbacks(refresh);
        }
    }
}
