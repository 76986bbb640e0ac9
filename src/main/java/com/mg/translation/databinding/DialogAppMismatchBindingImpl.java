/*
 * Builds the app mismatch dialog binding by mapping the inflated root into a seven-slot array and
 * passing five of the slots to the parent constructor. The root is slot 0, and the ids fill slots
 * 1 to 6. After storing the views, the constructor clears the root tag, registers the binding on
 * the root and invalidates it. executeBindings then only resets the dirty flag.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class DialogAppMismatchBindingImpl extends DialogAppMismatchBinding {

    /**
     * R.id.dialog_icon and R.id.dialog_title take slots 2 and 3 but are not passed on, so no field
     * exposes them. R.id.btn_cancel, in slot 6, becomes cancelButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_content, 1);
        sViewsWithIds.put(R.id.dialog_icon, 2);
        sViewsWithIds.put(R.id.dialog_title, 3);
        sViewsWithIds.put(R.id.dialog_message, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }

    public DialogAppMismatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogAppMismatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order, so slot 6 is
        // passed before slot 5.
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting 1 under the lock and then calling requestRebind schedules executeBindings, which
        // clears the flag again.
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
