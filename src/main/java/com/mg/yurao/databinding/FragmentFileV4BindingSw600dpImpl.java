/*
 * Wraps an inflated view tree as a FragmentFileV4Binding for a layout variant with no divider
 * view, so mapBindings fills a 37-slot array. The public constructor gathers the views by the ids
 * in sViewsWithIds. The private constructor casts selected slots and passes them to the
 * superclass, using null wherever this layout has no matching view. With no bound variables,
 * mDirtyFlags is the only state. invalidateAll raises it and requests a rebind, hasPendingBindings
 * tests it, and executeBindings clears it without touching any view.
 */
package com.mg.yurao.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class FragmentFileV4BindingSw600dpImpl extends FragmentFileV4Binding  {

    // Maps view ids to their index in the bindings array.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids start at 1 because slot 0 is the root. Each index must agree with the cast used for
        // the same slot below: for example, slot 27 must be the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftPanel, 1);
        sViewsWithIds.put(R.id.pageHeader, 2);
        sViewsWithIds.put(R.id.cloudTranslateBtn, 3);
        sViewsWithIds.put(R.id.headerSettingsBtn, 4);
        sViewsWithIds.put(R.id.languageCard, 5);
        sViewsWithIds.put(R.id.sourceLanguageBtn, 6);
        sViewsWithIds.put(R.id.sourceLanguageFlag, 7);
        sViewsWithIds.put(R.id.sourceLanguageText, 8);
        sViewsWithIds.put(R.id.swapLanguageBtn, 9);
        sViewsWithIds.put(R.id.targetLanguageBtn, 10);
        sViewsWithIds.put(R.id.targetLanguageFlag, 11);
        sViewsWithIds.put(R.id.targetLanguageText, 12);
        sViewsWithIds.put(R.id.fileSelectCard, 13);
        sViewsWithIds.put(R.id.fileTypePdf, 14);
        sViewsWithIds.put(R.id.fileTypeWord, 15);
        sViewsWithIds.put(R.id.fileTypeImage, 16);
        sViewsWithIds.put(R.id.fileTypeText, 17);
        sViewsWithIds.put(R.id.selectFileBtn, 18);
        sViewsWithIds.put(R.id.selectFileBtnNormal, 19);
        sViewsWithIds.put(R.id.selectFileBtnLoading, 20);
        sViewsWithIds.put(R.id.selectFileBtnLoadingText, 21);
        sViewsWithIds.put(R.id.flAdContainer, 22);
        // With no divider, rightPanel takes 23 and every later id sits one lower than in the
        // divider variants: loadingOverlay is 29 here instead of 30.
        sViewsWithIds.put(R.id.rightPanel, 23);
        sViewsWithIds.put(R.id.rightHeader, 24);
        sViewsWithIds.put(R.id.viewMoreHistoryBtn, 25);
        sViewsWithIds.put(R.id.historyCard, 26);
        sViewsWithIds.put(R.id.historyRecyclerView, 27);
        sViewsWithIds.put(R.id.emptyStateLayout, 28);
        sViewsWithIds.put(R.id.loadingOverlay, 29);
        sViewsWithIds.put(R.id.progressSpinner, 30);
        sViewsWithIds.put(R.id.progressTitle, 31);
        sViewsWithIds.put(R.id.progressStage, 32);
        sViewsWithIds.put(R.id.progressBar, 33);
        sViewsWithIds.put(R.id.progressPercent, 34);
        sViewsWithIds.put(R.id.progressPage, 35);
        sViewsWithIds.put(R.id.progressCancelBtn, 36);
    }

    /**
     * All bits are set initially, so hasPendingBindings is true even before invalidateAll narrows
     * the value to one flag.
     */
    public long mDirtyFlags = -1L;

    public FragmentFileV4BindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots cover indices 0 through 36, the largest id index. Any new id beyond 36 needs
        // this size increased.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    /**
     * bindings comes from mapBindings; index 0 is the root FrameLayout.
     */
    @SuppressLint("RestrictedApi")
    private FragmentFileV4BindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is null because this layout maps no divider, so that superclass field
        // stays null here, along with the other parameters given a literal null.
        super(bindingComponent, root
            , null
            , (android.widget.FrameLayout) bindings[3]
            , null
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , null
            , null
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Comes after all fields are set, so the scheduled first pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this class uses, meaning rebind everything.
                mDirtyFlags = 0x1L;
        }
        // Outside the synchronized block; the base class schedules the pass rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Treats any nonzero value as pending, the starting -1 included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observable fields are bound in this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to views, so a pass only zeroes the flags. hasPendingBindings then
        // stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
