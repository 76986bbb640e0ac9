/*
 * Collects the views of a full-screen settings layout into one array and hands typed references to
 * them to SettingsViewHolderBase. The public constructor has the data binding library walk the
 * inflated tree and place each view found by id into the slot that viewsWithIds gives it. The
 * private constructor then casts chosen slots to widget types, links the root to this binding and
 * marks it dirty. dirtyFlags is the only state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it, each under the instance lock. No variables or observable fields
 * exist, so setVariable and onFieldChange both return false.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.translation.floatview.FullTranslationView;
import com.mg.yurao.R;

/**
 * Binding for a settings layout with 149 view slots and no bound expressions. Slot 0 is the root
 * ConstraintLayout, and slots 1 to 148 come from viewsWithIds.
 */
public final class FragmentFullScreenSettingBindingImpl extends SettingsViewHolderBase {
    // Maps each view id to its index in the bindings array.
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (every bit set), so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Indices start at 1 because slot 0 holds the root ConstraintLayout. Each id needs its own
        // index, and the index must match the cast applied in the private constructor, or
        // construction fails with a ClassCastException.
        viewsWithIds.put(R.id.guidelineVerticalTop, 1);
        viewsWithIds.put(R.id.top_view, 2);
        viewsWithIds.put(R.id.text1, 3);
        viewsWithIds.put(R.id.graphic_overlay, 4);
        viewsWithIds.put(R.id.progress, 5);
        viewsWithIds.put(R.id.top_btn_layout, 6);
        viewsWithIds.put(R.id.copy_source_btn, 7);
        viewsWithIds.put(R.id.copy_translate_btn, 8);
        viewsWithIds.put(R.id.setting_btn, 9);
        viewsWithIds.put(R.id.setting_play, 10);
        viewsWithIds.put(R.id.setting_close_btn, 11);
        viewsWithIds.put(R.id.back_btn, 12);
        viewsWithIds.put(R.id.translation_alert_dialog_root_layout, 13);
        viewsWithIds.put(R.id.translation_alert_dialog_root_view, 14);
        viewsWithIds.put(R.id.result_dialog_top_imageview, 15);
        viewsWithIds.put(R.id.translation_source_country_text, 16);
        viewsWithIds.put(R.id.center_imageview, 17);
        viewsWithIds.put(R.id.translation_to_country_text, 18);
        viewsWithIds.put(R.id.translation_source_copy_btn, 19);
        viewsWithIds.put(R.id.translation_result_close_btn, 20);
        viewsWithIds.put(R.id.translation_result_source_textview, 21);
        viewsWithIds.put(R.id.line_center_view, 22);
        viewsWithIds.put(R.id.translation_result_translate_textview, 23);
        viewsWithIds.put(R.id.translation_result_speech_btn, 24);
        viewsWithIds.put(R.id.translation_result_copy_btn, 25);
        viewsWithIds.put(R.id.translation_result_translate_btn, 26);
        viewsWithIds.put(R.id.progressbar, 27);
        viewsWithIds.put(R.id.revert_btn, 28);
        viewsWithIds.put(R.id.root, 29);
        viewsWithIds.put(R.id.setting_comic_layout, 30);
        viewsWithIds.put(R.id.setting_comic_view, 31);
        viewsWithIds.put(R.id.spaceView01, 32);
        viewsWithIds.put(R.id.setting_comic_orientation_layout, 33);
        viewsWithIds.put(R.id.setting_comic_orientation_textview, 34);
        viewsWithIds.put(R.id.spaceView02, 35);
        viewsWithIds.put(R.id.setting_full_show_view, 36);
        viewsWithIds.put(R.id.setting_full_show_layout, 37);
        viewsWithIds.put(R.id.setting_setting_full_show_titleview, 38);
        viewsWithIds.put(R.id.setting_setting_full_show_summary_titleview, 39);
        viewsWithIds.put(R.id.spaceView03, 40);
        viewsWithIds.put(R.id.speed_source_view, 41);
        viewsWithIds.put(R.id.setting_item_title_item_textview, 42);
        viewsWithIds.put(R.id.setting_item_title_summary_item_textview, 43);
        viewsWithIds.put(R.id.setting_duanluo_switch, 44);
        viewsWithIds.put(R.id.spaceView04, 45);
        viewsWithIds.put(R.id.setting_click_view, 46);
        viewsWithIds.put(R.id.setting_click_titleview, 47);
        viewsWithIds.put(R.id.setting_click_summary_titleview, 48);
        viewsWithIds.put(R.id.setting_content_click_switch, 49);
        viewsWithIds.put(R.id.spaceView54, 50);
        viewsWithIds.put(R.id.setting_auto_copy_source_view, 51);
        viewsWithIds.put(R.id.setting_auto_copy_source_switch, 52);
        viewsWithIds.put(R.id.spaceView55, 53);
        viewsWithIds.put(R.id.setting_auto_copy_translate_view, 54);
        viewsWithIds.put(R.id.setting_auto_copy_translate_switch, 55);
        viewsWithIds.put(R.id.spaceView05, 56);
        viewsWithIds.put(R.id.setting_background_view, 57);
        viewsWithIds.put(R.id.speed_title_textview, 58);
        viewsWithIds.put(R.id.setting_hide_background_view, 59);
        viewsWithIds.put(R.id.setting_background_switch, 60);
        viewsWithIds.put(R.id.spaceView06, 61);
        viewsWithIds.put(R.id.setting_background_color_layout, 62);
        viewsWithIds.put(R.id.setting_background_color_textview, 63);
        viewsWithIds.put(R.id.setting_background_color_imageview, 64);
        viewsWithIds.put(R.id.spaceView07, 65);
        viewsWithIds.put(R.id.setting_background_alpha_layout, 66);
        viewsWithIds.put(R.id.setting_background_alpha_textview, 67);
        viewsWithIds.put(R.id.setting_background_alpha_progress_textview, 68);
        viewsWithIds.put(R.id.setting_background_apha_seekbar, 69);
        viewsWithIds.put(R.id.spaceView08, 70);
        viewsWithIds.put(R.id.setting_text_setting_title_view, 71);
        viewsWithIds.put(R.id.setting_text_setting_titleview, 72);
        viewsWithIds.put(R.id.setting_text_setting_auto_size_view, 73);
        viewsWithIds.put(R.id.setting_title_size_switch, 74);
        viewsWithIds.put(R.id.spaceView09, 75);
        viewsWithIds.put(R.id.setting_min_textsize_layout, 76);
        viewsWithIds.put(R.id.setting_min_textsize_textview, 77);
        viewsWithIds.put(R.id.setting_min_textsize_progress_textview, 78);
        viewsWithIds.put(R.id.setting_min_textsize_seekBar, 79);
        viewsWithIds.put(R.id.setting_default_textsize_layout, 80);
        viewsWithIds.put(R.id.setting_default_textsize_textview, 81);
        viewsWithIds.put(R.id.setting_default_textsize_progress_textview, 82);
        viewsWithIds.put(R.id.setting_default_textsize_seekbar, 83);
        viewsWithIds.put(R.id.spaceView10, 84);
        viewsWithIds.put(R.id.setting_text_uppercase_layout, 85);
        viewsWithIds.put(R.id.setting_uppercase_switch, 86);
        viewsWithIds.put(R.id.spaceView11, 87);
        viewsWithIds.put(R.id.setting_typeface_layout, 88);
        viewsWithIds.put(R.id.setting_typeface_title_textview, 89);
        viewsWithIds.put(R.id.setting_typeface_textview, 90);
        viewsWithIds.put(R.id.spaceView12, 91);
        viewsWithIds.put(R.id.setting_text_auto_text_and_color_view, 92);
        viewsWithIds.put(R.id.setting_auto_text_color_switchCompat, 93);
        viewsWithIds.put(R.id.spaceView13, 94);
        viewsWithIds.put(R.id.setting_text_color_layout, 95);
        viewsWithIds.put(R.id.setting_text_color_textView, 96);
        viewsWithIds.put(R.id.setting_text_color_imageview, 97);
        viewsWithIds.put(R.id.spaceView14, 98);
        viewsWithIds.put(R.id.setting_hide_text_background_color_layout, 99);
        viewsWithIds.put(R.id.setting_hide_text_background_color_textView, 100);
        viewsWithIds.put(R.id.setting_text_background_color_switchcompat, 101);
        viewsWithIds.put(R.id.spaceView15, 102);
        viewsWithIds.put(R.id.setting_text_background_color_layout, 103);
        viewsWithIds.put(R.id.setting_text_background_color_textview, 104);
        viewsWithIds.put(R.id.setting_text_background_color_imageview, 105);
        viewsWithIds.put(R.id.spaceView16, 106);
        viewsWithIds.put(R.id.setting_item_title_alpha_layout, 107);
        viewsWithIds.put(R.id.setting_item_title_alpha_textview, 108);
        viewsWithIds.put(R.id.setting_item_title_alpha_progress_textview, 109);
        viewsWithIds.put(R.id.setting_item_title_apha_seekbar, 110);
        viewsWithIds.put(R.id.spaceView17, 111);
        viewsWithIds.put(R.id.setting_result_one_line_tips_layout, 112);
        viewsWithIds.put(R.id.setting_oneline_switch, 113);
        viewsWithIds.put(R.id.spaceView18, 114);
        viewsWithIds.put(R.id.setting_full_translate_close_type_view, 115);
        viewsWithIds.put(R.id.setting_full_translate_close_type_textview, 116);
        viewsWithIds.put(R.id.setting_full_translate_close_click_null_view, 117);
        viewsWithIds.put(R.id.setting_close_click_switchCompat, 118);
        viewsWithIds.put(R.id.spaceView19, 119);
        viewsWithIds.put(R.id.setting_full_translate_close_huadong_view, 120);
        viewsWithIds.put(R.id.setting_close_gesture_switchCompat, 121);
        viewsWithIds.put(R.id.spaceView20, 122);
        viewsWithIds.put(R.id.setting_text_view_close_view, 123);
        viewsWithIds.put(R.id.setting_close_button_switchCompat, 124);
        viewsWithIds.put(R.id.spaceView21, 125);
        viewsWithIds.put(R.id.setting_text_auto_close_view, 126);
        viewsWithIds.put(R.id.setting_close_auto_titleview, 127);
        viewsWithIds.put(R.id.setting_close_auto_switchCompat, 128);
        viewsWithIds.put(R.id.spaceView22, 129);
        viewsWithIds.put(R.id.setting_close_auto_time_layout, 130);
        viewsWithIds.put(R.id.setting_close_auto_time_titleview, 131);
        viewsWithIds.put(R.id.setting_close_auto_time_progress_textview, 132);
        viewsWithIds.put(R.id.setting_close_auto_time_seekBar, 133);
        viewsWithIds.put(R.id.spaceView23, 134);
        viewsWithIds.put(R.id.setting_play_setting_view, 135);
        viewsWithIds.put(R.id.setting_play_setting_title_textview, 136);
        viewsWithIds.put(R.id.setting_play_play_queque_view, 137);
        viewsWithIds.put(R.id.queque_spanner, 138);
        viewsWithIds.put(R.id.spaceView24, 139);
        viewsWithIds.put(R.id.setting_play_play_speed_view, 140);
        viewsWithIds.put(R.id.rate_spanner, 141);
        viewsWithIds.put(R.id.spaceView25, 142);
        viewsWithIds.put(R.id.setting_other_setting_view, 143);
        viewsWithIds.put(R.id.setting_other_setting_title_textview, 144);
        viewsWithIds.put(R.id.setting_hide_top_btn_view, 145);
        viewsWithIds.put(R.id.setting_hide_top_btn_switch, 146);
        viewsWithIds.put(R.id.spaceView26, 147);
        // This entry holds the highest index, 148, which sets the array size of 149 passed to
        // mapBindings.
        viewsWithIds.put(R.id.spaceView27, 148);
    }

    /**
     * mapBindings returns a new 149-slot array; a slot whose id is not found under root stays
     * null, and the casts below pass that null on without error.
     */
    public FragmentFullScreenSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 149 is one more than the highest index (148) in viewsWithIds. Raise it whenever a view
        // with a new top index is added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 149, null, viewsWithIds));
    }

    /**
     * Private so that the bindings array is always built with viewsWithIds before any slot is
     * read.
     */
    private FragmentFullScreenSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Arguments follow the parameter order of the base constructor, not slot order (12, 4, 5,
        // 138, ...), so each cast type must match the widget the layout declares for that id. Not
        // every slot is passed; spacers such as slot 32 stay only in the array.
        super(bindingComponent, root, (ImageView) mapBindings[12], (FullTranslationView) mapBindings[4],
                (LinearLayout) mapBindings[5], (Spinner) mapBindings[138], (Spinner) mapBindings[141],
                (MaterialButton) mapBindings[28], (SwitchCompat) mapBindings[52], (SwitchCompat) mapBindings[55],
                (SwitchCompat) mapBindings[93], (RelativeLayout) mapBindings[66], (TextView) mapBindings[68],
                (TextView) mapBindings[67], (SeekBar) mapBindings[69], (ImageView) mapBindings[64],
                (RelativeLayout) mapBindings[62], (TextView) mapBindings[63], (SwitchCompat) mapBindings[60],
                (SwitchCompat) mapBindings[128], (RelativeLayout) mapBindings[130], (TextView) mapBindings[132],
                (SeekBar) mapBindings[133], (TextView) mapBindings[131], (ImageView) mapBindings[11],
                (SwitchCompat) mapBindings[124], (SwitchCompat) mapBindings[118], (SwitchCompat) mapBindings[121],
                (SwitchCompat) mapBindings[49], (RelativeLayout) mapBindings[80], (TextView) mapBindings[82],
                (SeekBar) mapBindings[83], (SwitchCompat) mapBindings[44], (RelativeLayout) mapBindings[37],
                (RelativeLayout) mapBindings[99], (TextView) mapBindings[100], (SwitchCompat) mapBindings[146],
                (RelativeLayout) mapBindings[107], (TextView) mapBindings[109], (TextView) mapBindings[108],
                (SeekBar) mapBindings[110], (RelativeLayout) mapBindings[76], (TextView) mapBindings[78],
                (SeekBar) mapBindings[79], (SwitchCompat) mapBindings[113], (TextView) mapBindings[39],
                (TextView) mapBindings[38], (ImageView) mapBindings[105], (RelativeLayout) mapBindings[103],
                (SwitchCompat) mapBindings[101], (TextView) mapBindings[104], (ImageView) mapBindings[97],
                (RelativeLayout) mapBindings[95], (TextView) mapBindings[96], (SwitchCompat) mapBindings[74],
                (RelativeLayout) mapBindings[88], (TextView) mapBindings[90], (SwitchCompat) mapBindings[86],
                (TextView) mapBindings[3], (LinearLayout) mapBindings[6], (View) mapBindings[2],
                (RelativeLayout) mapBindings[13], (TextInputEditText) mapBindings[21], (TextView) mapBindings[23],
                (TextView) mapBindings[16], (TextView) mapBindings[18]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // The root's plain tag is cleared on the line above, and then setRootTag stores this
        // binding on the root view so the library can find the binding from that view.
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a rebind, so executeBindings runs once after
        // construction and clears the starting -1.
        invalidateAll();
    }

    // Clears the pending dirty flags; this layout has no bound expressions.
    @Override
    public final void executeBindings() {
        // B, E and G all read or write dirtyFlags under this same lock, so a clear cannot
        // interleave with a set.
        synchronized (this) {
            // Resetting the flags is the whole job here; hasPendingBindings then returns false
            // until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }

    /**
     * True for any nonzero value, including the starting -1 and the 1 set by invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * The flag is assigned 1 rather than OR-ed because this layout has only one dirty state.
     * requestRebind is called after the synchronized block, so the lock is not held while the
     * rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so returning false tells the library that nothing
     * changed and no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables, so no id is accepted.
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }
}
