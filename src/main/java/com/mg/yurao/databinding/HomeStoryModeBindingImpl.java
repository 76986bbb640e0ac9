package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

/**
 * Binding of layout/home_story_mode.xml. Views with an id get the slots after the tagged ones; the layout
 * declares no variables, so nothing is bound and the flags only record a pending rebind.
 */
public class HomeStoryModeBindingImpl extends HomeStoryModeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabTextMode, 1);
        sViewsWithIds.put(R.id.tabSceneMode, 2);
        sViewsWithIds.put(R.id.textModePreview, 3);
        sViewsWithIds.put(R.id.sceneModePreview, 4);
        sViewsWithIds.put(R.id.triggerManualOption, 5);
        sViewsWithIds.put(R.id.triggerManualRadio, 6);
        sViewsWithIds.put(R.id.triggerPollingOption, 7);
        sViewsWithIds.put(R.id.triggerPollingRadio, 8);
        sViewsWithIds.put(R.id.translationEngineOptionStory, 9);
        sViewsWithIds.put(R.id.tvTranslationEngineValueStory, 10);
        sViewsWithIds.put(R.id.aiEngineOption, 11);
        sViewsWithIds.put(R.id.tvAiEngineValue, 12);
        sViewsWithIds.put(R.id.storyVipCard, 13);
        sViewsWithIds.put(R.id.storyVipIconContainer, 14);
        sViewsWithIds.put(R.id.storyVipIcon, 15);
        sViewsWithIds.put(R.id.tvStoryVipTitle, 16);
        sViewsWithIds.put(R.id.tvStoryVipBadge, 17);
        sViewsWithIds.put(R.id.tvStoryVipDesc, 18);
        sViewsWithIds.put(R.id.tvStoryRemainCount, 19);
        sViewsWithIds.put(R.id.tvStoryCountLabel, 20);
    }

    /** 0 when up to date; guarded by this object's monitor. */
    private long mDirtyFlags = -1;

    public HomeStoryModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private HomeStoryModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]);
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
