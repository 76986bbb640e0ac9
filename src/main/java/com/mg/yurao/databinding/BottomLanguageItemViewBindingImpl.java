/*
 * Concrete binding for a bottom language item. The public constructor maps the inflated tree into
 * a 9-slot array, but only the root is used: its tag is cleared before the binding registers on it
 * and requests a first rebind. No variables or observed fields exist, so executeBindings only
 * clears the dirty flag.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class BottomLanguageItemViewBindingImpl extends BottomLanguageItemViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_textview, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.textview, 3);
        sViewsWithIds.put(R.id.english_title, 4);
        sViewsWithIds.put(R.id.source_imageview, 5);
        sViewsWithIds.put(R.id.source_textview, 6);
        sViewsWithIds.put(R.id.pro_flag, 7);
        sViewsWithIds.put(R.id.download_view, 8);
    }

    public BottomLanguageItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: eight mapped ids plus slot 0 for the root LinearLayoutCompat.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private BottomLanguageItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; none of the mapped child views is passed to the parent.
        super(root, 0, bindingComponent);
        ((LinearLayoutCompat) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag under the same lock that hasPendingBindings and executeBindings take
        // keeps the three consistent across threads; requestRebind runs outside it.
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

    // Field-change callback; this layout observes nothing.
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

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
