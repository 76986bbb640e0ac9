/*
 * Builds the login binding from an inflated tree. The public constructor has mapBindings fill
 * seventeen slots, with the root at 0 and sixteen ids at 1 to 16, and the private constructor
 * casts eleven of those slots into the parent's fields. It then clears the root's plain tag,
 * attaches itself to the root and marks itself dirty. The binding has no expressions, so
 * executeBindings only clears that flag.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Fixes each login view's slot. Slots 2, 3, 6, 7, 12 and 14, which include old_login_btn and
     * ivGoogle, are mapped but not read back.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.welcome, 3);
        sViewsWithIds.put(R.id.tvWx, 4);
        sViewsWithIds.put(R.id.tvQq, 5);
        sViewsWithIds.put(R.id.old_login_btn, 6);
        sViewsWithIds.put(R.id.ivGoogle, 7);
        sViewsWithIds.put(R.id.ivGoogle_login, 8);
        sViewsWithIds.put(R.id.center_view, 9);
        sViewsWithIds.put(R.id.vk_login, 10);
        sViewsWithIds.put(R.id.privacy_check, 11);
        sViewsWithIds.put(R.id.tvTerms, 12);
        sViewsWithIds.put(R.id.whiteLine, 13);
        sViewsWithIds.put(R.id.tvPrivacy_layout, 14);
        sViewsWithIds.put(R.id.user_textview, 15);
        sViewsWithIds.put(R.id.tvPrivacy, 16);
    }
    public long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // googleLoginIcon comes from ivGoogle_login at slot 8, not from ivGoogle at 7. privacyText
        // is tvPrivacy at 16, and userText is user_textview at 15.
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
        // rootLayout is slot 0, the root itself, so this clears the root's plain tag before
        // setRootTag stores the binding on it under its own key.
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
