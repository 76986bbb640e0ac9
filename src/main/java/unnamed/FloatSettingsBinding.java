/*
 * Data-binding class for a settings layout that binds views but no variables. A static table maps
 * 35 view ids to slots 1 to 35. The public constructor has BaseBinding.bindViews fill a 36-slot
 * array, with slot 0 left for the root. The private constructor casts selected slots to their
 * widget types, hands them to SettingsPanelBinding2, then tags the root and invalidates.
 * dirtyFlags is guarded by synchronized(this): invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.mg.base.view.SafeNestedScrollView;
import com.mg.yurao.R;

public final class FloatSettingsBinding extends SettingsPanelBinding2 {
    /**
     * Maps a layout view id to its slot in the bound-view array; ids not listed here get no slot.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so bindings count as pending until executeBindings runs; the
     * constructor then sets it to 1 through invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        // Numbering starts at 1 because slot 0 holds the root view, which the private constructor
        // reads back as the SafeNestedScrollView.
        idToIndex.put(R.id.setting_float_top_view, 1);
        idToIndex.put(R.id.iv_capture, 2);
        idToIndex.put(R.id.setting_content_layout, 3);
        idToIndex.put(R.id.setting_float_welt_layout, 4);
        idToIndex.put(R.id.setting_float_welt_titleview, 5);
        idToIndex.put(R.id.setting_float_background_summary_titleview, 6);
        idToIndex.put(R.id.setting_float_welt_switch, 7);
        idToIndex.put(R.id.setting_space01, 8);
        idToIndex.put(R.id.setting_float_hiddle_layout, 9);
        idToIndex.put(R.id.setting_float_hiddle_titleview, 10);
        idToIndex.put(R.id.setting_float_hiddle_summary_titleview, 11);
        idToIndex.put(R.id.setting_float_hiddle_switch, 12);
        idToIndex.put(R.id.setting_space02, 13);
        idToIndex.put(R.id.setting_float_background_alpha_layout, 14);
        idToIndex.put(R.id.setting_float_background_alpha_textview, 15);
        idToIndex.put(R.id.setting_float_background_apha_seekbar, 16);
        idToIndex.put(R.id.setting_space03, 17);
        idToIndex.put(R.id.setting_float_size_view, 18);
        idToIndex.put(R.id.setting_float_size_textview, 19);
        idToIndex.put(R.id.setting_float_size_seekbar, 20);
        idToIndex.put(R.id.setting_space04, 21);
        idToIndex.put(R.id.setting_space05, 22);
        idToIndex.put(R.id.speed_title_textview, 23);
        idToIndex.put(R.id.setting_float_click_layout, 24);
        idToIndex.put(R.id.setting_float_click_titleview, 25);
        idToIndex.put(R.id.setting_float_click_summary_titleview, 26);
        idToIndex.put(R.id.setting_space06, 27);
        idToIndex.put(R.id.setting_float_double_click_layout, 28);
        idToIndex.put(R.id.setting_float_double_click_titleview, 29);
        idToIndex.put(R.id.setting_float_double_click_summary_titleview, 30);
        idToIndex.put(R.id.setting_space07, 31);
        idToIndex.put(R.id.setting_float_long_click_layout, 32);
        idToIndex.put(R.id.setting_float_long_click_titleview, 33);
        idToIndex.put(R.id.setting_float_long_click_summary_titleview, 34);
        idToIndex.put(R.id.setting_space08, 35);
    }

    public FloatSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The 36 is the array size: the root in slot 0 plus the 35 mapped ids.
        this(bindingComponent, root, BaseBinding.bindViews(bindingComponent, root, 36, null, idToIndex));
    }

    private FloatSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The slot indices must match the static table, for example 16 for the alpha seekbar and
        // 20 for the size seekbar; a view of another type in a slot fails here with
        // ClassCastException.
        super(bindingComponent, root, (ImageView) views[2], (SafeNestedScrollView) views[0], (SeekBar) views[16], (RelativeLayout) views[24], (TextView) views[26], (RelativeLayout) views[28], (TextView) views[30], (SwitchCompat) views[12], (RelativeLayout) views[32], (TextView) views[34], (SeekBar) views[20], (SwitchCompat) views[7]);
        // Clears the layout tag on the root scroll view once its slot has been bound.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 marks the whole layout dirty, so the rebind requested next counts as
            // pending.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            if (j == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because this binding has no variables whose values would need
            // writing to views.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false because no observable field is bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so callers cannot attach data to this layout.
        return false;
    }
}
