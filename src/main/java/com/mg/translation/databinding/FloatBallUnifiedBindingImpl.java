/*
 * Builds the floating ball binding by mapping the inflated root into twelve slots and passing the
 * root plus three id slots to the parent constructor. After storing the views, the constructor
 * clears the root tag, registers the binding on the root and invalidates it. With no variables or
 * observed fields, executeBindings only resets the dirty flag.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class FloatBallUnifiedBindingImpl extends FloatBallUnifiedBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids fill slots 1 to 11, so with the root the array needs 12 slots. Only slots 1,
        // 2 and 7 reach fields: R.id.pulse_layer becomes pulseLayerView, R.id.ball_background
        // becomes ballBackgroundView and R.id.sub_mode_indicator_bg becomes
        // subModeIndicatorBgView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pulse_layer, 1);
        sViewsWithIds.put(R.id.ball_background, 2);
        sViewsWithIds.put(R.id.iv_main_icon, 3);
        sViewsWithIds.put(R.id.iv_auto, 4);
        sViewsWithIds.put(R.id.progress_indicator, 5);
        sViewsWithIds.put(R.id.sub_mode_indicator_container, 6);
        sViewsWithIds.put(R.id.sub_mode_indicator_bg, 7);
        sViewsWithIds.put(R.id.iv_sub_mode_indicator, 8);
        sViewsWithIds.put(R.id.iv_arrow_icon, 9);
        sViewsWithIds.put(R.id.iv_cross_arrow_icon, 10);
        sViewsWithIds.put(R.id.tv_mode_label, 11);
    }

    public FloatBallUnifiedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FloatBallUnifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, with the root first and
        // bindingComponent last.
        super(root
            , (View) bindings[2]
            , (View) bindings[1]
            , (View) bindings[7]
            , (FrameLayout) bindings[0]
            , bindingComponent
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting 1 under the lock and calling requestRebind schedules executeBindings, which sets
        // the flag back to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
