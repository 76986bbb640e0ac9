/*
 * Builds the app picker dialog binding by mapping the inflated root into six slots: the root in
 * slot 0 and five ids in slots 1 to 5. The private constructor casts four of the id slots plus the
 * root into the parent's fields. It then clears the root tag, registers the binding on the root
 * and invalidates it. Because nothing is bound, executeBindings only resets the dirty flag.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public class DialogAppPickerBindingImpl extends DialogAppPickerBinding {

    /**
     * R.id.dialog_title fills slot 2, but no field keeps it. R.id.app_list is slot 5 and becomes
     * appListView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_content, 1);
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.loading_progress, 4);
        sViewsWithIds.put(R.id.app_list, 5);
    }

    public DialogAppPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogAppPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes in the fourth position because the parent takes rootLayout before the
        // progress bar from slot 4.
        super(bindingComponent, root
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (ProgressBar) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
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
