package com.mg.yurao.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Binding for the default fragment_file_v4 variant. It binds views only. o() ignores field changes
 * and executeBindings() applies nothing, so rebinding only clears flags.
 */
public class FragmentFileV4BindingImpl extends FragmentFileV4Binding  {

    // Maps view ids to their index in the bindings array.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is reserved for the root view, so ids start at 1. Indices belong to this layout
        // only; cloudTranslateBtn is 2 here but 3 in the other variants.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageHeader, 1);
        sViewsWithIds.put(R.id.cloudTranslateBtn, 2);
        sViewsWithIds.put(R.id.headerSettingsBtn, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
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
        sViewsWithIds.put(R.id.viewMoreHistoryBtn, 22);
        sViewsWithIds.put(R.id.historyCard, 23);
        sViewsWithIds.put(R.id.historyRecyclerView, 24);
        sViewsWithIds.put(R.id.emptyStateLayout, 25);
        sViewsWithIds.put(R.id.flAdContainer, 26);
        sViewsWithIds.put(R.id.loadingOverlay, 27);
        sViewsWithIds.put(R.id.progressBar, 28);
        sViewsWithIds.put(R.id.progressStageText, 29);
        sViewsWithIds.put(R.id.progressText, 30);
        sViewsWithIds.put(R.id.cancelProgressBtn, 31);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is already true before invalidateAll()
     * runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentFileV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is the highest index plus one for the root: 31 + 1 = 32. An id added to
        // the map above needs this count raised, or its index falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentFileV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in this layout, or construction throws
        // ClassCastException. Null goes to slots for views this layout lacks, such as the divider
        // and progressPercent.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[2]
            , null
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.FrameLayout) bindings[27]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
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
            , (android.widget.TextView) bindings[22]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // bindings[0] is the root, whose tag was cleared just above. The root is then tagged with
        // this binding so it can be looked up from the view.
        setRootTag(root);
        // Runs last, after the super call has assigned the view fields, and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // A single dirty bit is enough because nothing finer is tracked. The lock guards flags
        // that executeBindings() also writes.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock.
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
        synchronized(this) {
            // Nothing is bound, so this only clears the flags, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
