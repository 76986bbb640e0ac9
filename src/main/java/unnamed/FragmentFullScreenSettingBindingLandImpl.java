/*
 * Builds a data binding for a layout whose root is a ConstraintLayout, turning a static table of
 * 148 view ids into typed views for SettingsViewHolderBase. The table viewsWithIds is filled once
 * when the class loads. The public constructor hands it to ViewDataBinding.mapBindings, which
 * returns an array with the root at slot 0 and each listed view at its mapped slot; the private
 * constructor casts those slots and passes a subset to the base class. No variables or expressions
 * are bound, so binding state is one dirtyFlags value guarded by the instance lock: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.base.view.SafeNestedScrollView;
import com.mg.translation.floatview.FullTranslationView;
import com.mg.yurao.R;

/**
 * Declares only the static id table and dirtyFlags itself; every view it keeps is handed to the
 * SettingsViewHolderBase constructor.
 */
public final class FragmentFullScreenSettingBindingLandImpl extends SettingsViewHolderBase {
    /**
     * Maps each view's resource id to its slot in the array that mapBindings returns. It is
     * static, so all instances share one table built once. Slot 0 has no entry because mapBindings
     * puts the root there. Values must stay distinct so that each slot names exactly one view.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Pending-binding flags: -1 before the first bind, 0 once bindings have been executed.
    public long dirtyFlags = -1L;

    static {
        // Slots are assigned in order from 1 to 148 with none skipped. Note that R.id.root maps to
        // slot 29, which the private constructor casts to SafeNestedScrollView; it is not the
        // layout root, which sits at slot 0 with no table entry. Putting the same id twice
        // replaces the earlier slot, because SparseIntArray.put overwrites an existing key. Each
        // R.id name here must exist in the generated R class, or the class does not compile.
        viewsWithIds.put(R.id.guidelineVerticalTop, 1);
        viewsWithIds.put(R.id.top_view, 2);
        viewsWithIds.put(R.id.text1, 3);
        viewsWithIds.put(R.id.graphic_overlay, 4);
        // R.id.progress is slot 5, which the constructor casts to LinearLayout; the ProgressBar is
        // R.id.progressbar at slot 27.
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
        // Slot 30 is cast to a ConstraintLayout Group, a helper that controls the visibility of
        // the views it references rather than laying out children of its own.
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
        // 148 is the highest slot. A new view would take slot 149, and the length passed to
        // mapBindings would then have to rise to 150.
        viewsWithIds.put(R.id.spaceView27, 148);
    }

    /**
     * This is the entry point for an inflated layout. The view array must exist before the super
     * call, and Java allows no statements ahead of super, so the array is built inside the
     * argument of this(...). The private constructor then does the casting.
     */
    public FragmentFullScreenSettingBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 149 is the array length: slots 1 to 148 from viewsWithIds plus slot 0 for the root. A
        // smaller value would leave high slots such as 146 or 148 outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 149, null, viewsWithIds));
    }

    // Receives the views collected from the layout, indexed as in viewsWithIds.
    private FragmentFullScreenSettingBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Arguments are positional and must follow the base class parameter order exactly. Each
        // index picks a view through viewsWithIds. For example, R.id.back_btn maps to 12, so
        // objArr[12] is passed first as an ImageView. R.id.rate_spanner maps to 141, so
        // objArr[141] is passed fifth as a Spinner. Every cast is checked at run time, so changing
        // a view's type in the layout without updating its cast throws ClassCastException when the
        // binding is built.
        super(bindingComponent, root,
                (ImageView) objArr[12],
                (FullTranslationView) objArr[4],
                (LinearLayout) objArr[5],
                (Spinner) objArr[138],
                (Spinner) objArr[141],
                (MaterialButton) objArr[28],
                (SwitchCompat) objArr[52],
                (SwitchCompat) objArr[55],
                (SwitchCompat) objArr[93],
                (RelativeLayout) objArr[66],
                (TextView) objArr[68],
                (TextView) objArr[67],
                (SeekBar) objArr[69],
                (ImageView) objArr[64],
                (RelativeLayout) objArr[62],
                (TextView) objArr[63],
                (SwitchCompat) objArr[60],
                (SwitchCompat) objArr[128],
                (RelativeLayout) objArr[130],
                (TextView) objArr[132],
                (SeekBar) objArr[133],
                (TextView) objArr[131],
                (ImageView) objArr[11],
                (SwitchCompat) objArr[124],
                (SwitchCompat) objArr[118],
                (SwitchCompat) objArr[121],
                (SwitchCompat) objArr[49],
                (RelativeLayout) objArr[80],
                (TextView) objArr[82],
                (SeekBar) objArr[83],
                (SwitchCompat) objArr[44],
                (RelativeLayout) objArr[37],
                (RelativeLayout) objArr[99],
                (TextView) objArr[100],
                (SwitchCompat) objArr[146],
                (RelativeLayout) objArr[107],
                (TextView) objArr[109],
                (TextView) objArr[108],
                (SeekBar) objArr[110],
                (RelativeLayout) objArr[76],
                (TextView) objArr[78],
                (SeekBar) objArr[79],
                (SwitchCompat) objArr[113],
                (TextView) objArr[39],
                (TextView) objArr[38],
                (ImageView) objArr[105],
                (RelativeLayout) objArr[103],
                (SwitchCompat) objArr[101],
                (TextView) objArr[104],
                (ImageView) objArr[97],
                (RelativeLayout) objArr[95],
                (TextView) objArr[96],
                (SwitchCompat) objArr[74],
                (RelativeLayout) objArr[88],
                (TextView) objArr[90],
                (SwitchCompat) objArr[86],
                (TextView) objArr[3],
                (LinearLayout) objArr[6],
                (View) objArr[2],
                (RelativeLayout) objArr[13],
                (TextInputEditText) objArr[21],
                (TextView) objArr[23],
                (TextView) objArr[16],
                (TextView) objArr[18]);
        // These views are cast into constructor locals and are not handed to the base class. Each
        // cast still runs, so a type mismatch in any of these slots also throws ClassCastException
        // during construction. A slot whose view was not found holds null, and a null passes any
        // cast.
        ImageView imageView2 = (ImageView) objArr[17];
        ImageView imageView3 = (ImageView) objArr[7];
        ImageView imageView4 = (ImageView) objArr[8];
        Guideline guideline = (Guideline) objArr[1];
        View view = (View) objArr[22];
        ProgressBar progressBar = (ProgressBar) objArr[27];
        ImageView imageView5 = (ImageView) objArr[15];
        SafeNestedScrollView safeNestedScrollView = (SafeNestedScrollView) objArr[29];
        RelativeLayout rlSourceBtn = (RelativeLayout) objArr[51];
        RelativeLayout rlTranslateBtn = (RelativeLayout) objArr[54];
        View translateBackgroundView = (View) objArr[57];
        ImageView settingButton = (ImageView) objArr[9];
        TextView textView2 = (TextView) objArr[48];
        TextView textView3 = (TextView) objArr[47];
        RelativeLayout rlClickLayout = (RelativeLayout) objArr[46];
        TextView tvAutoClose = (TextView) objArr[127];
        Group comicGroup = (Group) objArr[30];
        RelativeLayout rlComicSet = (RelativeLayout) objArr[33];
        TextView showSJTV = (TextView) objArr[34];
        View comicView = (View) objArr[31];
        TextView tvTextSet2 = (TextView) objArr[81];
        View fullScreenTitleLayout = (View) objArr[36];
        RelativeLayout rlBgClickNull = (RelativeLayout) objArr[117];
        RelativeLayout rlBgClickDrag = (RelativeLayout) objArr[120];
        TextView tvClickClose = (TextView) objArr[116];
        View clickCloseLayout = (View) objArr[115];
        RelativeLayout rlBgShow = (RelativeLayout) objArr[59];
        RelativeLayout rlHideBottom = (RelativeLayout) objArr[145];
        TextView tvSummary2Title = (TextView) objArr[42];
        TextView tvSummaryTitle = (TextView) objArr[43];
        TextView tvTextMiniSet2 = (TextView) objArr[77];
        TextView tvOtherSet = (TextView) objArr[144];
        View otherSettingsLayout = (View) objArr[143];
        ImageView cbPlay = (ImageView) objArr[10];
        RelativeLayout rlPlayQueue = (RelativeLayout) objArr[137];
        RelativeLayout rlPlaySpeed = (RelativeLayout) objArr[140];
        TextView tvPlayTitle = (TextView) objArr[136];
        View playSettingsLayout = (View) objArr[135];
        RelativeLayout rlShowResultBottom = (RelativeLayout) objArr[112];
        RelativeLayout rlTranslateTime = (RelativeLayout) objArr[126];
        RelativeLayout rlItemTitleAlphaPTC = (RelativeLayout) objArr[92];
        RelativeLayout rlTitleSet = (RelativeLayout) objArr[73];
        View titleGravitySettingsLayout = (View) objArr[71];
        TextView tvTitleGravityText = (TextView) objArr[72];
        RelativeLayout rlUpperCaseSet = (RelativeLayout) objArr[85];
        RelativeLayout btnAutoClose = (RelativeLayout) objArr[123];
        TextView tvTypefaceTitle = (TextView) objArr[89];
        View spaceView01 = (View) objArr[32];
        View spaceView02 = (View) objArr[35];
        View spaceView03 = (View) objArr[40];
        View spaceView04 = (View) objArr[45];
        View spaceView05 = (View) objArr[56];
        View spaceView06 = (View) objArr[61];
        View spaceView07 = (View) objArr[65];
        View spaceView08 = (View) objArr[70];
        View spaceView09 = (View) objArr[75];
        View spaceView10 = (View) objArr[84];
        View spaceView11 = (View) objArr[87];
        View spaceView12 = (View) objArr[91];
        View spaceView13 = (View) objArr[94];
        View spaceView14 = (View) objArr[98];
        View spaceView15 = (View) objArr[102];
        View spaceView16 = (View) objArr[106];
        View spaceView17 = (View) objArr[111];
        View spaceView18 = (View) objArr[114];
        View spaceView19 = (View) objArr[119];
        View spaceView20 = (View) objArr[122];
        View spaceView21 = (View) objArr[125];
        View spaceView22 = (View) objArr[129];
        View spaceView23 = (View) objArr[134];
        View spaceView24 = (View) objArr[139];
        View spaceView25 = (View) objArr[142];
        View spaceView26 = (View) objArr[147];
        View spaceView27 = (View) objArr[148];
        View spaceView54 = (View) objArr[50];
        View spaceView55 = (View) objArr[53];
        RelativeLayout rlHideTitleText = (RelativeLayout) objArr[41];
        TextView tvHideTitle = (TextView) objArr[58];
        ConstraintLayout dialogRootView = (ConstraintLayout) objArr[14];
        ImageView resultCloseButton = (ImageView) objArr[20];
        ImageView resultCopyButton = (ImageView) objArr[25];
        ImageView resultSpeechButton = (ImageView) objArr[24];
        ImageView resultTranslateButton = (ImageView) objArr[26];
        ImageView sourceCopyButton = (ImageView) objArr[19];

        ((ConstraintLayout) objArr[0]).setTag(null);
        // Stores this binding on root under a keyed tag, which DataBindingUtil.getBinding reads.
        // The keyed slot is separate from the plain tag cleared above, so neither call overwrites
        // the other.
        setRootTag(root);
        // Overwrites the initial -1 with 1 and requests the first binding pass, so a new binding
        // reports pending work until that pass clears it.
        invalidateAll();
    }

    /**
     * Writes nothing to any view. Clearing dirtyFlags is its entire effect, and that is what turns
     * hasPendingBindings false after a bind.
     */
    @Override
    public final void executeBindings() {
        // Every read and write of dirtyFlags locks on this, so a bind clearing the flag cannot
        // interleave with invalidateAll setting it. Java also does not guarantee that writes to a
        // plain long field are atomic without such a lock.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll. The field starts at -1, but the constructor's invalidateAll changes it to 1
     * before any caller sees the object, so callers only ever observe 1 or 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, so the flag already reads 1 when a
        // scheduled pass reaches executeBindings. Calling invalidateAll repeatedly simply leaves
        // the flag at 1.
        requestRebind();
    }

    /**
     * Returns false for every variable id and field id, so no observable change ever marks this
     * binding dirty or requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int variableId, Object obj, int observableFieldId) {
        return false;
    }

    // The layout declares no variables, so no id is accepted.
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller the value was not stored. Every variableId is refused,
        // and the value is dropped without being read.
        return false;
    }
}
