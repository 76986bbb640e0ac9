package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

public class ItemSmartDetectionResultBindingImpl extends ItemSmartDetectionResultBinding {
    /** Slot 0 is the root; the views with ids follow in the order of the binding's fields. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.expandIcon, 3);
        sViewsWithIds.put(R.id.extraLayout, 4);
        sViewsWithIds.put(R.id.extraText, 5);
        sViewsWithIds.put(R.id.highlightView, 6);
        sViewsWithIds.put(R.id.originalLayout, 7);
        sViewsWithIds.put(R.id.originalText, 8);
        sViewsWithIds.put(R.id.sceneLayout, 9);
        sViewsWithIds.put(R.id.sceneText, 10);
        sViewsWithIds.put(R.id.selectedView, 11);
        sViewsWithIds.put(R.id.timeText, 12);
        sViewsWithIds.put(R.id.translatedLayout, 13);
        sViewsWithIds.put(R.id.translatedText, 14);
        sViewsWithIds.put(R.id.typeText, 15);
    }

    public long mDirtyFlags;

    public ItemSmartDetectionResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ItemSmartDetectionResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3],
                (LinearLayout) bindings[4], (TextView) bindings[5], (View) bindings[6], (LinearLayout) bindings[7],
                (TextView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (View) bindings[11],
                (TextView) bindings[12], (LinearLayout) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
