/*
 * Binds the included VIP card layout to its views. The public constructor walks the root's view
 * tree into three slots, and the private constructor casts those slots to the card layout and its
 * two text views. It then sets the root tag and calls invalidateAll, so a new binding reports
 * pending work at once. The layout has no variables or observed fields, so executeBindings only
 * clears mDirtyFlags, and hasPendingBindings just tells whether invalidateAll has run since the
 * last executeBindings.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class IncludeVipCardBindingImpl extends IncludeVipCardBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvVipTitle, 1);
        sViewsWithIds.put(R.id.tvVipSubtitle, 2);
    }

    public long mDirtyFlags;

    public IncludeVipCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root at slot 0 plus the two ids in sViewsWithIds at slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Slots follow sViewsWithIds: root 0, tvVipTitle 1, tvVipSubtitle 2
    private IncludeVipCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four-view constructor takes the subtitle before the title, so slot 2 (tvVipSubtitle)
        // goes first and slot 1 (tvVipTitle) second; swapping the indices would cross the two text
        // views.
        this(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // Runs after the fields are assigned, so vipCardInner is already the root slot cast to
        // LinearLayout.
        this.vipCardInner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public IncludeVipCardBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout vipCardInner,
            TextView vipSubtitle, TextView vipTitle) {
        super(bindingComponent, root, vipCardInner, vipSubtitle, vipTitle);
    }

    // Marks the binding dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work as pending, because hasPendingBindings only tests
                // for non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observed fields to react to
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only clears the pending flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
