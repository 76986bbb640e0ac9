/*
 * Binds the VIP item layout, which has no binding expressions. A static table maps six view ids to
 * slots in the array that mapBindings fills, and the private constructor hands those views to
 * VipItemViewBinding. A single dirty bit, guarded by synchronized(this), records whether a rebind
 * is pending. invalidateAll sets the bit and schedules a rebind, and executeBindings only clears
 * it.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class VipItemViewBindingImpl extends VipItemViewBinding  {

    /**
     * Holds 0x1 from invalidateAll until executeBindings resets it to 0; every read and write of
     * it here happens inside synchronized(this).
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.tips_name, 2);
        sViewsWithIds.put(R.id.price_unit_textview, 3);
        sViewsWithIds.put(R.id.price_name, 4);
        sViewsWithIds.put(R.id.tip_textviews, 5);
        sViewsWithIds.put(R.id.tehui_flag, 6);
    }


    public VipItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 7 slots: the root at 0 plus the six mapped ids at 1
        // through 6. An id given a slot of 7 or more would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Slots follow sViewsWithIds: root 0, item_view 1, tips_name 2, price_name 4, tip_textviews 5, tehui_flag 6
    private VipItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (LinearLayout) bindings[1],
                (TextView) bindings[4], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[2]);
        this.buyRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first executeBindings pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, once the flag is already set, so the
        // scheduled pass sees it.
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
