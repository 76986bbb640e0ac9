package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

/**
 * Binding of layout/home_comic_mode.xml. Views with an id get the slots after the tagged ones; the layout
 * declares no variables, so nothing is bound and the flags only record a pending rebind.
 */
public class HomeComicModeBindingImpl extends HomeComicModeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textDirectionAuto, 1);
        sViewsWithIds.put(R.id.textDirectionVertical, 2);
        sViewsWithIds.put(R.id.textDirectionHorizontal, 3);
        sViewsWithIds.put(R.id.textDirectionRtl, 4);
        sViewsWithIds.put(R.id.ocrEngineOption, 5);
        sViewsWithIds.put(R.id.tvOcrEngineValue, 6);
        sViewsWithIds.put(R.id.translationEngineOption, 7);
        sViewsWithIds.put(R.id.tvTranslationEngineValue, 8);
    }

    /** 0 when up to date; guarded by this object's monitor. */
    private long mDirtyFlags = -1;

    public HomeComicModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private HomeComicModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]);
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
