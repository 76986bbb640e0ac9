/*
 * Data-binding class for the translation settings popup: a title bar, a close button, and rows for
 * source language, target language, mode and display style. It keeps one dirty flag: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it, since the layout has no variables
 * or observed fields to bind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TranslationPopupBinding extends PopupBindingBase {
    /**
     * Id-to-slot table for the popup's views, slots 1 to 11.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, and this constructor does not call invalidateAll, so hasPendingBindings stays
     * false until something else does.
     */
    public long dirtyFlags;
    static {
        viewsWithIds.put(ViewIds.root_layout, 1);
        viewsWithIds.put(ViewIds.top_titleview, 2);
        viewsWithIds.put(ViewIds.close_btn, 3);
        viewsWithIds.put(ViewIds.translation_source_layout, 4);
        viewsWithIds.put(ViewIds.translation_source_textview, 5);
        viewsWithIds.put(ViewIds.translation_to_layout, 6);
        viewsWithIds.put(ViewIds.translation_to_textview, 7);
        viewsWithIds.put(ViewIds.translation_mode_layout, 8);
        viewsWithIds.put(ViewIds.area_mode_textview, 9);
        viewsWithIds.put(ViewIds.show_style_layout, 10);
        viewsWithIds.put(ViewIds.show_style_textview, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to apply, so clearing the flag is all the work.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the dirty bit, then schedules a rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    public TranslationPopupBinding(DataBindingComponent component, View view, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // Receives views that are already found; this constructor does no mapping or invalidation
        // itself.
        super(component, view, frameLayout, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView, textView2, textView3, textView4);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
