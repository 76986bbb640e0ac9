/*
 * Data binding for a settings layout that declares no variables, so there is nothing to bind. The
 * constructor has mapBindings walk the root view into a 27-slot array and hands nine of those
 * views to the CropPanelBinding constructor. dirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it, each under the binding's own lock.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.floatview.CropResultView;
import com.mg.yurao.R;

/**
 * Data binding for the settings panel. Slot 0 of the bindings array is the root layout and slots 1
 * to 26 follow viewsWithIds.
 */
public final class SettingsPanelBinding extends CropPanelBinding {

    // Index of each view with an id in the mapped bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so that any check made before the constructor's invalidateAll still sees work
     * pending; any nonzero value means pending.
     */
    public long dirtyFlags = -1L;

    static {
        // The highest slot here is 26, so the array must hold 27 entries: slot 0 for the root plus
        // slots 1 to 26.
        viewsWithIds.put(R.id.guidelineVerticalTop, 1);
        viewsWithIds.put(R.id.top_view, 2);
        viewsWithIds.put(R.id.cropResultView, 3);
        viewsWithIds.put(R.id.back_btn, 4);
        viewsWithIds.put(R.id.root, 5);
        viewsWithIds.put(R.id.setting_background_layout, 6);
        viewsWithIds.put(R.id.setting_background_titleview, 7);
        viewsWithIds.put(R.id.recyclerview, 8);
        viewsWithIds.put(R.id.seting_save_layout, 9);
        viewsWithIds.put(R.id.auto_save_view_switch, 10);
        viewsWithIds.put(R.id.setting_typeface_layout, 11);
        viewsWithIds.put(R.id.setting_typeface_title_textview, 12);
        viewsWithIds.put(R.id.setting_typeface_textview, 13);
        viewsWithIds.put(R.id.setting_background_alpha_layout, 14);
        viewsWithIds.put(R.id.alpha_textview, 15);
        viewsWithIds.put(R.id.alpha_progress_textview, 16);
        viewsWithIds.put(R.id.apha_seekbar, 17);
        viewsWithIds.put(R.id.alpha_left, 18);
        viewsWithIds.put(R.id.alpha_right, 19);
        viewsWithIds.put(R.id.setting_text_size_layout, 20);
        viewsWithIds.put(R.id.textsize_textview, 21);
        viewsWithIds.put(R.id.textsize_seekbar, 22);
        viewsWithIds.put(R.id.setting_text_color_layout, 23);
        viewsWithIds.put(R.id.setting_text_color_titleview, 24);
        viewsWithIds.put(R.id.textColorRecyclerview, 25);
        viewsWithIds.put(R.id.spaceView25, 26);
    }

    public SettingsPanelBinding(final DataBindingComponent bindingComponent, final View root) {
        // Passing 27 here must stay in step with the highest slot in viewsWithIds; a new id mapped
        // to slot 27 would need 28.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewsWithIds));
    }

    /**
     * Casts must match the slot numbers in viewsWithIds, or construction throws
     * ClassCastException.
     */
    private SettingsPanelBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The argument order must follow the parameters of the CropPanelBinding constructor. The
        // other mapped views are found during mapping but are not kept by this class.
        super(bindingComponent, root,
                (TextView) bindings[16],
                (SeekBar) bindings[17],
                (ImageView) bindings[4],
                (CropResultView) bindings[3],
                (RecyclerView) bindings[8],
                (RelativeLayout) bindings[11],
                (TextView) bindings[13],
                (RecyclerView) bindings[25],
                (SeekBar) bindings[22]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass runs even though it
        // binds nothing.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, because the
            // constructor sets the flag to 1.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variable expressions, clearing the flag is all a bind pass has to do.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final int fieldIndex,
            final Object object,
            final int fieldId
    ) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    // The layout declares no variables, so no id is accepted.
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

}
