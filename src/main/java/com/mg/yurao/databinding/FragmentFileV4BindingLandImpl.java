/*
 * Wraps an inflated view tree as a FragmentFileV4Binding for a layout variant that includes a
 * divider view. The public constructor has ViewDataBinding.mapBindings collect views into a
 * 38-slot array, using sViewsWithIds to place each view. The private constructor casts the chosen
 * slots to their widget types and hands them to the superclass, passing null where this layout
 * supplies no view. The binding holds no variables, so its only state is mDirtyFlags.
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * just clears it.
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

public class FragmentFileV4BindingLandImpl extends FragmentFileV4Binding  {

    // Maps view ids to their index in the bindings array.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so ids start at 1. Each index here must match the cast
        // applied to that slot in the private constructor: for example, slot 28 must hold the
        // RecyclerView.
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
        // The divider takes slot 23, which pushes every later id one higher than in the sw600dp
        // variant: historyRecyclerView lands at 28 there, not 27.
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
     * Starts with every bit set, so the binding already reads as pending before invalidateAll
     * runs. Zero means no binding work is outstanding.
     */
    public long mDirtyFlags = -1L;

    public FragmentFileV4BindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size, one more than the highest index (37) in sViewsWithIds. An id added
        // past that index needs this count raised so its slot stays inside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    /**
     * Receives the slot array filled by mapBindings; slot 0 holds the root FrameLayout.
     */
    @SuppressLint("RestrictedApi")
    private FragmentFileV4BindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. A literal null fills
        // each parameter for which this layout maps no view, so code reading those fields must
        // handle null for this variant.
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
        // Attaches this binding to the root view so it can be looked up from that view later; the
        // root's own tag is cleared just above.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first binding pass is scheduled against
        // a complete object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding sets, standing for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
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
        // No views receive bound values, so a pass only resets the flags. After it,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
