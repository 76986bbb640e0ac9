/*
 * Maps drawable resource names to integer ids through public static int fields that callers read
 * by name. Most values are literals, and the last three come from an R.drawable table instead. Ids
 * rise with the names' string order, in runs of consecutive values broken by gaps where no name is
 * listed.
 */
package unnamed;

/**
 * The fields are static but not final, so they are not compile-time constants. Readers fetch the
 * current value at run time, the fields cannot serve as switch case labels, and any code may
 * reassign one, which every later reader then sees.
 */
public final class DrawableResources {
    /**
     * avd_show_password below is 2131230857, one more than this 2131230856, and the next entry
     * jumps to 2131231267.
     */
    public static int avd_hide_password = 2131230856;
    public static int avd_show_password = 2131230857;
    /**
     * The design_ entries form an unbroken run of five ids, from 2131231267 to 2131231271.
     */
    public static int design_fab_background = 2131231267;
    public static int design_ic_visibility = 2131231268;
    public static int design_ic_visibility_off = 2131231269;
    public static int design_password_eye = 2131231270;
    public static int design_snackbar_background = 2131231271;
    /**
     * The ic_ entries are sparse: between ic_clock_black_24dp at 2131231464 and
     * ic_expand_less_22px at 2131231506 lie 41 unlisted values. Only the expand pair, the three
     * ic_m3_chip entries and the five ic_mtrl entries are contiguous.
     */
    public static int ic_arrow_back_black_24 = 2131231428;
    public static int ic_clear_black_24 = 2131231462;
    public static int ic_clock_black_24dp = 2131231464;
    public static int ic_expand_less_22px = 2131231506;
    public static int ic_expand_more_22px = 2131231507;
    public static int ic_keyboard_black_24dp = 2131231558;
    public static int ic_m3_chip_check = 2131231564;
    public static int ic_m3_chip_checked_circle = 2131231565;
    public static int ic_m3_chip_close = 2131231566;
    public static int ic_mtrl_arrow_circle = 2131231576;
    public static int ic_mtrl_checked_circle = 2131231577;
    public static int ic_mtrl_chip_checked_black = 2131231578;
    public static int ic_mtrl_chip_checked_circle = 2131231579;
    public static int ic_mtrl_chip_close_circle = 2131231580;
    public static int ic_search_black_24 = 2131231624;
    /**
     * From here the m3_ entries run without a gap from 2131231715 to 2131231749, 35 ids in a row.
     */
    public static int m3_action_bar_item_background = 2131231715;
    /**
     * The m3_avd_hide_password and m3_avd_show_password pair sits at 2131231716 and 2131231717,
     * separate from the avd_ pair at the top even though the names match apart from the prefix.
     */
    public static int m3_avd_hide_password = 2131231716;
    public static int m3_avd_show_password = 2131231717;
    public static int m3_bottom_sheet_drag_handle = 2131231718;
    public static int m3_default_action_bar_item_background = 2131231719;
    public static int m3_default_control_background = 2131231720;
    public static int m3_default_item_background = 2131231721;
    public static int m3_default_item_background_borderless = 2131231722;
    public static int m3_default_list_selector_background = 2131231723;
    public static int m3_focus_ring_action_bar_item_background = 2131231724;
    public static int m3_focus_ring_control_background = 2131231725;
    public static int m3_focus_ring_framework_button_background = 2131231726;
    public static int m3_focus_ring_framework_button_background_borderless = 2131231727;
    public static int m3_focus_ring_framework_button_background_shape = 2131231728;
    public static int m3_focus_ring_framework_checkbox_background = 2131231729;
    public static int m3_focus_ring_item_background = 2131231730;
    public static int m3_focus_ring_item_background_borderless = 2131231731;
    public static int m3_focus_ring_list_selector_background = 2131231732;
    public static int m3_focus_ring_toolbar_action_bar_item_background = 2131231733;
    public static int m3_focus_ring_toolbar_selectable_item_background = 2131231734;
    public static int m3_focus_ring_toolbar_selectable_item_background_borderless = 2131231735;
    public static int m3_ic_check_24px = 2131231736;
    public static int m3_overflow_item_checkbox = 2131231737;
    public static int m3_password_eye = 2131231738;
    public static int m3_popupmenu_background_overlay = 2131231739;
    public static int m3_radiobutton_ripple = 2131231740;
    public static int m3_selectable_item_background = 2131231741;
    public static int m3_selectable_item_background_borderless = 2131231742;
    public static int m3_selection_control_ripple = 2131231743;
    public static int m3_split_button_chevron_avd = 2131231744;
    public static int m3_tabs_background = 2131231745;
    public static int m3_tabs_line_indicator = 2131231746;
    public static int m3_tabs_rounded_line_indicator = 2131231747;
    public static int m3_tabs_transparent_background = 2131231748;
    public static int m3_toolbar_navigation_circle_background = 2131231749;
    /**
     * After two unlisted ids, 2131231750 and 2131231751, the material_ entries continue the count
     * from 2131231752 up to 2131231796, 45 ids.
     */
    public static int material_cursor_drawable = 2131231752;
    public static int material_ic_calendar_black_24dp = 2131231753;
    public static int material_ic_clear_black_24dp = 2131231754;
    public static int material_ic_edit_black_24dp = 2131231755;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231756;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231757;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231758;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231759;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231760;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231761;
    public static int material_shape_arch = 2131231762;
    public static int material_shape_arrow = 2131231763;
    public static int material_shape_boom = 2131231764;
    public static int material_shape_bun = 2131231765;
    public static int material_shape_burst = 2131231766;
    public static int material_shape_circle = 2131231767;
    public static int material_shape_clover_4 = 2131231768;
    public static int material_shape_clover_8 = 2131231769;
    /**
     * Ordering is by characters, not numbers, so material_shape_cookie_12 at 2131231770 comes
     * before material_shape_cookie_4 at 2131231771. Sorting these names numerically would not
     * match their ids.
     */
    public static int material_shape_cookie_12 = 2131231770;
    public static int material_shape_cookie_4 = 2131231771;
    public static int material_shape_cookie_6 = 2131231772;
    public static int material_shape_cookie_7 = 2131231773;
    public static int material_shape_cookie_9 = 2131231774;
    public static int material_shape_diamond = 2131231775;
    public static int material_shape_fan = 2131231776;
    public static int material_shape_flower = 2131231777;
    public static int material_shape_gem = 2131231778;
    public static int material_shape_ghostish = 2131231779;
    public static int material_shape_heart = 2131231780;
    public static int material_shape_hexagon = 2131231781;
    public static int material_shape_oval = 2131231782;
    public static int material_shape_pentagon = 2131231783;
    public static int material_shape_pill = 2131231784;
    public static int material_shape_pixel_circle = 2131231785;
    public static int material_shape_pixel_triangle = 2131231786;
    public static int material_shape_puffy = 2131231787;
    public static int material_shape_puffy_diamond = 2131231788;
    public static int material_shape_semicircle = 2131231789;
    public static int material_shape_slanted_square = 2131231790;
    public static int material_shape_soft_boom = 2131231791;
    public static int material_shape_soft_burst = 2131231792;
    public static int material_shape_square = 2131231793;
    public static int material_shape_sunny = 2131231794;
    public static int material_shape_triangle = 2131231795;
    public static int material_shape_very_sunny = 2131231796;
    /**
     * The mtrl_ entries carry on directly from 2131231797 to 2131231834, 38 ids with no gap after
     * the material_ block.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231797;
    /**
     * The checkbox group takes ten consecutive ids, 2131231798 through 2131231807.
     */
    public static int mtrl_checkbox_button = 2131231798;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231799;
    public static int mtrl_checkbox_button_icon = 2131231800;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231801;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231802;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231803;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231804;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231805;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231806;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231807;
    public static int mtrl_close_24px = 2131231808;
    public static int mtrl_dialog_background = 2131231809;
    public static int mtrl_dropdown_arrow = 2131231810;
    public static int mtrl_ic_arrow_drop_down = 2131231811;
    public static int mtrl_ic_arrow_drop_up = 2131231812;
    public static int mtrl_ic_cancel = 2131231813;
    public static int mtrl_ic_check_mark = 2131231814;
    public static int mtrl_ic_checkbox_checked = 2131231815;
    public static int mtrl_ic_checkbox_unchecked = 2131231816;
    public static int mtrl_ic_error = 2131231817;
    public static int mtrl_ic_indeterminate = 2131231818;
    public static int mtrl_navigation_bar_item_background = 2131231819;
    public static int mtrl_popupmenu_background = 2131231820;
    public static int mtrl_popupmenu_background_overlay = 2131231821;
    /**
     * The switch thumb entries take ten ids, 2131231822 to 2131231831, followed by the track pair
     * at 2131231832 and 2131231833.
     */
    public static int mtrl_switch_thumb = 2131231822;
    public static int mtrl_switch_thumb_checked = 2131231823;
    public static int mtrl_switch_thumb_checked_pressed = 2131231824;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231825;
    public static int mtrl_switch_thumb_pressed = 2131231826;
    public static int mtrl_switch_thumb_pressed_checked = 2131231827;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231828;
    public static int mtrl_switch_thumb_unchecked = 2131231829;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231830;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231831;
    public static int mtrl_switch_track = 2131231832;
    public static int mtrl_switch_track_decoration = 2131231833;
    public static int mtrl_tabs_default_indicator = 2131231834;
    /**
     * navigation_empty_icon stands alone at 2131231838, three past the last mtrl_ entry, with
     * 2131231835 to 2131231837 unlisted.
     */
    public static int navigation_empty_icon = 2131231838;

    // Names the original table lacks: they take the ids aapt gives them.
    public static int bg_dialog_icon_primary = com.mg.yurao.R.drawable.bg_dialog_icon_primary;
    /**
     * These three take their values from the R.drawable table rather than from literals, so no
     * number for them appears in this class.
     */
    public static int bottom_bottom_bg = com.mg.yurao.R.drawable.bottom_bottom_bg;
    public static int ic_dialog_warning = com.mg.yurao.R.drawable.ic_dialog_warning;
}
