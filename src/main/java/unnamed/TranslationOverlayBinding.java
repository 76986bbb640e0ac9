/*
 * Data-binding class for the full-screen translation overlay layout, which has no variables. Its
 * only state is a dirty flag: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings sets it back to 0.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mg.translation.floatview.FullTranslationView;

/**
 * Binds the full-screen translation overlay; viewsWithIds maps the nine view ids to their binding
 * slots.
 */
public final class TranslationOverlayBinding extends TranslationResultCaptureBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Nonzero means bindings are pending; every read and write of it is synchronized on this
     * binding.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.overlay, 1);
        viewsWithIds.put(R.id.endview, 2);
        viewsWithIds.put(R.id.setting_close_btn, 3);
        viewsWithIds.put(R.id.setting_play, 4);
        viewsWithIds.put(R.id.setting_btn, 5);
        viewsWithIds.put(R.id.copy_translate_btn, 6);
        viewsWithIds.put(R.id.copy_source_btn, 7);
        viewsWithIds.put(R.id.export_btn, 8);
        viewsWithIds.put(R.id.tips_view, 9);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    public TranslationOverlayBinding(DataBindingComponent dataBindingComponent, View view, ImageView copySourceBtn, ImageView copyTranslateBtn, View endview, ImageView exportBtn, FullTranslationView fullTranslationView, RelativeLayout overlay, ImageView settingBtn, ImageView settingCloseBtn, ImageView settingPlay, TextView tipsView) {
        super(dataBindingComponent, view, copySourceBtn, copyTranslateBtn, endview, exportBtn, fullTranslationView, overlay, settingBtn, settingCloseBtn, settingPlay, tipsView);
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, running the bindings only clears the pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            this.dirtyFlags = 1;
        }
        // requestRebind is called outside the synchronized block, after the flag has been set.
        requestRebind();
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so callers see any variable as accepted even though it is not
        // stored.
        return true;
    }
}
