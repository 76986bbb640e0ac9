/*
 * Builds the common dialog binding by mapping the tree into eight slots with the id table and
 * casting seven of them into the parent constructor's parameters. It then tags the root and
 * invalidates. The layout has no variables, so every rebind just clears the dirty flag.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class ActivityCommonDialogBindingImpl extends ActivityCommonDialogBinding {

    /**
     * These slot numbers are the indices the private constructor reads. The image at slot 1 is the
     * only mapped id that is not passed on.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.tip_textview, 3);
        sViewsWithIds.put(R.id.space_center, 4);
        sViewsWithIds.put(R.id.cancel_textview, 5);
        sViewsWithIds.put(R.id.space_view, 6);
        sViewsWithIds.put(R.id.comfirm_textview, 7);
    }
    public long mDirtyFlags = -1L;

    public ActivityCommonDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityCommonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is cancel 5, close 2, confirm 7, root 0, center space 4, space view
        // 6 and tip 3. Changing a slot number would cast the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (View) bindings[4]
            , (View) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the root's plain tag, then attaches the binding to the root and schedules the
        // first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
