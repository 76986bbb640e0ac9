/*
 * Binds the login screen's views for a second layout variant. It fills the same
 * ActivityLoginBinding fields as the other login binding, but its slot numbers differ. mapBindings
 * collects the views by id in one tree walk, the private constructor casts them into the base
 * fields, and the binding tags the root and marks itself dirty. With no variables, the dirty flag
 * is all the state there is.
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

public class ActivityLoginBindingLargeLandImpl extends ActivityLoginBinding {

    /**
     * Slots here differ from the other login variant: ivGoogle_login is 6, center_view 7, vk_login
     * 8, old_login_btn 9 and ivGoogle 10. The constructor's casts follow these numbers; for
     * example, bindings[7] becomes the first View argument.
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
        sViewIdIndexes.put(R.id.ivGoogle_login, 6);
        sViewIdIndexes.put(R.id.center_view, 7);
        sViewIdIndexes.put(R.id.vk_login, 8);
        sViewIdIndexes.put(R.id.old_login_btn, 9);
        sViewIdIndexes.put(R.id.ivGoogle, 10);
        sViewIdIndexes.put(R.id.privacy_check, 11);
        sViewIdIndexes.put(R.id.tvTerms, 12);
        sViewIdIndexes.put(R.id.whiteLine, 13);
        sViewIdIndexes.put(R.id.tvPrivacy_layout, 14);
        sViewIdIndexes.put(R.id.user_textview, 15);
        sViewIdIndexes.put(R.id.tvPrivacy, 16);
    }

    public ActivityLoginBindingLargeLandImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 17 slots, one more than the largest index, 16. Slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewIdIndexes));
    }
    private ActivityLoginBindingLargeLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (AppCompatCheckBox) bindings[11]
            , (Toolbar) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (ImageView) bindings[8]
            , (View) bindings[13]
            );
        // The tag on rootLayout is cleared before setRootTag(root) stores this binding on the
        // root, where DataBindingUtil.getBinding looks it up.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it, so every thread sees it consistently.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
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
        // Only clears the flag. There are no expressions to evaluate, so the views stay as
        // inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
