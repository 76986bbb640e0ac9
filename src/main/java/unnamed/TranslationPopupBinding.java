package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the translation settings popup.
 */
public final class TranslationPopupBinding extends PopupBindingBase {
    /**
     * Maps the 11 view ids to slots 1 to 11; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so no bindings are pending until requestRebind sets the flag.
     */
    public long dirtyFlags;
    static {
        sViewsWithIds.put(ViewIds.root_layout, 1);
        sViewsWithIds.put(ViewIds.top_titleview, 2);
        sViewsWithIds.put(ViewIds.close_btn, 3);
        sViewsWithIds.put(ViewIds.translation_source_layout, 4);
        sViewsWithIds.put(ViewIds.translation_source_textview, 5);
        sViewsWithIds.put(ViewIds.translation_to_layout, 6);
        sViewsWithIds.put(ViewIds.translation_to_textview, 7);
        sViewsWithIds.put(ViewIds.translation_mode_layout, 8);
        sViewsWithIds.put(ViewIds.area_mode_textview, 9);
        sViewsWithIds.put(ViewIds.show_style_layout, 10);
        sViewsWithIds.put(ViewIds.show_style_textview, 11);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final void requestRebind() {
        synchronized (this) {
            // Sets the dirty bit, then flushes immediately on the calling thread.
            this.dirtyFlags = 1;
        }
        executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object obj) {
        return false;
    }

    public TranslationPopupBinding(DataBindingComponent component, View view, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // The views are supplied directly instead of being looked up from the slot map.
        super(component, view, frameLayout, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView, textView2, textView3, textView4);
    }
}
