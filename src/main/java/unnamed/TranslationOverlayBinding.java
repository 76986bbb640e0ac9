package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mg.translation.floatview.FullTranslationView;

/**
 * Binds the full-screen translation overlay; VIEW_IDS maps the nine view ids to their binding
 * slots.
 */
public final class TranslationOverlayBinding extends AbstractTranslationViewHolder {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0 and the constructor never marks it dirty, so hasPendingUpdates is false until
     * markDirty runs.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.overlay, 1);
        VIEW_IDS.put(R.id.endview, 2);
        VIEW_IDS.put(R.id.setting_close_btn, 3);
        VIEW_IDS.put(R.id.setting_play, 4);
        VIEW_IDS.put(R.id.setting_btn, 5);
        VIEW_IDS.put(R.id.copy_translate_btn, 6);
        VIEW_IDS.put(R.id.copy_source_btn, 7);
        VIEW_IDS.put(R.id.export_btn, 8);
        VIEW_IDS.put(R.id.tips_view, 9);
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object obj) {
        // No observable fields, so field changes never trigger a rebind.
        return false;
    }

    public TranslationOverlayBinding(DataBindingComponent dataBindingComponent, View view, ImageView copySourceBtn, ImageView copyTranslateBtn, View endview, ImageView exportBtn, FullTranslationView fullTranslationView, RelativeLayout overlay, ImageView settingBtn, ImageView settingCloseBtn, ImageView settingPlay, TextView tipsView) {
        super(dataBindingComponent, view, copySourceBtn, copyTranslateBtn, endview, exportBtn, fullTranslationView, overlay, settingBtn, settingCloseBtn, settingPlay, tipsView);
    }

    @Override
    public final void resetDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The rebind is requested outside the lock.
        requestRebind();
    }
}
