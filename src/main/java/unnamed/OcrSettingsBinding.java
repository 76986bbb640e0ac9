package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.yurao.R;

public final class OcrSettingsBinding extends ComicModeBinding {

    /**
     * Static, so all instances share it, and it is filled once at class initialisation; maps eight
     * view ids to indices 1 through 8.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * Read and written under this object's lock in B, E and G.
     */
    public long pendingFlags;

    @Override
    public final void B() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void G() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        // L runs after the synchronized block ends, not while holding the lock.
        L();
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        // No field ids are handled: every call returns false.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    public OcrSettingsBinding(
        cq3 bindingComponent,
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
        super(bindingComponent, root, layout, layout2, layout3, layout4, layout5, layout6, layout7, textView, textView2);
    }

    static {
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
