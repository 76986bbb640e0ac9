/*
 * Binds the camera translation screen. The view tree is mapped into ten slots, with the root frame
 * at 0 and nine ids at 1 to 9, and seven of those slots are cast and handed to the parent
 * binding's constructor. The binding carries no expressions, so executeBindings only resets the
 * dirty flag that invalidateAll sets before calling requestRebind.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mg.yurao.R;
import com.mg.yurao.module.ar.ArOverlayView;

public class ActivityArTranslateBindingImpl extends ActivityArTranslateBinding {

    /**
     * Id table for mapBindings. Its values fix which array slot each view lands in, so renumbering
     * it would break the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.overlayView, 2);
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.tvSourceLanguage, 5);
        sViewsWithIds.put(R.id.btnSwapLanguage, 6);
        sViewsWithIds.put(R.id.tvTargetLanguage, 7);
        sViewsWithIds.put(R.id.bottomBar, 8);
        sViewsWithIds.put(R.id.btnToggleTranslate, 9);
    }
    public long mDirtyFlags = -1L;

    public ActivityArTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityArTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot: 4 is btnClose, 6 is btnSwapLanguage, 9 is btnToggleTranslate, 2 is
        // overlayView, 1 is previewView, and 5 and 7 are the source and target language labels.
        // topBar at 3 and bottomBar at 8 are mapped but not passed on.
        super(bindingComponent, root
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[6]
            , (MaterialButton) bindings[9]
            , (ArOverlayView) bindings[2]
            , (PreviewView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the lock is all a rebind does here, because no view property is
        // computed from data.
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

}
