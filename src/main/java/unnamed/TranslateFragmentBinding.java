/*
 * Data binding for a layout of source and result text views, copy and speech buttons, a translate
 * button, a progress bar and AI usage, grammar and alternatives sections; it declares no
 * variables. Its only state is dirtyFlags: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is nonzero. Field changes never trigger a rebind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class TranslateFragmentBinding extends TranslationResultTextViewBinding {
    /**
     * Maps each of the layout's view ids to an index from 1 to 20 in declaration order; a new view
     * needs an index not already used.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Has no initializer and the constructor never calls invalidateAll, so it starts at 0 and
     * hasPendingBindings is false until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        viewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.translation_source_country_text, 1);
        sparseIntArray.put(R.id.translation_source_speech_btn, 2);
        sparseIntArray.put(R.id.translation_source_copy_btn, 3);
        sparseIntArray.put(R.id.translation_result_close_btn, 4);
        sparseIntArray.put(R.id.translation_result_source_textview, 5);
        sparseIntArray.put(R.id.btn_translate, 6);
        sparseIntArray.put(R.id.translation_section, 7);
        sparseIntArray.put(R.id.translation_to_country_text, 8);
        sparseIntArray.put(R.id.translation_result_speech_btn, 9);
        sparseIntArray.put(R.id.translation_result_copy_btn, 10);
        sparseIntArray.put(R.id.translation_result_translate_textview, 11);
        sparseIntArray.put(R.id.progressbar, 12);
        sparseIntArray.put(R.id.ai_divider, 13);
        sparseIntArray.put(R.id.ai_header, 14);
        sparseIntArray.put(R.id.ai_usage_text, 15);
        sparseIntArray.put(R.id.unlock_more_btn, 16);
        sparseIntArray.put(R.id.grammar_section, 17);
        sparseIntArray.put(R.id.tv_grammar_content, 18);
        sparseIntArray.put(R.id.alternatives_section, 19);
        sparseIntArray.put(R.id.tv_alternatives_content, 20);
    }

    public TranslateFragmentBinding(DataBindingComponent bindingComponent, View root, View ai_divider, LinearLayout ai_header, TextView ai_usage_text, LinearLayout alternatives_section, ImageView btn_translate, LinearLayout grammar_section, ProgressBar progressbar, ImageView translation_result_close_btn, ImageView translation_result_copy_btn, EditText translation_result_source_textview, ImageView translation_result_speech_btn, TextView translation_result_translate_textview, LinearLayout translation_section, ImageView translation_source_copy_btn, TextView translation_source_country_text, ImageView translation_source_speech_btn, TextView translation_to_country_text, TextView tv_alternatives_content, TextView tv_grammar_content, TextView unlock_more_btn) {
        // The views are passed in alphabetical order of their ids, not in viewsWithIds order.
        // Swapping two views of the same type would still compile but bind the wrong view.
        super(bindingComponent, root, ai_divider, ai_header, ai_usage_text, alternatives_section, btn_translate, grammar_section, progressbar, translation_result_close_btn, translation_result_copy_btn, translation_result_source_textview, translation_result_speech_btn, translation_result_translate_textview, translation_section, translation_source_copy_btn, translation_source_country_text, translation_source_speech_btn, translation_to_country_text, tv_alternatives_content, tv_grammar_content, unlock_more_btn);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running bindings only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before the rebind request, so the rebind finds work pending.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observed fields, so no change is ever reported.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so any variable is reported as accepted even though its value
        // is dropped.
        return true;
    }
}
