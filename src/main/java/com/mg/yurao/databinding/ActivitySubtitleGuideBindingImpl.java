/*
 * Binding for the subtitle guide screen. It receives its views already resolved through the
 * constructor and forwards them to the parent binding. The layout has no variables or observed
 * fields, so the dirty flag is the only state: invalidateAll sets bit 0x1 and asks for a rebind,
 * hasPendingBindings reads the flag, and executeBindings clears it without touching any view. The
 * flag starts at 0 here, so nothing is pending until invalidateAll is first called.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public class ActivitySubtitleGuideBindingImpl extends ActivitySubtitleGuideBinding {

    /**
     * Maps each view resource id to its slot in a binding array; slot 0 is kept for the root, so
     * the ids take slots 1 to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_textview, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.jifen_tips_textview, 4);
        sViewsWithIds.put(R.id.jifen_num_textview, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.explain_instructions_title_str, 7);
        sViewsWithIds.put(R.id.sbtitle_help_1, 8);
        sViewsWithIds.put(R.id.sbtitle_help_2, 9);
        sViewsWithIds.put(R.id.view5, 10);
        sViewsWithIds.put(R.id.explain_tips_title_str, 11);
        sViewsWithIds.put(R.id.sbtitle_tips_1, 12);
        sViewsWithIds.put(R.id.sbtitle_tips_2, 13);
    }

    public ActivitySubtitleGuideBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            TextView textView, TextView textView2, RelativeLayout relativeLayout, View view, View view2, View view3) {
        // Views are forwarded in the parent's parameter order; no tree walk or root registration
        // happens here.
        super(bindingComponent, root, imageView, textView, textView2, relativeLayout, view, view2, view3);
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
    public long mDirtyFlags;

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
