package com.mg.yurao.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One view pool shared by the history lists, so rows inflated in one screen are reused in another.
 */
public final class RecyclerViewOptimizer {
    public static final RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();
    // Older callers read the same pool under this name.
    public static final RecyclerView.RecycledViewPool sharedViewPool = sharedPool;

    private RecyclerViewOptimizer() {
    }
}
