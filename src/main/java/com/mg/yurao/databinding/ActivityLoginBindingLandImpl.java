/*
 * Provides a second login binding whose id table places the Google, VK and old-login views at
 * different slots from the other implementation class. Unlike that class, it is built from views
 * the caller passes in directly. Its executeBindings, hasPendingBindings and invalidateAll follow
 * the same lock-and-flag pattern as the other bindings.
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

import com.mg.yurao.R;

public class ActivityLoginBindingLandImpl extends ActivityLoginBinding  {

    /**
     * Compared with the other login table, ivGoogle_login is 6, center_view 7, vk_login 8,
     * old_login_btn 9 and ivGoogle 10. Slots 11 to 16 match.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.welcome, 3);
        sViewsWithIds.put(R.id.tvWx, 4);
        sViewsWithIds.put(R.id.tvQq, 5);
        sViewsWithIds.put(R.id.ivGoogle_login, 6);
        sViewsWithIds.put(R.id.center_view, 7);
        sViewsWithIds.put(R.id.vk_login, 8);
        sViewsWithIds.put(R.id.old_login_btn, 9);
        sViewsWithIds.put(R.id.ivGoogle, 10);
        sViewsWithIds.put(R.id.privacy_check, 11);
        sViewsWithIds.put(R.id.tvTerms, 12);
        sViewsWithIds.put(R.id.whiteLine, 13);
        sViewsWithIds.put(R.id.tvPrivacy_layout, 14);
        sViewsWithIds.put(R.id.user_textview, 15);
        sViewsWithIds.put(R.id.tvPrivacy, 16);
    }
    /**
     * Left at Java's default of 0, unlike the -1L start in the other bindings, so a new instance
     * reports no pending bindings.
     */
    public long mDirtyFlags;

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

    /**
     * Setting the flag to 1 and calling requestRebind is what makes this binding pending; the next
     * executeBindings sets it back to 0.
     */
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

    /**
     * Only forwards the views to the superclass. setRootTag(root) and l() are not called here, so the flag
     * stays 0 until l() is called.
     */
    public ActivityLoginBindingLandImpl(DataBindingComponent bindingComponent, View root, View centerView,
            ConstraintLayout rootLayout, ImageView googleLoginIcon, AppCompatCheckBox privacyCheck, Toolbar toolbar,
            TextView privacyText, TextView qqLoginText, TextView wxLoginText, TextView userText,
            ImageView vkLoginButton, View whiteLine) {
        // The argument order must match ActivityLoginBinding's constructor exactly, because the
        // View, ImageView and TextView arguments could be swapped among themselves without a
        // compile error.
        super(bindingComponent, root, centerView, rootLayout, googleLoginIcon, privacyCheck, toolbar, privacyText,
            qqLoginText, wxLoginText, userText, vkLoginButton, whiteLine);
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
