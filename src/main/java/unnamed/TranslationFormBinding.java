/*
 * Data-binding class for a layout whose views are all handed to the superclass constructor and
 * which binds no variables or observable fields. dirtyFlags is the only state: invalidateAll sets
 * it to 1 and asks for a rebind, hasPendingBindings reports whether it is nonzero, and
 * executeBindings clears it without touching any view. Every access to dirtyFlags is synchronized
 * on the binding, so the flag can be set and cleared from different threads.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TranslationFormBinding extends TranslationSettingAreaViewBinding {
    /**
     * Static table from each view id to its index, 1 through 11, filled once when the class loads.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(ViewIds.root_layout, 1);
        viewsWithIds.put(ViewIds.top_titleview, 2);
        viewsWithIds.put(ViewIds.close_btn, 3);
        viewsWithIds.put(ViewIds.translation_source_layout, 4);
        viewsWithIds.put(ViewIds.translation_source_textview, 5);
        viewsWithIds.put(ViewIds.translation_to_layout, 6);
        viewsWithIds.put(ViewIds.translation_to_textview, 7);
        viewsWithIds.put(ViewIds.ocr_layout, 8);
        viewsWithIds.put(ViewIds.ocr_textview, 9);
        viewsWithIds.put(ViewIds.translate_layout, 10);
        viewsWithIds.put(ViewIds.translate_textview, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty and then schedules a rebind.
            this.dirtyFlags = 1L;
        }
        // requestRebind is called only after the lock is released, so scheduling never runs while
        // holding the binding's monitor.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    public TranslationFormBinding(DataBindingComponent bindingComponent, View root, FrameLayout topTitleview, ImageView closeBtn,
            LinearLayout rootLayout, LinearLayout translationSourceLayout, LinearLayout translationToLayout,
            LinearLayout ocrLayout, LinearLayout translateLayout, TextView translationSourceTextview,
            TextView translationToTextview, TextView ocrTextview, TextView translateTextview) {
        super(bindingComponent, root, topTitleview, closeBtn, rootLayout, translationSourceLayout, translationToLayout,
                ocrLayout, translateLayout, translationSourceTextview, translationToTextview, ocrTextview, translateTextview);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
