/*
 * Builds the conversation result binding from an inflated root view. The public constructor maps
 * tagged and id-bearing views into a thirteen-slot array. The private constructor casts the slots
 * into the parent's fields, clears the root's tag, registers the binding on the root and
 * invalidates it. With no variables or observed fields, a rebind only moves the dirty flag from 1
 * back to 0.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public class ConversationResultViewBindingImpl extends ConversationResultViewBinding {

    /**
     * Maps each view id to its slot in the bindings array, leaving slot 0 for the root layout. For
     * example, R.id.close_btn is slot 4, so bindings[4] becomes closeButton. R.id.option_move_view
     * fills slot 12, but no field receives it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.langFromText, 1);
        sViewsWithIds.put(R.id.voice_center_view, 2);
        sViewsWithIds.put(R.id.langToText, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.line_top_view, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.line_bottomm_view, 7);
        sViewsWithIds.put(R.id.option_minus_view, 8);
        sViewsWithIds.put(R.id.option_add_view, 9);
        sViewsWithIds.put(R.id.option_voice_view, 10);
        sViewsWithIds.put(R.id.option_close_view, 11);
        sViewsWithIds.put(R.id.option_move_view, 12);
    }

    public ConversationResultViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 13 is slot 0 for the root plus slots 1 to 12 taken from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ConversationResultViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            );
        // Clearing the tag removes the marker used while mapping. setRootTag then stores this
        // binding on the root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting 1 under the lock and then calling requestRebind schedules executeBindings, which
        // sets the flag back to 0.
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
