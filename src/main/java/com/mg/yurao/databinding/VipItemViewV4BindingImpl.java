/*
 * Implements VipItemViewV4Binding with no binding expressions. Views arrive through the public
 * constructor rather than through id mapping, and a single dirty bit under synchronized(this)
 * tracks whether a rebind is pending. Unlike VipItemViewBindingImpl, the constructor does not call
 * invalidateAll, so mDirtyFlags starts at 0 and hasPendingBindings reports false until
 * invalidateAll runs.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class VipItemViewV4BindingImpl extends VipItemViewV4Binding  {

    /**
     * 0x1 after invalidateAll and 0 after executeBindings; every access here is inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_card, 1);
        sViewsWithIds.put(R.id.recommend_tag, 2);
        sViewsWithIds.put(R.id.tips_name, 3);
        sViewsWithIds.put(R.id.price_name, 4);
        sViewsWithIds.put(R.id.original_price, 5);
        sViewsWithIds.put(R.id.price_unit, 6);
        sViewsWithIds.put(R.id.save_amount, 7);
        sViewsWithIds.put(R.id.selected_indicator, 8);
    }


    public VipItemViewV4BindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout itemCard, View recommendTag) {
        super(bindingComponent, root, itemCard, recommendTag);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, after the flag is set, so the scheduled pass finds
        // the bit set.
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

    // 布局中没有可观察字段
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 布局中没有绑定表达式，只需清除脏标记
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
