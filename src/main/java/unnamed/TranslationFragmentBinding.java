/*
 * Data-binding class for the translation screen layout. It binds no variables and tracks only a
 * dirty flag. A static table maps the layout's view ids to the indices 1 to 20. executeBindings
 * clears the flag, invalidateAll sets it and requests a rebind, and hasPendingBindings reports
 * whether it is nonzero; all three lock on the binding object. The views are passed positionally
 * to the superclass constructor, so argument order must match it.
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

public final class TranslationFragmentBinding extends TranslationResultTextViewBinding {

    /**
     * Filled once in the static block, keyed by view id, with each id getting a distinct index
     * from 1 to 20.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Zero means nothing is pending and 1 means a rebind is needed. It is read and written only
     * while holding this object's monitor.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.translation_source_country_text, 1);
        sparseIntArray.put(ViewIds.translation_source_speech_btn, 2);
        sparseIntArray.put(ViewIds.translation_source_copy_btn, 3);
        sparseIntArray.put(ViewIds.translation_result_source_textview, 4);
        sparseIntArray.put(ViewIds.btn_translate, 5);
        sparseIntArray.put(ViewIds.translation_section, 6);
        sparseIntArray.put(ViewIds.translation_to_country_text, 7);
        sparseIntArray.put(ViewIds.translation_result_speech_btn, 8);
        sparseIntArray.put(ViewIds.translation_result_copy_btn, 9);
        sparseIntArray.put(ViewIds.translation_result_close_btn, 10);
        sparseIntArray.put(ViewIds.translation_result_translate_textview, 11);
        sparseIntArray.put(ViewIds.progressbar, 12);
        sparseIntArray.put(ViewIds.ai_divider, 13);
        sparseIntArray.put(ViewIds.ai_header, 14);
        sparseIntArray.put(ViewIds.ai_usage_text, 15);
        sparseIntArray.put(ViewIds.unlock_more_btn, 16);
        sparseIntArray.put(ViewIds.grammar_section, 17);
        sparseIntArray.put(ViewIds.tv_grammar_content, 18);
        sparseIntArray.put(ViewIds.alternatives_section, 19);
        sparseIntArray.put(ViewIds.tv_alternatives_content, 20);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only resets the flag under the lock.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * The flag is set inside the lock, but requestRebind runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound, so a change never marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public TranslationFragmentBinding(DataBindingComponent component, View root, View aiDivider, LinearLayout translationSection, TextView sourceCountryText, LinearLayout sourceButtons, ImageView sourceSpeechButton, LinearLayout sourceCopyLayout, ProgressBar progressbar, ImageView sourceCopyButton, ImageView translateButton, EditText sourceTextInput, ImageView resultCopyButton, TextView resultSourceText, LinearLayout resultLayoutLayout, ImageView resultSpeechButton, TextView resultTranslateText, ImageView resultCloseButton, TextView aiHeaderText, TextView grammarContent, TextView alternativesContent, TextView aiUsageText) {
        super(component, root, aiDivider, translationSection, sourceCountryText, sourceButtons, sourceSpeechButton, sourceCopyLayout, progressbar, sourceCopyButton, translateButton, sourceTextInput, resultCopyButton, resultSourceText, resultLayoutLayout, resultSpeechButton, resultTranslateText, resultCloseButton, aiHeaderText, grammarContent, alternativesContent, aiUsageText);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
