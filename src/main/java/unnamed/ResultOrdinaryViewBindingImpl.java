/*
 * Completes a data-binding class for a layout that has no bound variables, so binding work reduces
 * to tracking a dirty flag. The static table links view ids to indices. invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings clears the flag without updating any
 * view. hasPendingBindings reports the flag, and field changes are never acted on.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public final class ResultOrdinaryViewBindingImpl extends ResultOrdinaryBinding {

    /**
     * Filled once in the static block. Each of the eleven view ids maps to a distinct index from 1
     * to 11.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending. Every read and write of this field happens while
     * holding this object's lock.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.translation_alert_dialog_root_view, 1);
        viewsWithIds.put(R.id.translation_source_country_text, 2);
        viewsWithIds.put(R.id.translation_source_btn, 3);
        viewsWithIds.put(R.id.close_btn, 4);
        viewsWithIds.put(R.id.translation_result_source_textview, 5);
        viewsWithIds.put(R.id.line_view, 6);
        viewsWithIds.put(R.id.translation_to_country_text, 7);
        viewsWithIds.put(R.id.translation_result_share_btn, 8);
        viewsWithIds.put(R.id.translation_result_copy_btn, 9);
        viewsWithIds.put(R.id.translation_result_speech_btn, 10);
        viewsWithIds.put(R.id.translation_result_translate_textview, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work here, because no variable or expression feeds any
            // view.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings reports true until
            // executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed field can change anything here, so the method reports that no rebind is
        // needed.
        return false;
    }

    public ResultOrdinaryViewBindingImpl(DataBindingComponent component, View view, ImageView closeBtn,
            RelativeLayout lineView, LinearLayout translationAlertDialogRootView, ImageView translationResultCopyBtn,
            ImageView translationResultShareBtn, TextView translationResultSourceTextview,
            ImageView translationResultSpeechBtn, TextView translationResultTranslateTextview,
            ImageView translationSourceBtn, TextView translationSourceCountryText, TextView translationToCountryText) {
        super(component, view, closeBtn, lineView, translationAlertDialogRootView, translationResultCopyBtn,
                translationResultShareBtn, translationResultSourceTextview, translationResultSpeechBtn,
                translationResultTranslateTextview, translationSourceBtn, translationSourceCountryText,
                translationToCountryText);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, even though the value is discarded.
        return true;
    }
}
