/*
 * Data-binding class for a translation result layout that has no expressions or variables, so its
 * only state is a pending-rebind flag. invalidateAll raises the flag and asks for a rebind, and
 * executeBindings clears it without touching any view. hasPendingBindings reports the flag in
 * between.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the translation result layout. Within this class dirtyFlags only ever holds 0 or 1,
 * because no field changes are tracked.
 */
public final class TranslationResultBinding extends ViewHolderBinding {
    /**
     * Filled once at class load, giving each of thirteen view ids its own binding index, 1 through
     * 13.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.translation_source_country_text, 1);
        viewsWithIds.put(ViewIds.translation_source_copy_btn, 2);
        viewsWithIds.put(ViewIds.translation_result_close_btn, 3);
        viewsWithIds.put(ViewIds.translation_result_source_textview, 4);
        viewsWithIds.put(ViewIds.btn_translate, 5);
        viewsWithIds.put(ViewIds.translation_section, 6);
        viewsWithIds.put(ViewIds.line_center_view, 7);
        viewsWithIds.put(ViewIds.translation_to_country_text, 8);
        viewsWithIds.put(ViewIds.translation_result_glossary_btn, 9);
        viewsWithIds.put(ViewIds.translation_result_speech_btn, 10);
        viewsWithIds.put(ViewIds.translation_result_copy_btn, 11);
        viewsWithIds.put(ViewIds.translation_result_translate_textview, 12);
        viewsWithIds.put(ViewIds.progressbar, 13);
    }

    @Override
    public final void executeBindings() {
        // Every read and write of dirtyFlags happens under this object's lock.
        synchronized (this) {
            // There is nothing to write to views, so applying bindings amounts to marking them
            // done.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the synchronized block, so the rebind request is made without holding this
        // object's lock.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }

    public TranslationResultBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, ProgressBar progressBar, LinearLayout linearLayout, ImageView imageView2, ImageView imageView3, ImageView imageView4, EditText editText, ImageView imageView5, TextView textView, LinearLayout linearLayout2, ImageView imageView6, TextView textView2, TextView textView3) {
        // Views pass straight to the superclass in the order received; this constructor adds
        // nothing.
        super(bindingComponent, root, imageView, progressBar, linearLayout, imageView2, imageView3, imageView4, editText, imageView5, textView, linearLayout2, imageView6, textView2, textView3);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled even though nothing is stored.
        return true;
    }
}
