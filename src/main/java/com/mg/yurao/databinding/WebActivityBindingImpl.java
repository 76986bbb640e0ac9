/*
 * Binds the web activity layout, whose root RelativeLayout includes the top_head_view layout as a
 * nested binding. A 64-bit dirty mask tracks pending work: bit 0x1 marks a whole-binding change
 * reported by the included binding, and bit 0x2 marks a full invalidation. The constructor maps
 * the views, registers the included binding as contained and then invalidates everything, so the
 * first pass rebinds both. executeBindings clears the mask and forwards execution to the included
 * binding. Lifecycle owner changes and invalidation are also passed down to it.
 */
package com.mg.yurao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.yurao.BR;
import com.mg.yurao.R;

public class WebActivityBindingImpl extends WebActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout at binding slot 0 holds one include, top_head_view, whose binding lands in
        // slot 1 of the mapped array. The capacity of 2 matches the array size passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"top_head_view"},
            new int[] {1},
            new int[] {R.layout.top_head_view});
        // No extra views are looked up by id, so only the root and the include are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WebActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 2-slot array: slot 0 is the root RelativeLayout and
        // slot 1 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WebActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is topHead, which matches the
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.mg.yurao.databinding.TopHeadViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Registering topHead as contained routes its changes to onFieldChange with localFieldId
        // 0.
        setContainedBinding(this.topHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is replaced; the full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views rebind in the same pass.
        topHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true if either this mask or the included binding has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted, the value is ignored, and the result
        // is true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHead((com.mg.yurao.databinding.TopHeadViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopHead(com.mg.yurao.databinding.TopHeadViewBinding TopHead, int fieldId) {
        // Only BR._all, meaning the whole included binding changed, sets bit 0x1 and returns true.
        // Any other field id returns false without scheduling work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the work runs, so a change that arrives during execution
            // sets bits for a later pass.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so this only flushes the pending bindings of
        // topHead.
        executeBindingsOn(topHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topHead
        flag 1 (0x2L): null
    flag mapping end*/
}
