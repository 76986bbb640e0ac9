package com.mg.translation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class SpannerItemViewBindingImpl extends SpannerItemViewBinding  {

    /**
     * Holds only 0 or 1. e() clears it, l() sets it, and i() reports whether it is nonzero.
     */
    public long mDirtyFlags;

    public SpannerItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root, TextView spannerText) {
        super(_bindingComponent, _root, spannerText);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // Always false, since this binding observes no fields.
        return false;
    }
}
