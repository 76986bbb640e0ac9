/*
 * Wraps an inflated view tree as a FragmentFileV4Binding for a layout variant that contains a
 * divider view, so mapBindings fills a 38-slot array. The public constructor resolves views
 * through sViewsWithIds. The private constructor casts the needed slots to widget types and
 * forwards them to the superclass, with null for parameters this layout cannot supply. Because no
 * variables are bound, the lone state is mDirtyFlags. invalidateAll sets it and schedules a
 * rebind, hasPendingBindings checks it, and executeBindings resets it.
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

public class FragmentFileV4BindingSw600dpLandImpl extends FragmentFileV4Binding  {

    // Maps view ids to their index in the bindings array.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 belongs to the root, so numbering starts at 1. Each index must fit the cast
        // applied to that slot below: slot 30, for example, must be a FrameLayout.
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
        // Giving the divider slot 23 moves every following id up by one compared with the sw600dp
        // variant: progressCancelBtn ends at 37 rather than 36.
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.rightPanel, 24);
        sViewsWithIds.put(R.id.rightHeader, 25);
        sViewsWithIds.put(R.id.viewMoreHistoryBtn, 26);
        sViewsWithIds.put(R.id.historyCard, 27);
        sViewsWithIds.put(R.id.historyRecyclerView, 28);
        sViewsWithIds.put(R.id.emptyStateLayout, 29);
        sViewsWithIds.put(R.id.loadingOverlay, 30);
        sViewsWithIds.put(R.id.progressSpinner, 31);
        sViewsWithIds.put(R.id.progressTitle, 32);
        sViewsWithIds.put(R.id.progressStage, 33);
        sViewsWithIds.put(R.id.progressBar, 34);
        sViewsWithIds.put(R.id.progressPercent, 35);
        sViewsWithIds.put(R.id.progressPage, 36);
        sViewsWithIds.put(R.id.progressCancelBtn, 37);
    }

    /**
     * Every bit is set at first, so the binding counts as pending until a pass clears it; zero
     * means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentFileV4BindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 38 is one past the highest index, 37. It must grow if an id is given a higher
        // index, or that slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    /**
     * Takes the array produced by mapBindings, whose slot 0 is the root FrameLayout.
     */
    @SuppressLint("RestrictedApi")
    private FragmentFileV4BindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass constructor, not the slot numbers. Literal nulls stand for
        // views this layout does not map, so those superclass fields are null for this variant.
        super(bindingComponent, root
            , null
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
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
            , (android.widget.TextView) bindings[26]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Links this binding to the root view so it can be found from that view afterwards.
        setRootTag(root);
        // Placed after all assignments, so the first scheduled pass runs on a finished object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The one flag set by this class, meaning a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the base class queues executeBindings rather than calling it
        // here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero in any form, including the starting -1, means work is pending.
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
        // No views take bound values, so the pass only clears the flags, and hasPendingBindings
        // reports false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
