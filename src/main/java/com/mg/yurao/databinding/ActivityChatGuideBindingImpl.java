/*
 * Builds the guide screen binding. mapBindings walks the inflated tree into an eleven-slot array
 * keyed by the id table, and the private constructor picks the close button and the root from it.
 * The binding then tags the root and marks itself dirty; later rebinds only zero the dirty flag.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class ActivityChatGuideBindingImpl extends ActivityChatGuideBinding {

    /**
     * Ten ids take slots 1 to 10 after the root at 0, which is why the public constructor asks
     * mapBindings for 11 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_textview, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.svgaImageView, 3);
        sViewsWithIds.put(R.id.today_use_title, 4);
        sViewsWithIds.put(R.id.today_total_title, 5);
        sViewsWithIds.put(R.id.today_use_count, 6);
        sViewsWithIds.put(R.id.today_total_count, 7);
        sViewsWithIds.put(R.id.explain_tips_title_str, 8);
        sViewsWithIds.put(R.id.sbtitle_tips_1, 9);
        sViewsWithIds.put(R.id.sbtitle_tips_2, 10);
    }
    public long mDirtyFlags = -1L;

    public ActivityChatGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityChatGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is close_btn and slot 0 is the root layout. The titles, counts and image in the
        // other slots are mapped but not passed on.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a later executeBindings clears it again.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
