/*
 * Binds the V6 splash layout without exposing any of its views. mapBindings walks the tree into an
 * 8-slot array, and only slot 0, the root FrameLayout, is read: its tag is cleared before this
 * binding is attached to the root. The constructor then sets the dirty flag and requests a rebind,
 * which executeBindings answers by clearing the flag.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class ActivitySplashV6BindingImpl extends ActivitySplashV6Binding {

    /**
     * Seven ids in layout order, from splash_main at 1 to splash_ad_container at 7.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    static {
        sViewIdIndexes.put(R.id.splash_main, 1);
        sViewIdIndexes.put(R.id.guidelineUpperArea, 2);
        sViewIdIndexes.put(R.id.splash_upper_content, 3);
        sViewIdIndexes.put(R.id.splash_app_icon, 4);
        sViewIdIndexes.put(R.id.splash_app_name, 5);
        sViewIdIndexes.put(R.id.splash_subtitle, 6);
        sViewIdIndexes.put(R.id.splash_ad_container, 7);
    }

    public ActivitySplashV6BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 for the root and slots 1–7 for the ids above. The count must stay
        // one above the largest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIdIndexes));
    }
    private ActivitySplashV6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order here is root, field count, component, matching
        // ActivitySplashV6Binding's constructor; 0 means no observable fields.
        super(root, 0, bindingComponent
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root once the FrameLayout's tag has been cleared.
        setRootTag(root);
        // Marks the binding dirty right away, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
}
