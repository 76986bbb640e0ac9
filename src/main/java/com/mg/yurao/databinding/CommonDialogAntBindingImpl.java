/*
 * Binding for a common dialog that receives its seven views already resolved through the
 * constructor and forwards them unchanged to the parent. Its only state is the dirty flag, which
 * starts at 0: invalidateAll sets 0x1 and requests a rebind, and executeBindings clears it without
 * updating any view.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class CommonDialogAntBindingImpl extends CommonDialogAntBinding {

    /**
     * Ids map to slots 1 to 7, with slot 0 left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.title_textview, 3);
        sViewsWithIds.put(R.id.content_textview, 4);
        sViewsWithIds.put(R.id.ok_btn, 5);
        sViewsWithIds.put(R.id.my_progress, 6);
        sViewsWithIds.put(R.id.preogress_text, 7);
    }

    public CommonDialogAntBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            TextView textView, RelativeLayout relativeLayout, ProgressBar progressBar, TextView textView2,
            TextView textView3, TextView textView4) {
        // No setRootTag or invalidateAll happens here, so hasPendingBindings reports false until
        // invalidateAll is called.
        super(bindingComponent, root, imageView, textView, relativeLayout, progressBar, textView2, textView3, textView4);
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
        // Nothing is bound, so clearing the flag is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
