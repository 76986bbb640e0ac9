package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

/**
 * Binding of layout-sw600dp-land/fragment_translation_history_v4.xml. Views with an id get the slots after the tagged ones; the layout
 * declares no variables, so nothing is bound and the flags only record a pending rebind.
 */
public class FragmentTranslationHistoryV4BindingSw600dpLandImpl extends FragmentTranslationHistoryV4Binding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterCardContainer, 1);
        sViewsWithIds.put(R.id.filterLayout, 2);
        sViewsWithIds.put(R.id.chipAll, 3);
        sViewsWithIds.put(R.id.chipScreen, 4);
        sViewsWithIds.put(R.id.chipTextInput, 5);
        sViewsWithIds.put(R.id.chipFile, 6);
        sViewsWithIds.put(R.id.chipConversation, 7);
        sViewsWithIds.put(R.id.chipStory, 8);
        sViewsWithIds.put(R.id.chipSubtitle, 9);
        sViewsWithIds.put(R.id.chipFavorite, 10);
        sViewsWithIds.put(R.id.flAdContainer, 11);
        sViewsWithIds.put(R.id.searchAndActionsLayout, 12);
        sViewsWithIds.put(R.id.searchEditText, 13);
        sViewsWithIds.put(R.id.clearSearchBtn, 14);
        sViewsWithIds.put(R.id.sortBtn, 15);
        sViewsWithIds.put(R.id.exportBtn, 16);
        sViewsWithIds.put(R.id.historyRecyclerView, 17);
        sViewsWithIds.put(R.id.emptyStateLayout, 18);
    }

    /** 0 when up to date; guarded by this object's monitor. */
    private long mDirtyFlags = -1;

    public FragmentTranslationHistoryV4BindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FragmentTranslationHistoryV4BindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (com.mg.yurao.view.SlideRecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[15]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
