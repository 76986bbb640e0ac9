package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

/**
 * Binding of layout-sw600dp/fragment_story_history_detail.xml. Views with an id get the slots after the tagged ones; the layout
 * declares no variables, so nothing is bound and the flags only record a pending rebind.
 */
public class FragmentStoryHistoryDetailBindingSw600dpImpl extends FragmentStoryHistoryDetailBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screenshotCard, 1);
        sViewsWithIds.put(R.id.screenshotImage, 2);
        sViewsWithIds.put(R.id.noScreenshotLayout, 3);
        sViewsWithIds.put(R.id.copyOriginal, 4);
        sViewsWithIds.put(R.id.originalText, 5);
        sViewsWithIds.put(R.id.copyTranslated, 6);
        sViewsWithIds.put(R.id.translatedText, 7);
        sViewsWithIds.put(R.id.aiExplanationSection, 8);
        sViewsWithIds.put(R.id.copyAiExplanation, 9);
        sViewsWithIds.put(R.id.aiExplanationText, 10);
    }

    /** 0 when up to date; guarded by this object's monitor. */
    private long mDirtyFlags = -1;

    public FragmentStoryHistoryDetailBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentStoryHistoryDetailBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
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
