/*
 * Data-binding class for a layout with no bound variables. It keeps one pendingFlags value under
 * this object's lock. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero, so a rebind is pending only between an
 * invalidateAll and the next executeBindings. The static table maps eight view ids to indices 1
 * through 8.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;
import com.mg.yurao.databinding.HomeComicModeBinding;

public final class OcrSettingsBinding extends HomeComicModeBinding {

    /**
     * Filled once, when the class loads, by the static block at the end of the class.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * Read and written under this object's lock in executeBindings, hasPendingBindings and
     * invalidateAll.
     */
    public long pendingFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all executeBindings does; no view is updated here.
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only nonzero value this class stores.
            pendingFlags = 1L;
        }
        // requestRebind runs after the synchronized block ends, not while holding the lock.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are observed, so every change report returns false and triggers no
        // rebind.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    public OcrSettingsBinding(
        DataBindingComponent bindingComponent,
        View root,
        LinearLayout layout,
        LinearLayout layout2,
        LinearLayout layout3,
        LinearLayout layout4,
        LinearLayout layout5,
        LinearLayout layout6,
        LinearLayout layout7,
        TextView textView,
        TextView textView2
    ) {
        // The views go to the superclass unchanged; this class keeps no references of its own.
        super(bindingComponent, root, layout, layout2, layout3, layout4, layout5, layout6, layout7, textView, textView2);
    }

    static {
        // Indices follow the listed order, from 1 to 8 with no gaps.
        VIEW_ID_INDEX.put(R.id.textDirectionAuto, 1);
        VIEW_ID_INDEX.put(R.id.textDirectionVertical, 2);
        VIEW_ID_INDEX.put(R.id.textDirectionHorizontal, 3);
        VIEW_ID_INDEX.put(R.id.textDirectionRtl, 4);
        VIEW_ID_INDEX.put(R.id.ocrEngineOption, 5);
        VIEW_ID_INDEX.put(R.id.tvOcrEngineValue, 6);
        VIEW_ID_INDEX.put(R.id.translationEngineOption, 7);
        VIEW_ID_INDEX.put(R.id.tvTranslationEngineValue, 8);
    }

}
