package com.mg.translation.databinding;

import android.view.View;

/**
 * Has no id-to-index map. The superclass receives only the root, the count and the component.
 */
public class TranslationCloseViewBindingImpl extends TranslationCloseViewBinding  {

    public long mDirtyFlags;

    public TranslationCloseViewBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        // Passes all three constructor arguments through unchanged, in the same order.
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
