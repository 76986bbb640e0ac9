/*
 * A data-binding class for a settings layout that declares no variables. The static table pairs
 * each view id with a slot from 1 to 10, and the constructor hands the views to the base class.
 * The binding methods only manage one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;

public final class FloatingSettingsBinding extends FloatingSettingsBindingBase {

    /**
     * Pairs each view id with its binding slot index.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.root_layout, 1);
        viewsWithIds.put(ViewIds.top_titleview, 2);
        viewsWithIds.put(ViewIds.close_btn, 3);
        viewsWithIds.put(ViewIds.common_setting, 4);
        viewsWithIds.put(ViewIds.result_setting, 5);
        viewsWithIds.put(ViewIds.comic_setting, 6);
        viewsWithIds.put(ViewIds.float_setting, 7);
        viewsWithIds.put(ViewIds.quick_trigger_setting, 8);
        viewsWithIds.put(ViewIds.area_setting, 9);
        viewsWithIds.put(ViewIds.subtitle_setting, 10);
    }

    /**
     * Zero means no rebind is pending. It is read and written only while holding this object's
     * monitor.
     */
    public long dirtyFlags;

    public FloatingSettingsBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout areaSetting, ImageView closeBtn, LinearLayout comicSetting,
            LinearLayout commonSetting, LinearLayout floatSetting, LinearLayout quickTriggerSetting,
            LinearLayout resultSetting, LinearLayout rootLayout, FrameLayout subtitleSetting,
            LinearLayout topTitleview) {
        super(bindingComponent, root, areaSetting, closeBtn, comicSetting, commonSetting,
                floatSetting, quickTriggerSetting, resultSetting, rootLayout, subtitleSetting,
                topTitleview);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
        // The flag is set under the lock, but requestRebind runs after the lock is released, so
        // scheduling never holds it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, even though the value is discarded.
        return true;
    }
}
