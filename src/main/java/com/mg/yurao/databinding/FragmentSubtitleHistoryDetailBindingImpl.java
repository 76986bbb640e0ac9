package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

/**
 * Binding of layout/fragment_subtitle_history_detail.xml. Views with an id get the slots after the tagged ones; the layout
 * declares no variables, so nothing is bound and the flags only record a pending rebind.
 */
public class FragmentSubtitleHistoryDetailBindingImpl extends FragmentSubtitleHistoryDetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listviewHistoryEntries, 1);
        sViewsWithIds.put(R.id.buttonCopyOriginal, 2);
        sViewsWithIds.put(R.id.buttonCopyTranslated, 3);
        sViewsWithIds.put(R.id.textLanguageInfo, 4);
        sViewsWithIds.put(R.id.textDetailTimestamp, 5);
        sViewsWithIds.put(R.id.textEmptyState, 6);
        sViewsWithIds.put(R.id.layoutBottomButtons, 7);
        sViewsWithIds.put(R.id.textEntryCount, 8);
        sViewsWithIds.put(R.id.y, 9);
        sViewsWithIds.put(R.id.s, 10);
        sViewsWithIds.put(R.id.t, 11);
        sViewsWithIds.put(R.id.x, 12);
        sViewsWithIds.put(R.id.z, 13);
        sViewsWithIds.put(R.id.u, 14);
        sViewsWithIds.put(R.id.w, 15);
        sViewsWithIds.put(R.id.v, 16);
    }

    /** 0 when up to date; guarded by this object's monitor. */
    private long mDirtyFlags = -1;

    public FragmentSubtitleHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentSubtitleHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]);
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
