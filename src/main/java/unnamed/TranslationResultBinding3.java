package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.mg.yurao.R;

/**
 * Binding with no variables; dirtyFlags only records whether a rebind is pending.
 */
public final class TranslationResultBinding3 extends TranslationResultBinding {
public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Built once when the class loads and shared by every instance.
        VIEW_ID_MAP.put(R.id.originalText, 1);
        VIEW_ID_MAP.put(R.id.translatedText, 2);
    }
    public long dirtyFlags;
    public TranslationResultBinding3(cq3 bindingComponent, View root, TextView originalText, TextView translatedText) {
        super(bindingComponent, root, originalText, translatedText);
    }
    @Override
    public final void B() {
        synchronized (this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void G() {
        synchronized (this) {
            // Set under the lock before L() is called, so E() already reports true while L() runs.
            dirtyFlags = 1L;
        }
        L();
    }
    @Override
    public final boolean J(int localFieldId, int fieldId, Object value) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

}
