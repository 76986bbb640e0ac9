/*
 * A binding for a translation-settings layout with fourteen identified views and no bound
 * expressions. The constructor passes each view to the superclass in a fixed order. viewsWithIds
 * maps each layout id to an index from 1 to 14. dirtyFlags is the only state: invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it. All
 * accesses to it happen under the instance lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TranslationSettingsBinding extends TranslationSettingComicViewBinding {
    /**
     * Filled once in the static block, before any instance is created. Each id appears once, with
     * indexes in declaration order.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.root_layout, 1);
        viewsWithIds.put(ViewIds.top_titleview, 2);
        viewsWithIds.put(ViewIds.close_btn, 3);
        viewsWithIds.put(ViewIds.translation_source_layout, 4);
        viewsWithIds.put(ViewIds.translation_source_textview, 5);
        viewsWithIds.put(ViewIds.translation_to_layout, 6);
        viewsWithIds.put(ViewIds.translation_to_textview, 7);
        viewsWithIds.put(ViewIds.ocr_layout, 8);
        viewsWithIds.put(ViewIds.ocr_type_textview, 9);
        viewsWithIds.put(ViewIds.translate_layout, 10);
        viewsWithIds.put(ViewIds.translation_type_textview, 11);
        viewsWithIds.put(ViewIds.orientation_layout, 12);
        viewsWithIds.put(ViewIds.orientation_textview, 13);
        viewsWithIds.put(ViewIds.result_setting_layout, 14);
    }

    /**
     * 0 means nothing is pending, and 1 means invalidated.
     */
    public long dirtyFlags;

    public TranslationSettingsBinding(DataBindingComponent bindingComponent, View root, ImageView closeBtn, LinearLayout ocrLayout,
            TextView ocrTypeTextview, LinearLayout orientationLayout, TextView orientationTextview,
            LinearLayout resultSettingLayout, LinearLayout rootLayout, FrameLayout topTitleview,
            LinearLayout translateLayout, LinearLayout translationSourceLayout, TextView translationSourceTextview,
            LinearLayout translationToLayout, TextView translationToTextview, TextView translationTypeTextview) {
        super(bindingComponent, root, closeBtn, ocrLayout, ocrTypeTextview, orientationLayout, orientationTextview,
                resultSettingLayout, rootLayout, topTitleview, translateLayout, translationSourceLayout,
                translationSourceTextview, translationToLayout, translationToTextview, translationTypeTextview);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // marker.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind, so a rebind that runs immediately already sees a pending
            // state. The call itself is made outside the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // No observable fields are tracked, so changes never mark the binding dirty.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }
}
