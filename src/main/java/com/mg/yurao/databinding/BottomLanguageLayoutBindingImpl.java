/*
 * Concrete binding for the bottom language picker. The public constructor maps the inflated tree
 * into an 8-slot array with sViewsWithIds and passes seven typed views up: images, a text input, a
 * progress bar, a list and two labels. After clearing the root's tag it registers itself on the
 * root and requests a first rebind; with nothing observed, executeBindings only resets the dirty
 * flag.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.mg.yurao.R;

public class BottomLanguageLayoutBindingImpl extends BottomLanguageLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sourceTextview, 1);
        sViewsWithIds.put(R.id.mainCenterView, 2);
        sViewsWithIds.put(R.id.toTextview, 3);
        sViewsWithIds.put(R.id.closeBtn, 4);
        sViewsWithIds.put(R.id.edittext, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.progressbar, 7);
    }

    public BottomLanguageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: seven ids plus slot 0 for the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private BottomLanguageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, so slots come as 4, 5, 2, 7, 6, 1, 3; a view of
        // the wrong type in a slot would throw ClassCastException here.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (TextInputEditText) bindings[5]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // The all-ones initial flag is replaced by 0x1; either value keeps hasPendingBindings true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
}
