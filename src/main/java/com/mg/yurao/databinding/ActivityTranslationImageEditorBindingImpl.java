/*
 * Concrete binding for the translation image editor layout. Its public constructor walks the
 * inflated tree once with mapBindings, using sViewsWithIds to place each found view in a 27-slot
 * array, then hands the two colour preview views to the parent. Because the layout has no
 * variables or observed fields, the only state is mDirtyFlags: invalidateAll sets it to 0x1 and
 * asks for a rebind, and executeBindings just clears it.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class ActivityTranslationImageEditorBindingImpl extends ActivityTranslationImageEditorBinding {

    /**
     * Slot numbers must stay in step with the casts in the private constructor; for example
     * viewBgColorPreview is slot 12 and viewColorPreview is slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivPreview, 2);
        sViewsWithIds.put(R.id.tvZoomHint, 3);
        sViewsWithIds.put(R.id.sbTextSize, 4);
        sViewsWithIds.put(R.id.tvTextSizeValue, 5);
        sViewsWithIds.put(R.id.viewColorPreview, 6);
        sViewsWithIds.put(R.id.rgTextColor, 7);
        sViewsWithIds.put(R.id.rbColorAuto, 8);
        sViewsWithIds.put(R.id.rbColorWhite, 9);
        sViewsWithIds.put(R.id.rbColorBlack, 10);
        sViewsWithIds.put(R.id.rbColorCustom, 11);
        sViewsWithIds.put(R.id.viewBgColorPreview, 12);
        sViewsWithIds.put(R.id.rgTextBg, 13);
        sViewsWithIds.put(R.id.rbBgNone, 14);
        sViewsWithIds.put(R.id.rbBgAuto, 15);
        sViewsWithIds.put(R.id.rbBgWhite, 16);
        sViewsWithIds.put(R.id.rbBgBlack, 17);
        sViewsWithIds.put(R.id.layoutBgOpacity, 18);
        sViewsWithIds.put(R.id.sbBgOpacity, 19);
        sViewsWithIds.put(R.id.tvBgOpacityValue, 20);
        sViewsWithIds.put(R.id.spFont, 21);
        sViewsWithIds.put(R.id.swStroke, 22);
        sViewsWithIds.put(R.id.btnSave, 23);
        sViewsWithIds.put(R.id.tvSaveVipTag, 24);
        sViewsWithIds.put(R.id.btnShare, 25);
        sViewsWithIds.put(R.id.tvShareVipTag, 26);
    }

    public ActivityTranslationImageEditorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 slots are the 26 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityTranslationImageEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the background preview first, so slot 12 is passed before slot 6.
        super(bindingComponent, root
            , (View) bindings[12]
            , (View) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The field initializer set all 64 bits before the constructor body ran; here the flag
        // narrows to the single bit 0x1, still non-zero, so hasPendingBindings stays true until
        // executeBindings runs.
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
