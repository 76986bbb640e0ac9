/*
 * Concrete binding for the ad list dialog. The public constructor maps the inflated tree into a
 * 20-slot array via sViewsWithIds, passes five of the found views to the parent, clears the root's
 * tag, registers itself on the root and requests a first rebind. With no variables or observed
 * fields, the dirty flag is the only state, and executeBindings only resets it.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class AdListDialogBindingImpl extends AdListDialogBinding {

    /**
     * Each group of four ids (layout, icon, content, install button) covers one entry: ad 2 to 5,
     * subtitle 6 to 9, voice 10 to 13, notice 14 to 17.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_title_view, 1);
        sViewsWithIds.put(R.id.ad_view_layout, 2);
        sViewsWithIds.put(R.id.ad_app_iconview, 3);
        sViewsWithIds.put(R.id.ad_content_view, 4);
        sViewsWithIds.put(R.id.ad_install_ben, 5);
        sViewsWithIds.put(R.id.subtitle_view_layout, 6);
        sViewsWithIds.put(R.id.subtitle_app_iconview, 7);
        sViewsWithIds.put(R.id.subtitle_content_view, 8);
        sViewsWithIds.put(R.id.subtitle_install_ben, 9);
        sViewsWithIds.put(R.id.voice_view_layout, 10);
        sViewsWithIds.put(R.id.voice_app_iconview, 11);
        sViewsWithIds.put(R.id.voice_content_view, 12);
        sViewsWithIds.put(R.id.voice_install_ben, 13);
        sViewsWithIds.put(R.id.notice_view_layout, 14);
        sViewsWithIds.put(R.id.notice_app_iconview, 15);
        sViewsWithIds.put(R.id.notice_content_view, 16);
        sViewsWithIds.put(R.id.notice_install_ben, 17);
        sViewsWithIds.put(R.id.msg_close, 18);
        sViewsWithIds.put(R.id.msg_close_click, 19);
    }

    public AdListDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots: 19 ids plus slot 0 for the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private AdListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: ad layout 2, close-click 19,
        // notice 14, subtitle 6, voice 10.
        super(bindingComponent, root
            , (RelativeLayout) bindings[2]
            , (View) bindings[19]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Called last so the rebind is requested only once the binding is registered on its root.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    // Field-change callback; this layout observes nothing.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
