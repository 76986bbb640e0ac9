/*
 * Concrete binding for the bottom translation panel, built on TranslateBottomLayoutBinding from
 * package unnamed. The constructor forwards eight views to that class in the order received, and
 * the static table maps seven view ids to indices 1 to 7. No data is bound. mDirtyFlags only
 * records a pending rebind: it is set by invalidateAll(), cleared by executeBindings() and read by
 * hasPendingBindings(), each under this object's monitor.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.TranslateBottomLayoutBinding;

public class TranslateBottomLayoutBindingImpl extends TranslateBottomLayoutBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.rootView, 1);
        sViewsWithIds.put(com.mg.translation.R.id.source_textview, 2);
        sViewsWithIds.put(com.mg.translation.R.id.main_center_view, 3);
        sViewsWithIds.put(com.mg.translation.R.id.to_textview, 4);
        sViewsWithIds.put(com.mg.translation.R.id.close_btn, 5);
        sViewsWithIds.put(com.mg.translation.R.id.edittext, 6);
        sViewsWithIds.put(com.mg.translation.R.id.recyclerView, 7);
    }
    public long mDirtyFlags;

    /**
     * rootView and rootView2 are both LinearLayouts, and sourceTextview and toTextview are both
     * TextViews. Swapping either pair compiles and hands the superclass the wrong view, so the
     * order must match TranslateBottomLayoutBinding's constructor.
     */
    public TranslateBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root
            , LinearLayout rootView
            , ImageView mainCenterView
            , EditText edittext
            , ImageView closeBtn
            , RecyclerView recyclerView
            , LinearLayout rootView2
            , TextView sourceTextview
            , TextView toTextview
    ) {
        super(bindingComponent, root, rootView, mainCenterView, edittext, closeBtn, recyclerView, rootView2, sourceTextview, toTextview);
    }

    /**
     * Writes nothing to the views; clearing the flag is what turns hasPendingBindings() false
     * after the rebind.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so requestRebind() never executes inside this monitor.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any field, so a field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
