/*
 * Binds the login screen's views for one layout variant and holds no data variables. The public
 * constructor has mapBindings fill an array from the view tree using the static id-to-slot map.
 * The private constructor casts chosen slots into ActivityLoginBinding's fields. A dirty flag is
 * the only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class ActivityLoginBindingLargeImpl extends ActivityLoginBinding {

    /**
     * Maps each view id to its slot in the bindings array. These indices must match the casts in
     * the private constructor; for example, R.id.center_view is slot 9, and bindings[9] becomes
     * the first View argument.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    static {
        sViewIdIndexes.put(R.id.toolbar, 1);
        sViewIdIndexes.put(R.id.icon, 2);
        sViewIdIndexes.put(R.id.welcome, 3);
        sViewIdIndexes.put(R.id.tvWx, 4);
        sViewIdIndexes.put(R.id.tvQq, 5);
        sViewIdIndexes.put(R.id.old_login_btn, 6);
        sViewIdIndexes.put(R.id.ivGoogle, 7);
        sViewIdIndexes.put(R.id.ivGoogle_login, 8);
        sViewIdIndexes.put(R.id.center_view, 9);
        sViewIdIndexes.put(R.id.vk_login, 10);
        sViewIdIndexes.put(R.id.privacy_check, 11);
        sViewIdIndexes.put(R.id.tvTerms, 12);
        sViewIdIndexes.put(R.id.whiteLine, 13);
        sViewIdIndexes.put(R.id.tvPrivacy_layout, 14);
        sViewIdIndexes.put(R.id.user_textview, 15);
        sViewIdIndexes.put(R.id.tvPrivacy, 16);
    }

    public ActivityLoginBindingLargeImpl(DataBindingComponent bindingComponent, View root) {
        // The 17 slots cover indices 0 to 16: slot 0 is read as the root layout and slots 1–16
        // take the mapped ids. No included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewIdIndexes));
    }
    /**
     * Each cast assumes the view in that slot has that type, so a layout change that puts an id on
     * another view type fails here with a ClassCastException.
     */
    private ActivityLoginBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[8]
            , (AppCompatCheckBox) bindings[11]
            , (Toolbar) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (ImageView) bindings[10]
            , (View) bindings[13]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first rebind, so hasPendingBindings
        // stays true from construction until executeBindings runs.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true for any id and ignores the value, so nothing set here reaches the views.
     */
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
}
