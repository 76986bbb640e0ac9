/*
 * A LinearLayoutManager for a RecyclerView that swallows IndexOutOfBoundsException during layout,
 * scrolling and prefetch instead of letting it propagate. It keeps a reference to the RecyclerView
 * it is attached to, from the attach callback until the detach callback. Prefetching uses that
 * reference to read the adapter's current item count and skips all work when the count is zero or
 * cannot be read. Predictive item animations are turned off.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PositionLimitedListener;

public class SafeLinearLayoutManager extends LinearLayoutManager {

    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow; while it is null, prefetch
     * sees a count of 0 and does nothing.
     */
    public RecyclerView recyclerView;

    public SafeLinearLayoutManager(Context context) {
        super(context);
    }

    public SafeLinearLayoutManager(Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void collectAdjacentPrefetchPositions(int dx, int dy, @NonNull RecyclerView.State state, @NonNull RecyclerView.LayoutManager.LayoutPrefetchRegistry layoutPrefetchRegistry) {
        // Stays 0 when the view is detached, when there is no adapter, or when reading the count
        // throws; any of these skips prefetch entirely.
        int adapterCount = 0;
        if (recyclerView != null) {
            try {
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapterCount = adapter.getItemCount();
                }
            } catch (Throwable e) {
                // 获取数量失败时按 0 处理，跳过预取
            }
        }
        // 如果 adapterCount 为 0，跳过预取，避免崩溃
        if (adapterCount > 0) {
            // 使用包装类，限制预取范围
            PositionLimitedListener safeRegistry = new PositionLimitedListener(adapterCount, layoutPrefetchRegistry);
            // The super call reports positions into the wrapper built from the item count and the
            // real registry, not into the registry itself. An IndexOutOfBoundsException is
            // dropped, so that frame just gets no prefetch.
            try {
                super.collectAdjacentPrefetchPositions(dx, dy, state, safeRegistry);
            } catch (IndexOutOfBoundsException e) {
                e.getMessage();
            }
        }
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public final void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If this layout pass throws IndexOutOfBoundsException, it ends early without
            // rethrowing.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // 捕获 IndexOutOfBoundsException，避免崩溃
            // 不抛出，让 UI 继续工作
            e.getMessage();
        }
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // 捕获 IndexOutOfBoundsException，返回 0 表示无法滚动
            // 不抛出，让 UI 继续工作
            e.getMessage();
            // Returning 0 tells RecyclerView that no distance was consumed, so a failed scroll
            // leaves the list where it was.
            return 0;
        }
    }
}
