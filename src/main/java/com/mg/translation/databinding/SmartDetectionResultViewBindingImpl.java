/*
 * Binds the smart detection result layout to a fixed set of views and binds no data of its own.
 * The constructor hands every view straight to the superclass. The only state is mDirtyFlags.
 * invalidateAll() sets it to 1 and requests a rebind, and the rebind it schedules later runs
 * executeBindings(), which sets it back to 0. In between, hasPendingBindings() reports it as
 * pending. All three touch the flag while holding this object's monitor, so a thread reading it
 * sees the last value written under that lock.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SmartDetectionResultViewBindingImpl extends SmartDetectionResultViewBinding  {

    /**
     * Static and final, so the table is built once when the class is initialized and is shared by
     * every instance. Keys are the int resource ids and values are the indices 1 through 13, in
     * the order of the put calls below, with each id appearing once.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.smart_detection_drag_handle, 1);
        sViewsWithIds.put(com.mg.translation.R.id.smart_detection_icon, 2);
        sViewsWithIds.put(com.mg.translation.R.id.smart_detection_title, 3);
        sViewsWithIds.put(com.mg.translation.R.id.smart_detection_pause_btn, 4);
        sViewsWithIds.put(com.mg.translation.R.id.smart_detection_clear_btn, 5);
        sViewsWithIds.put(com.mg.translation.R.id.smart_detection_close_btn, 6);
        sViewsWithIds.put(com.mg.translation.R.id.smart_detection_recycler_view, 7);
        sViewsWithIds.put(com.mg.translation.R.id.smart_detection_empty_view, 8);
        sViewsWithIds.put(com.mg.translation.R.id.smart_detection_status_bar, 9);
        sViewsWithIds.put(com.mg.translation.R.id.smart_detection_status_dot, 10);
        sViewsWithIds.put(com.mg.translation.R.id.smart_detection_status_text, 11);
        sViewsWithIds.put(com.mg.translation.R.id.smart_detection_stats, 12);
        sViewsWithIds.put(com.mg.translation.R.id.smart_detection_resize_handle, 13);
    }
    /**
     * Only 0 and 1 are ever written by this class, and hasPendingBindings() treats any nonzero
     * value as a pending rebind.
     */
    public long mDirtyFlags;

    /**
     * Takes the binding component, the root and eleven typed views, and passes them to the
     * superclass in the same order. Several share a type, such as the three ImageViews (clear,
     * close, icon) and the three plain Views (drag handle, resize handle, status bar). Swapping
     * two of those compiles without error and hands the wrong view to that slot.
     */
    public SmartDetectionResultViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, @androidx.annotation.NonNull android.widget.ImageView smartDetectionClearBtn,
            @androidx.annotation.NonNull android.widget.ImageView smartDetectionCloseBtn, @androidx.annotation.NonNull View smartDetectionDragHandle, @androidx.annotation.NonNull android.widget.LinearLayout smartDetectionEmptyView,
            @androidx.annotation.NonNull android.widget.ImageView smartDetectionIcon, @androidx.annotation.NonNull RecyclerView smartDetectionRecyclerView, @androidx.annotation.NonNull View smartDetectionResizeHandle,
            @androidx.annotation.NonNull android.widget.FrameLayout smartDetectionResultView, @androidx.annotation.NonNull TextView smartDetectionStats, @androidx.annotation.NonNull View smartDetectionStatusBar,
            @androidx.annotation.NonNull TextView smartDetectionTitle) {
        super(bindingComponent, root, smartDetectionClearBtn, smartDetectionCloseBtn, smartDetectionDragHandle, smartDetectionEmptyView,
                smartDetectionIcon, smartDetectionRecyclerView, smartDetectionResizeHandle, smartDetectionResultView, smartDetectionStats, smartDetectionStatusBar,
                smartDetectionTitle);
    }

    /**
     * Writes no view properties, because nothing is bound. Its only effect is clearing the flag,
     * so hasPendingBindings() turns false once a rebind has run.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Once the flag is 1, hasPendingBindings() returns true until executeBindings() sets it back to 0.
            mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block ends, so requestRebind() is never entered while this monitor is
        // held.
        requestRebind();
    }

    /**
     * Ignores both arguments and stores nothing, returning true for any variableId.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * Reads the flag under the same monitor the writers hold. For example, it returns true after
     * invalidateAll() and before the rebind runs, and false once executeBindings() has reset the
     * flag.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag read inside the lock was 0.
        return false;
    }

    /**
     * Returns false whatever the ids, so a field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
