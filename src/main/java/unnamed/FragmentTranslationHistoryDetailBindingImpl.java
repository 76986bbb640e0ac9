/*
 * A binding for a layout with two identified views and nothing to bind. VIEW_ID_MAP maps those
 * view ids to indexes 1 and 2. dirtyFlags is the only state: invalidateAll marks it, and
 * executeBindings simply clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentTranslationHistoryDetailBinding;

public final class FragmentTranslationHistoryDetailBindingImpl extends FragmentTranslationHistoryDetailBinding {
public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.originalText, 1);
        VIEW_ID_MAP.put(R.id.translatedText, 2);
    }
    /**
     * 0 means nothing is pending. All reads and writes happen under the instance lock.
     */
    public long dirtyFlags;
    public FragmentTranslationHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, TextView originalText, TextView translatedText) {
        super(bindingComponent, root, originalText, translatedText);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
                // No expressions to evaluate, so running the bindings only resets the pending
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
            // Set under the lock before requestRebind() is called, so hasPendingBindings() already
            // reports true while it runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so any variable passed in is reported as not accepted.
        return false;
    }
}
