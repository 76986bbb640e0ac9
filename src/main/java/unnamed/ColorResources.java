/*
 * Holds 1207 public static int fields, one per name, and no methods: callers read a field by name
 * and pass the number it holds on to other code. The values rise strictly in declaration order,
 * from 2131099648 to 2131101271, and no two fields share a value. The names are in character
 * order, and that order sets the order of the numbers. The fields are static but not final, so
 * each read fetches the current value at run time, and any class in any package can assign to
 * them. The class initializer sets every value on the first read of any field, so no call is
 * needed before reading.
 */
package unnamed;

/** Color resources. */
public final class ColorResources {
  /**
   * Smallest value in the class. Every later field holds a strictly larger number than the one
   * above it, up to 2131101271 on the last field. That is a span of 1623. The 1207 fields use 1207
   * of the 1624 numbers in that span, so 417 numbers inside the range belong to no field.
   */
  public static int abc_background_cache_hint_selector_material_dark = 2131099648;
  /**
   * Dense runs step by exactly one: 2131099649 - 2131099648 = 1. This run continues without a
   * break through abc_tint_switch_track at 2131099672, which is 25 fields in 25 consecutive
   * numbers. A name ending in _light that directly follows the same name ending in _dark sits one
   * higher, because d sorts before l.
   */
  public static int abc_background_cache_hint_selector_material_light = 2131099649;
  /**
   * Like every field here, this one has no final, so it is not a constant variable. Callers read
   * it at run time instead of embedding 2131099650 in their own code, so a new value here reaches
   * them without rebuilding them. It also cannot be used as a switch case label, which needs a
   * constant expression.
   */
  public static int abc_btn_colored_borderless_text_material = 2131099650;
  /**
   * Any class can assign to these fields, and later readers in the same process see the new value.
   * The fields are not volatile and nothing here synchronizes. Under the Java memory model, a
   * write on one thread is therefore only guaranteed visible on another thread if the callers
   * synchronize.
   */
  public static int abc_btn_colored_text_material = 2131099651;
  /**
   * The starting values come from the class initializer, which runs once, on the first read of any
   * field in this class. A reader therefore gets the number written here unless some code has
   * assigned a different one.
   */
  public static int abc_color_highlight_material = 2131099652;
  /**
   * Every value falls in one 65536-wide block that starts at the first field's value, so value >>>
   * 16 gives 32518 for all fields. value & 0xFFFF gives the offset from the first field: here
   * 2131099653 - 2131099648 = 5. The largest offset, 1623, stays far below 65536.
   */
  public static int abc_decor_view_status_guard = 2131099653;
  public static int abc_decor_view_status_guard_light = 2131099654;
  public static int abc_hint_foreground_material_dark = 2131099655;
  public static int abc_hint_foreground_material_light = 2131099656;
  public static int abc_primary_text_disable_only_material_dark = 2131099657;
  public static int abc_primary_text_disable_only_material_light = 2131099658;
  public static int abc_primary_text_material_dark = 2131099659;
  public static int abc_primary_text_material_light = 2131099660;
  /**
   * A name that is a prefix of another sorts first. So abc_search_url_text at 2131099661 comes
   * before abc_search_url_text_normal at 2131099662, and _pressed and _selected follow in letter
   * order at 2131099663 and 2131099664.
   */
  public static int abc_search_url_text = 2131099661;
  public static int abc_search_url_text_normal = 2131099662;
  public static int abc_search_url_text_pressed = 2131099663;
  public static int abc_search_url_text_selected = 2131099664;
  public static int abc_secondary_text_material_dark = 2131099665;
  public static int abc_secondary_text_material_light = 2131099666;
  /**
   * The abc_tint_ names sort by the text after the prefix (btn, default, edittext, seek, spinner,
   * switch), and each takes the next number, 2131099667 through 2131099672.
   */
  public static int abc_tint_btn_checkable = 2131099667;
  public static int abc_tint_default = 2131099668;
  public static int abc_tint_edittext = 2131099669;
  public static int abc_tint_seek_thumb = 2131099670;
  public static int abc_tint_spinner = 2131099671;
  public static int abc_tint_switch_track = 2131099672;
  /**
   * First break in the numbering. accent_app_blue holds 2131099673 and accent_green_success
   * 2131099674, but the next field jumps to 2131099676, so no field holds 2131099675. Code that
   * walks the range by adding one must expect numbers that match no field.
   */
  public static int accent_app_blue = 2131099673;
  public static int accent_green_success = 2131099674;
  public static int accent_loading_blue = 2131099676;
  public static int accent_material_dark = 2131099677;
  public static int accent_material_light = 2131099678;
  /**
   * accent_primary_blue at 2131099680 skips 2131099679, and accent_teal at 2131099683 skips two
   * more numbers. The next field then jumps by 19 to 2131099702, leaving 18 numbers with no field.
   */
  public static int accent_primary_blue = 2131099680;
  public static int accent_teal = 2131099683;
  public static int androidx_core_ripple_material_light = 2131099702;
  public static int androidx_core_secondary_text_default_material_light = 2131099703;
  /**
   * The four background_ fields pair floating and plain names, with each _dark name one below its
   * _light partner: 2131099706 and 2131099707, then 2131099708 and 2131099709.
   */
  public static int background_floating_material_dark = 2131099706;
  public static int background_floating_material_light = 2131099707;
  public static int background_material_dark = 2131099708;
  public static int background_material_light = 2131099709;
  /**
   * bg_card_light at 2131099711 and bg_separator_translucent at 2131099725 are 14 apart, so 13
   * numbers between them have no field. The two bg_surface_ fields then follow at 2131099726 and
   * 2131099727.
   */
  public static int bg_card_light = 2131099711;
  public static int bg_separator_translucent = 2131099725;
  public static int bg_surface_container = 2131099726;
  public static int bg_surface_light = 2131099727;
  /**
   * black holds 2131099731, a number that cannot be worked out from the name. Code that needs the
   * stored number must read the field rather than derive it from the name text.
   */
  public static int black = 2131099731;
  public static int border_medium = 2131099734;
  public static int bright_foreground_disabled_material_dark = 2131099735;
  public static int bright_foreground_disabled_material_light = 2131099736;
  public static int bright_foreground_inverse_material_dark = 2131099737;
  public static int bright_foreground_inverse_material_light = 2131099738;
  public static int bright_foreground_material_dark = 2131099739;
  public static int bright_foreground_material_light = 2131099740;
  /**
   * button_material_dark, button_material_light and the two call_notification_ fields fill
   * 2131099742 to 2131099745 without a break. 2131099741 and 2131099746 belong to no field.
   */
  public static int button_material_dark = 2131099742;
  public static int button_material_light = 2131099743;
  public static int call_notification_answer_color = 2131099744;
  public static int call_notification_decline_color = 2131099745;
  /**
   * The cardview_ pair ends on dark_background and light_background at 2131099747 and 2131099748.
   * The two shadow names follow, with end before start because e sorts before s.
   */
  public static int cardview_dark_background = 2131099747;
  public static int cardview_light_background = 2131099748;
  public static int cardview_shadow_end_color = 2131099749;
  public static int cardview_shadow_start_color = 2131099750;
  /**
   * The color_ fields start at 2131099763, thirteen above cardview_shadow_start_color at
   * 2131099750. Their suffixes sort as strings, and the stored numbers follow that string order
   * rather than any numeric reading of the suffix.
   */
  public static int color_000000 = 2131099763;
  public static int color_0a0a0a = 2131099765;
  public static int color_1aaafb = 2131099766;
  public static int color_1d1d1d = 2131099767;
  public static int color_20c3b5 = 2131099768;
  public static int color_262626 = 2131099772;
  public static int color_272b4d = 2131099773;
  /**
   * Names compare one character at a time. color_272b4d sorts before color_30_dddddd because 2 is
   * below 3. color_30_dddddd at 2131099777 comes before color_30_ffffff at 2131099779 because d is
   * below f, and no field holds 2131099778.
   */
  public static int color_30_dddddd = 2131099777;
  public static int color_30_ffffff = 2131099779;
  public static int color_333333 = 2131099780;
  public static int color_338cf5 = 2131099781;
  public static int color_33ffffff = 2131099782;
  public static int color_3790fa = 2131099785;
  public static int color_443f5b = 2131099787;
  public static int color_444444 = 2131099788;
  public static int color_4a6aee = 2131099790;
  public static int color_4a75f2 = 2131099791;
  public static int color_4caf50 = 2131099792;
  /**
   * Mixed case is kept as written. color_5268FF sorts after color_4caf50 on the first character
   * that differs, 5 against 4, and its value 2131099794 keeps the ascending order.
   */
  public static int color_5268FF = 2131099794;
  public static int color_555555 = 2131099795;
  /**
   * Capital letters sort before small ones, E at 69 against e at 101. That is why color_5E6571 at
   * 2131099796 comes right before color_5ecdc7 at 2131099797; ignoring case would give a different
   * order.
   */
  public static int color_5E6571 = 2131099796;
  public static int color_5ecdc7 = 2131099797;
  public static int color_666666 = 2131099798;
  public static int color_90_d2d2d2 = 2131099802;
  public static int color_90_ffffff = 2131099803;
  public static int color_999999 = 2131099805;
  public static int color_9d9da1 = 2131099806;
  public static int color_a3adb4 = 2131099812;
  public static int color_a6a6ac = 2131099813;
  public static int color_a9a9a9 = 2131099814;
  public static int color_acacac = 2131099815;
  public static int color_b3b3b3 = 2131099817;
  public static int color_b9bec7 = 2131099818;
  /**
   * color_black_60 follows color_b9bec7 because 9 (code 57) is below l (code 108). The three
   * color_black_ fields hold 2131099821 to 2131099823 in the text order of their suffixes.
   */
  public static int color_black_60 = 2131099821;
  public static int color_black_80 = 2131099822;
  public static int color_black_88 = 2131099823;
  public static int color_c4c4c4 = 2131099824;
  public static int color_d2d2d2 = 2131099825;
  /**
   * The final capital C in color_d6d8dC is part of the identifier. Java names are case-sensitive,
   * so changing the case would break every caller that reads it by this name.
   */
  public static int color_d6d8dC = 2131099826;
  public static int color_d9d9d9 = 2131099827;
  public static int color_dddddd = 2131099828;
  public static int color_eeeeee = 2131099830;
  public static int color_eef2f4 = 2131099831;
  public static int color_eff2f4 = 2131099832;
  public static int color_f2f4f5 = 2131099833;
  public static int color_f5f9fC = 2131099834;
  public static int color_f8f8f8 = 2131099835;
  public static int color_fafafa = 2131099836;
  public static int color_ff4444 = 2131099838;
  /**
   * color_ffffff at 2131099842 is the last color_ field. 2131099843 belongs to no field, and the
   * next group starts at 2131099844.
   */
  public static int color_ffffff = 2131099842;
  /**
   * This field and the ten after it fill 2131099844 to 2131099854 without a break. The plain _dark
   * and _light names come before their _default, _disabled, _focused and _pressed forms because a
   * shorter prefix sorts first.
   */
  public static int common_google_signin_btn_text_dark = 2131099844;
  public static int common_google_signin_btn_text_dark_default = 2131099845;
  public static int common_google_signin_btn_text_dark_disabled = 2131099846;
  public static int common_google_signin_btn_text_dark_focused = 2131099847;
  public static int common_google_signin_btn_text_dark_pressed = 2131099848;
  public static int common_google_signin_btn_text_light = 2131099849;
  public static int common_google_signin_btn_text_light_default = 2131099850;
  public static int common_google_signin_btn_text_light_disabled = 2131099851;
  public static int common_google_signin_btn_text_light_focused = 2131099852;
  public static int common_google_signin_btn_text_light_pressed = 2131099853;
  public static int common_google_signin_btn_tint = 2131099854;
  /**
   * From here the numbering runs without a break to divider_default at 2131099922: 67 fields in 67
   * consecutive numbers, starting at 2131099856.
   */
  public static int design_bottom_navigation_shadow_color = 2131099856;
  public static int design_box_stroke_color = 2131099857;
  /**
   * The design_dark_default_color_ names sort before design_default_color_ because a (in dark) is
   * below e (in default). The two runs are 13 fields each, so each design_default_color_ name sits
   * 13 above its dark match: 2131099858 + 13 = 2131099871 for background.
   */
  public static int design_dark_default_color_background = 2131099858;
  public static int design_dark_default_color_error = 2131099859;
  public static int design_dark_default_color_on_background = 2131099860;
  public static int design_dark_default_color_on_error = 2131099861;
  public static int design_dark_default_color_on_primary = 2131099862;
  public static int design_dark_default_color_on_secondary = 2131099863;
  public static int design_dark_default_color_on_surface = 2131099864;
  public static int design_dark_default_color_primary = 2131099865;
  public static int design_dark_default_color_primary_dark = 2131099866;
  public static int design_dark_default_color_primary_variant = 2131099867;
  public static int design_dark_default_color_secondary = 2131099868;
  public static int design_dark_default_color_secondary_variant = 2131099869;
  public static int design_dark_default_color_surface = 2131099870;
  /**
   * The first field of the second 13-name run, offset by 13 from
   * design_dark_default_color_background. The same offset holds through surface: 2131099870 + 13 =
   * 2131099883.
   */
  public static int design_default_color_background = 2131099871;
  public static int design_default_color_error = 2131099872;
  public static int design_default_color_on_background = 2131099873;
  public static int design_default_color_on_error = 2131099874;
  public static int design_default_color_on_primary = 2131099875;
  public static int design_default_color_on_secondary = 2131099876;
  public static int design_default_color_on_surface = 2131099877;
  public static int design_default_color_primary = 2131099878;
  public static int design_default_color_primary_dark = 2131099879;
  public static int design_default_color_primary_variant = 2131099880;
  public static int design_default_color_secondary = 2131099881;
  public static int design_default_color_secondary_variant = 2131099882;
  public static int design_default_color_surface = 2131099883;
  public static int design_error = 2131099884;
  /**
   * The design_fab_shadow_ names run end, mid, start (2131099885 to 2131099887) by letter order.
   * The four stroke names follow, with end before top and inner before outer.
   */
  public static int design_fab_shadow_end_color = 2131099885;
  public static int design_fab_shadow_mid_color = 2131099886;
  public static int design_fab_shadow_start_color = 2131099887;
  public static int design_fab_stroke_end_inner_color = 2131099888;
  public static int design_fab_stroke_end_outer_color = 2131099889;
  public static int design_fab_stroke_top_inner_color = 2131099890;
  public static int design_fab_stroke_top_outer_color = 2131099891;
  public static int design_icon_tint = 2131099892;
  public static int design_snackbar_background_color = 2131099893;
  /**
   * The dialog_ names are 23 consecutive fields from 2131099894 to 2131099916. Within them,
   * dialog_icon_ comes before dialog_input_ because c is below n.
   */
  public static int dialog_background = 2131099894;
  public static int dialog_close_icon_tint = 2131099895;
  public static int dialog_description_text = 2131099896;
  public static int dialog_hint_card_bg = 2131099897;
  public static int dialog_icon_container_bg = 2131099898;
  /**
   * dialog_icon_danger_bg, dialog_icon_error and dialog_icon_error_bg hold 2131099899 to
   * 2131099901. A name with a shorter tail, such as dialog_icon_error, sorts before the same name
   * with _bg added.
   */
  public static int dialog_icon_danger_bg = 2131099899;
  public static int dialog_icon_error = 2131099900;
  public static int dialog_icon_error_bg = 2131099901;
  public static int dialog_icon_primary = 2131099902;
  public static int dialog_icon_success = 2131099903;
  public static int dialog_icon_success_bg = 2131099904;
  public static int dialog_icon_tint = 2131099905;
  public static int dialog_icon_warning = 2131099906;
  public static int dialog_icon_warning_bg = 2131099907;
  public static int dialog_input_background = 2131099908;
  public static int dialog_input_border = 2131099909;
  public static int dialog_primary_button_text = 2131099910;
  public static int dialog_primary_gradient_end = 2131099911;
  public static int dialog_primary_gradient_start = 2131099912;
  public static int dialog_scrim = 2131099913;
  public static int dialog_secondary_button_bg = 2131099914;
  public static int dialog_secondary_button_text = 2131099915;
  public static int dialog_title_text = 2131099916;
  public static int dim_foreground_disabled_material_dark = 2131099917;
  public static int dim_foreground_disabled_material_light = 2131099918;
  public static int dim_foreground_material_dark = 2131099919;
  public static int dim_foreground_material_light = 2131099920;
  public static int divider_color = 2131099921;
  public static int divider_default = 2131099922;
  /**
   * divider_translucent_white at 2131099927 skips 2131099923 to 2131099926 after divider_default,
   * even though its name sorts directly after it.
   */
  public static int divider_translucent_white = 2131099927;
  /**
   * The widest break in the class: 2131100087 - 2131099927 = 160, so 159 numbers between these two
   * fields belong to no field.
   */
  public static int error_color_material_dark = 2131100087;
  public static int error_color_material_light = 2131100088;
  /**
   * After error_color_material_light at 2131100088, three numbers are skipped. The float_ names
   * then take 19 consecutive values, 2131100092 through 2131100110.
   */
  public static int float_auto_color = 2131100092;
  public static int float_badge_auto_end = 2131100093;
  public static int float_badge_auto_primary = 2131100094;
  public static int float_badge_subtitle_end = 2131100095;
  public static int float_badge_subtitle_primary = 2131100096;
  public static int float_ball_area_end = 2131100097;
  public static int float_ball_area_primary = 2131100098;
  public static int float_ball_area_secondary = 2131100099;
  public static int float_ball_comic_primary = 2131100100;
  public static int float_ball_normal_end = 2131100101;
  public static int float_ball_normal_primary = 2131100102;
  public static int float_ball_normal_secondary = 2131100103;
  public static int float_ball_reading_end = 2131100104;
  public static int float_ball_reading_primary = 2131100105;
  public static int float_ball_reading_secondary = 2131100106;
  /**
   * The four float_ball_story_ names run end, mid, primary, secondary (2131100107 to 2131100110)
   * in letter order, so mid sits between end and primary.
   */
  public static int float_ball_story_end = 2131100107;
  public static int float_ball_story_mid = 2131100108;
  public static int float_ball_story_primary = 2131100109;
  public static int float_ball_story_secondary = 2131100110;
  public static int foreground_material_dark = 2131100111;
  public static int foreground_material_light = 2131100112;
  public static int gradient_end_color = 2131100118;
  public static int gradient_start_color = 2131100119;
  /**
   * gray_55 at 2131100121 is the only field between gradient_start_color at 2131100119 and
   * highlighted_text_material_dark at 2131100124, leaving 2131100120, 2131100122 and 2131100123
   * with no field.
   */
  public static int gray_55 = 2131100121;
  public static int highlighted_text_material_dark = 2131100124;
  public static int highlighted_text_material_light = 2131100125;
  /**
   * The three label_ fields hold 2131100129 to 2131100131 in letter order: ai, scene, translation.
   */
  public static int label_ai_explanation = 2131100129;
  public static int label_scene_description = 2131100130;
  public static int label_translation = 2131100131;
  /**
   * From here the numbers run without a break for 621 fields, up to 2131100753 on the last
   * m3expressive_ field.
   */
  public static int m3_appbar_overlay_color = 2131100133;
  public static int m3_assist_chip_icon_tint_color = 2131100134;
  public static int m3_assist_chip_stroke_color = 2131100135;
  public static int m3_bottom_sheet_drag_handle_color = 2131100136;
  public static int m3_button_background_color_selector = 2131100137;
  public static int m3_button_foreground_color_selector = 2131100138;
  public static int m3_button_outline_color_selector = 2131100139;
  public static int m3_button_ripple_color = 2131100140;
  public static int m3_button_ripple_color_selector = 2131100141;
  public static int m3_calendar_item_disabled_text = 2131100142;
  public static int m3_calendar_item_stroke_color = 2131100143;
  public static int m3_card_foreground_color = 2131100144;
  public static int m3_card_ripple_color = 2131100145;
  public static int m3_card_stroke_color = 2131100146;
  public static int m3_checkbox_button_icon_tint = 2131100147;
  public static int m3_checkbox_button_tint = 2131100148;
  public static int m3_chip_assist_text_color = 2131100149;
  public static int m3_chip_background_color = 2131100150;
  public static int m3_chip_ripple_color = 2131100151;
  public static int m3_chip_stroke_color = 2131100152;
  public static int m3_chip_text_color = 2131100153;
  public static int m3_control_highlight = 2131100154;
  public static int m3_control_ripple_color_selector = 2131100155;
  /**
   * The m3_dark_ names come before m3_default_ and m3_dynamic_ because dar sorts before def, and
   * def before dyn. The five m3_dark_ fields hold 2131100156 to 2131100160.
   */
  public static int m3_dark_default_color_primary_text = 2131100156;
  public static int m3_dark_default_color_secondary_text = 2131100157;
  public static int m3_dark_highlighted_text = 2131100158;
  public static int m3_dark_hint_foreground = 2131100159;
  public static int m3_dark_primary_text_disable_only = 2131100160;
  public static int m3_default_color_primary_text = 2131100161;
  public static int m3_default_color_secondary_text = 2131100162;
  public static int m3_dynamic_dark_default_color_primary_text = 2131100163;
  public static int m3_dynamic_dark_default_color_secondary_text = 2131100164;
  public static int m3_dynamic_dark_highlighted_text = 2131100165;
  public static int m3_dynamic_dark_hint_foreground = 2131100166;
  public static int m3_dynamic_dark_primary_text_disable_only = 2131100167;
  public static int m3_dynamic_default_color_primary_text = 2131100168;
  public static int m3_dynamic_default_color_secondary_text = 2131100169;
  public static int m3_dynamic_highlighted_text = 2131100170;
  public static int m3_dynamic_hint_foreground = 2131100171;
  public static int m3_dynamic_primary_text_disable_only = 2131100172;
  public static int m3_efab_ripple_color_selector = 2131100173;
  public static int m3_elevated_chip_background_color = 2131100174;
  public static int m3_fab_efab_background_color_selector = 2131100175;
  public static int m3_fab_efab_foreground_color_selector = 2131100176;
  public static int m3_fab_ripple_color_selector = 2131100177;
  public static int m3_filled_icon_button_container_color_selector = 2131100178;
  public static int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 2131100179;
  public static int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 2131100180;
  public static int m3_highlighted_text = 2131100181;
  public static int m3_hint_foreground = 2131100182;
  public static int m3_icon_button_icon_color_selector = 2131100183;
  public static int m3_list_highlight = 2131100184;
  public static int m3_list_item_background_color_selector = 2131100185;
  public static int m3_list_item_checkbox_button_tint_selector = 2131100186;
  public static int m3_list_item_label_text_color_selector = 2131100187;
  public static int m3_list_item_leading_icon_color_selector = 2131100188;
  public static int m3_list_item_overline_color_selector = 2131100189;
  public static int m3_list_item_radio_button_tint_selector = 2131100190;
  public static int m3_list_item_ripple_color_selector = 2131100191;
  public static int m3_list_item_supporting_text_color_selector = 2131100192;
  public static int m3_list_item_switch_track_tint_selector = 2131100193;
  public static int m3_list_item_trailing_icon_color_selector = 2131100194;
  public static int m3_list_item_trailing_supporting_text_color_selector = 2131100195;
  public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131100196;
  public static int m3_navigation_bar_item_with_indicator_label_tint = 2131100197;
  public static int m3_navigation_bar_ripple_color_selector = 2131100198;
  public static int m3_navigation_item_background_color = 2131100199;
  public static int m3_navigation_item_icon_tint = 2131100200;
  public static int m3_navigation_item_ripple_color = 2131100201;
  public static int m3_navigation_item_text_color = 2131100202;
  public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131100203;
  public static int m3_navigation_rail_item_with_indicator_label_tint = 2131100204;
  public static int m3_navigation_rail_ripple_color_selector = 2131100205;
  public static int m3_popupmenu_overlay_color = 2131100206;
  public static int m3_primary_text_disable_only = 2131100207;
  public static int m3_radiobutton_button_tint = 2131100208;
  public static int m3_radiobutton_ripple_tint = 2131100209;
  public static int m3_ref_palette_black = 2131100210;
  /**
   * Numeric suffixes sort as text: blue0 at 2131100211, blue10, blue100 at 2131100213, then blue20
   * at 2131100214. So blue100 holds a smaller number than blue20, and code that maps a suffix to a
   * value cannot assume the values follow the suffix.
   */
  public static int m3_ref_palette_blue0 = 2131100211;
  public static int m3_ref_palette_blue10 = 2131100212;
  public static int m3_ref_palette_blue100 = 2131100213;
  public static int m3_ref_palette_blue20 = 2131100214;
  public static int m3_ref_palette_blue30 = 2131100215;
  public static int m3_ref_palette_blue40 = 2131100216;
  public static int m3_ref_palette_blue50 = 2131100217;
  public static int m3_ref_palette_blue60 = 2131100218;
  public static int m3_ref_palette_blue70 = 2131100219;
  public static int m3_ref_palette_blue80 = 2131100220;
  public static int m3_ref_palette_blue90 = 2131100221;
  public static int m3_ref_palette_blue95 = 2131100222;
  public static int m3_ref_palette_blue98 = 2131100223;
  /**
   * blue_variant0 follows blue98 because 9 (code 57) is below the underscore (code 95). Both blue
   * runs are 13 fields long, so each blue_variantN is blueN + 13: 2131100211 + 13 = 2131100224.
   */
  public static int m3_ref_palette_blue_variant0 = 2131100224;
  public static int m3_ref_palette_blue_variant10 = 2131100225;
  public static int m3_ref_palette_blue_variant100 = 2131100226;
  public static int m3_ref_palette_blue_variant20 = 2131100227;
  public static int m3_ref_palette_blue_variant30 = 2131100228;
  public static int m3_ref_palette_blue_variant40 = 2131100229;
  public static int m3_ref_palette_blue_variant50 = 2131100230;
  public static int m3_ref_palette_blue_variant60 = 2131100231;
  public static int m3_ref_palette_blue_variant70 = 2131100232;
  public static int m3_ref_palette_blue_variant80 = 2131100233;
  public static int m3_ref_palette_blue_variant90 = 2131100234;
  public static int m3_ref_palette_blue_variant95 = 2131100235;
  public static int m3_ref_palette_blue_variant98 = 2131100236;
  public static int m3_ref_palette_cyan0 = 2131100237;
  public static int m3_ref_palette_cyan10 = 2131100238;
  public static int m3_ref_palette_cyan100 = 2131100239;
  public static int m3_ref_palette_cyan20 = 2131100240;
  public static int m3_ref_palette_cyan30 = 2131100241;
  public static int m3_ref_palette_cyan40 = 2131100242;
  public static int m3_ref_palette_cyan50 = 2131100243;
  public static int m3_ref_palette_cyan60 = 2131100244;
  public static int m3_ref_palette_cyan70 = 2131100245;
  public static int m3_ref_palette_cyan80 = 2131100246;
  public static int m3_ref_palette_cyan90 = 2131100247;
  public static int m3_ref_palette_cyan95 = 2131100248;
  public static int m3_ref_palette_cyan98 = 2131100249;
  /**
   * The dynamic_neutral run has 24 fields, 2131100250 to 2131100273. Its extra suffixes land by
   * text order: neutral4 sits between neutral30 and neutral40, and neutral6 between neutral50 and
   * neutral60.
   */
  public static int m3_ref_palette_dynamic_neutral0 = 2131100250;
  public static int m3_ref_palette_dynamic_neutral10 = 2131100251;
  public static int m3_ref_palette_dynamic_neutral100 = 2131100252;
  public static int m3_ref_palette_dynamic_neutral12 = 2131100253;
  public static int m3_ref_palette_dynamic_neutral17 = 2131100254;
  public static int m3_ref_palette_dynamic_neutral20 = 2131100255;
  public static int m3_ref_palette_dynamic_neutral22 = 2131100256;
  public static int m3_ref_palette_dynamic_neutral24 = 2131100257;
  public static int m3_ref_palette_dynamic_neutral30 = 2131100258;
  public static int m3_ref_palette_dynamic_neutral4 = 2131100259;
  public static int m3_ref_palette_dynamic_neutral40 = 2131100260;
  public static int m3_ref_palette_dynamic_neutral50 = 2131100261;
  public static int m3_ref_palette_dynamic_neutral6 = 2131100262;
  public static int m3_ref_palette_dynamic_neutral60 = 2131100263;
  public static int m3_ref_palette_dynamic_neutral70 = 2131100264;
  public static int m3_ref_palette_dynamic_neutral80 = 2131100265;
  public static int m3_ref_palette_dynamic_neutral87 = 2131100266;
  public static int m3_ref_palette_dynamic_neutral90 = 2131100267;
  public static int m3_ref_palette_dynamic_neutral92 = 2131100268;
  public static int m3_ref_palette_dynamic_neutral94 = 2131100269;
  public static int m3_ref_palette_dynamic_neutral95 = 2131100270;
  public static int m3_ref_palette_dynamic_neutral96 = 2131100271;
  public static int m3_ref_palette_dynamic_neutral98 = 2131100272;
  public static int m3_ref_palette_dynamic_neutral99 = 2131100273;
  /**
   * The dynamic_neutral_variant run uses the same 24 suffixes in the same order. So each name is
   * its dynamic_neutral match plus 24: 2131100250 + 24 = 2131100274, and 2131100273 + 24 =
   * 2131100297 for 99.
   */
  public static int m3_ref_palette_dynamic_neutral_variant0 = 2131100274;
  public static int m3_ref_palette_dynamic_neutral_variant10 = 2131100275;
  public static int m3_ref_palette_dynamic_neutral_variant100 = 2131100276;
  public static int m3_ref_palette_dynamic_neutral_variant12 = 2131100277;
  public static int m3_ref_palette_dynamic_neutral_variant17 = 2131100278;
  public static int m3_ref_palette_dynamic_neutral_variant20 = 2131100279;
  public static int m3_ref_palette_dynamic_neutral_variant22 = 2131100280;
  public static int m3_ref_palette_dynamic_neutral_variant24 = 2131100281;
  public static int m3_ref_palette_dynamic_neutral_variant30 = 2131100282;
  public static int m3_ref_palette_dynamic_neutral_variant4 = 2131100283;
  public static int m3_ref_palette_dynamic_neutral_variant40 = 2131100284;
  public static int m3_ref_palette_dynamic_neutral_variant50 = 2131100285;
  public static int m3_ref_palette_dynamic_neutral_variant6 = 2131100286;
  public static int m3_ref_palette_dynamic_neutral_variant60 = 2131100287;
  public static int m3_ref_palette_dynamic_neutral_variant70 = 2131100288;
  public static int m3_ref_palette_dynamic_neutral_variant80 = 2131100289;
  public static int m3_ref_palette_dynamic_neutral_variant87 = 2131100290;
  public static int m3_ref_palette_dynamic_neutral_variant90 = 2131100291;
  public static int m3_ref_palette_dynamic_neutral_variant92 = 2131100292;
  public static int m3_ref_palette_dynamic_neutral_variant94 = 2131100293;
  public static int m3_ref_palette_dynamic_neutral_variant95 = 2131100294;
  public static int m3_ref_palette_dynamic_neutral_variant96 = 2131100295;
  public static int m3_ref_palette_dynamic_neutral_variant98 = 2131100296;
  public static int m3_ref_palette_dynamic_neutral_variant99 = 2131100297;
  /**
   * The dynamic primary, secondary and tertiary runs have 14 fields each, suffixes 0 to 99. The
   * same suffix therefore steps by 14 from run to run: primary0 2131100298, secondary0 2131100312,
   * tertiary0 2131100326.
   */
  public static int m3_ref_palette_dynamic_primary0 = 2131100298;
  public static int m3_ref_palette_dynamic_primary10 = 2131100299;
  public static int m3_ref_palette_dynamic_primary100 = 2131100300;
  public static int m3_ref_palette_dynamic_primary20 = 2131100301;
  public static int m3_ref_palette_dynamic_primary30 = 2131100302;
  public static int m3_ref_palette_dynamic_primary40 = 2131100303;
  public static int m3_ref_palette_dynamic_primary50 = 2131100304;
  public static int m3_ref_palette_dynamic_primary60 = 2131100305;
  public static int m3_ref_palette_dynamic_primary70 = 2131100306;
  public static int m3_ref_palette_dynamic_primary80 = 2131100307;
  public static int m3_ref_palette_dynamic_primary90 = 2131100308;
  public static int m3_ref_palette_dynamic_primary95 = 2131100309;
  public static int m3_ref_palette_dynamic_primary98 = 2131100310;
  public static int m3_ref_palette_dynamic_primary99 = 2131100311;
  public static int m3_ref_palette_dynamic_secondary0 = 2131100312;
  public static int m3_ref_palette_dynamic_secondary10 = 2131100313;
  public static int m3_ref_palette_dynamic_secondary100 = 2131100314;
  public static int m3_ref_palette_dynamic_secondary20 = 2131100315;
  public static int m3_ref_palette_dynamic_secondary30 = 2131100316;
  public static int m3_ref_palette_dynamic_secondary40 = 2131100317;
  public static int m3_ref_palette_dynamic_secondary50 = 2131100318;
  public static int m3_ref_palette_dynamic_secondary60 = 2131100319;
  public static int m3_ref_palette_dynamic_secondary70 = 2131100320;
  public static int m3_ref_palette_dynamic_secondary80 = 2131100321;
  public static int m3_ref_palette_dynamic_secondary90 = 2131100322;
  public static int m3_ref_palette_dynamic_secondary95 = 2131100323;
  public static int m3_ref_palette_dynamic_secondary98 = 2131100324;
  public static int m3_ref_palette_dynamic_secondary99 = 2131100325;
  public static int m3_ref_palette_dynamic_tertiary0 = 2131100326;
  public static int m3_ref_palette_dynamic_tertiary10 = 2131100327;
  public static int m3_ref_palette_dynamic_tertiary100 = 2131100328;
  public static int m3_ref_palette_dynamic_tertiary20 = 2131100329;
  public static int m3_ref_palette_dynamic_tertiary30 = 2131100330;
  public static int m3_ref_palette_dynamic_tertiary40 = 2131100331;
  public static int m3_ref_palette_dynamic_tertiary50 = 2131100332;
  public static int m3_ref_palette_dynamic_tertiary60 = 2131100333;
  public static int m3_ref_palette_dynamic_tertiary70 = 2131100334;
  public static int m3_ref_palette_dynamic_tertiary80 = 2131100335;
  public static int m3_ref_palette_dynamic_tertiary90 = 2131100336;
  public static int m3_ref_palette_dynamic_tertiary95 = 2131100337;
  public static int m3_ref_palette_dynamic_tertiary98 = 2131100338;
  public static int m3_ref_palette_dynamic_tertiary99 = 2131100339;
  /**
   * The error run has 14 fields, ending at error99 at 2131100353. The green run after it has only
   * 13 because it has no 99 entry, so asking for green99 by name finds no field.
   */
  public static int m3_ref_palette_error0 = 2131100340;
  public static int m3_ref_palette_error10 = 2131100341;
  public static int m3_ref_palette_error100 = 2131100342;
  public static int m3_ref_palette_error20 = 2131100343;
  public static int m3_ref_palette_error30 = 2131100344;
  public static int m3_ref_palette_error40 = 2131100345;
  public static int m3_ref_palette_error50 = 2131100346;
  public static int m3_ref_palette_error60 = 2131100347;
  public static int m3_ref_palette_error70 = 2131100348;
  public static int m3_ref_palette_error80 = 2131100349;
  public static int m3_ref_palette_error90 = 2131100350;
  public static int m3_ref_palette_error95 = 2131100351;
  public static int m3_ref_palette_error98 = 2131100352;
  public static int m3_ref_palette_error99 = 2131100353;
  public static int m3_ref_palette_green0 = 2131100354;
  public static int m3_ref_palette_green10 = 2131100355;
  public static int m3_ref_palette_green100 = 2131100356;
  public static int m3_ref_palette_green20 = 2131100357;
  public static int m3_ref_palette_green30 = 2131100358;
  public static int m3_ref_palette_green40 = 2131100359;
  public static int m3_ref_palette_green50 = 2131100360;
  public static int m3_ref_palette_green60 = 2131100361;
  public static int m3_ref_palette_green70 = 2131100362;
  public static int m3_ref_palette_green80 = 2131100363;
  public static int m3_ref_palette_green90 = 2131100364;
  public static int m3_ref_palette_green95 = 2131100365;
  public static int m3_ref_palette_green98 = 2131100366;
  /**
   * The grey and grey_variant runs have 13 fields each, 2131100367 to 2131100392. So grey_variantN
   * is greyN + 13, as with the blue pair.
   */
  public static int m3_ref_palette_grey0 = 2131100367;
  public static int m3_ref_palette_grey10 = 2131100368;
  public static int m3_ref_palette_grey100 = 2131100369;
  public static int m3_ref_palette_grey20 = 2131100370;
  public static int m3_ref_palette_grey30 = 2131100371;
  public static int m3_ref_palette_grey40 = 2131100372;
  public static int m3_ref_palette_grey50 = 2131100373;
  public static int m3_ref_palette_grey60 = 2131100374;
  public static int m3_ref_palette_grey70 = 2131100375;
  public static int m3_ref_palette_grey80 = 2131100376;
  public static int m3_ref_palette_grey90 = 2131100377;
  public static int m3_ref_palette_grey95 = 2131100378;
  public static int m3_ref_palette_grey98 = 2131100379;
  public static int m3_ref_palette_grey_variant0 = 2131100380;
  public static int m3_ref_palette_grey_variant10 = 2131100381;
  public static int m3_ref_palette_grey_variant100 = 2131100382;
  public static int m3_ref_palette_grey_variant20 = 2131100383;
  public static int m3_ref_palette_grey_variant30 = 2131100384;
  public static int m3_ref_palette_grey_variant40 = 2131100385;
  public static int m3_ref_palette_grey_variant50 = 2131100386;
  public static int m3_ref_palette_grey_variant60 = 2131100387;
  public static int m3_ref_palette_grey_variant70 = 2131100388;
  public static int m3_ref_palette_grey_variant80 = 2131100389;
  public static int m3_ref_palette_grey_variant90 = 2131100390;
  public static int m3_ref_palette_grey_variant95 = 2131100391;
  public static int m3_ref_palette_grey_variant98 = 2131100392;
  /**
   * The non-dynamic neutral run repeats the 24 dynamic suffixes, 2131100393 to 2131100416. Each
   * neutralN is therefore its dynamic_neutralN plus 143: 2131100250 + 143 = 2131100393.
   */
  public static int m3_ref_palette_neutral0 = 2131100393;
  public static int m3_ref_palette_neutral10 = 2131100394;
  public static int m3_ref_palette_neutral100 = 2131100395;
  public static int m3_ref_palette_neutral12 = 2131100396;
  public static int m3_ref_palette_neutral17 = 2131100397;
  public static int m3_ref_palette_neutral20 = 2131100398;
  public static int m3_ref_palette_neutral22 = 2131100399;
  public static int m3_ref_palette_neutral24 = 2131100400;
  public static int m3_ref_palette_neutral30 = 2131100401;
  public static int m3_ref_palette_neutral4 = 2131100402;
  public static int m3_ref_palette_neutral40 = 2131100403;
  public static int m3_ref_palette_neutral50 = 2131100404;
  public static int m3_ref_palette_neutral6 = 2131100405;
  public static int m3_ref_palette_neutral60 = 2131100406;
  public static int m3_ref_palette_neutral70 = 2131100407;
  public static int m3_ref_palette_neutral80 = 2131100408;
  public static int m3_ref_palette_neutral87 = 2131100409;
  public static int m3_ref_palette_neutral90 = 2131100410;
  public static int m3_ref_palette_neutral92 = 2131100411;
  public static int m3_ref_palette_neutral94 = 2131100412;
  public static int m3_ref_palette_neutral95 = 2131100413;
  public static int m3_ref_palette_neutral96 = 2131100414;
  public static int m3_ref_palette_neutral98 = 2131100415;
  public static int m3_ref_palette_neutral99 = 2131100416;
  /**
   * This neutral_variant run has only 14 fields, 2131100417 to 2131100430. Names such as
   * neutral_variant4 or neutral_variant12 exist only in the dynamic run, while neutral4 and
   * neutral12 exist in both neutral runs.
   */
  public static int m3_ref_palette_neutral_variant0 = 2131100417;
  public static int m3_ref_palette_neutral_variant10 = 2131100418;
  public static int m3_ref_palette_neutral_variant100 = 2131100419;
  public static int m3_ref_palette_neutral_variant20 = 2131100420;
  public static int m3_ref_palette_neutral_variant30 = 2131100421;
  public static int m3_ref_palette_neutral_variant40 = 2131100422;
  public static int m3_ref_palette_neutral_variant50 = 2131100423;
  public static int m3_ref_palette_neutral_variant60 = 2131100424;
  public static int m3_ref_palette_neutral_variant70 = 2131100425;
  public static int m3_ref_palette_neutral_variant80 = 2131100426;
  public static int m3_ref_palette_neutral_variant90 = 2131100427;
  public static int m3_ref_palette_neutral_variant95 = 2131100428;
  public static int m3_ref_palette_neutral_variant98 = 2131100429;
  public static int m3_ref_palette_neutral_variant99 = 2131100430;
  /**
   * The orange, pink, purple and red runs have 13 fields each, with no 99 suffix. The primary,
   * secondary and tertiary runs have 14, so the step between two runs depends on which two are
   * compared.
   */
  public static int m3_ref_palette_orange0 = 2131100431;
  public static int m3_ref_palette_orange10 = 2131100432;
  public static int m3_ref_palette_orange100 = 2131100433;
  public static int m3_ref_palette_orange20 = 2131100434;
  public static int m3_ref_palette_orange30 = 2131100435;
  public static int m3_ref_palette_orange40 = 2131100436;
  public static int m3_ref_palette_orange50 = 2131100437;
  public static int m3_ref_palette_orange60 = 2131100438;
  public static int m3_ref_palette_orange70 = 2131100439;
  public static int m3_ref_palette_orange80 = 2131100440;
  public static int m3_ref_palette_orange90 = 2131100441;
  public static int m3_ref_palette_orange95 = 2131100442;
  public static int m3_ref_palette_orange98 = 2131100443;
  public static int m3_ref_palette_pink0 = 2131100444;
  public static int m3_ref_palette_pink10 = 2131100445;
  public static int m3_ref_palette_pink100 = 2131100446;
  public static int m3_ref_palette_pink20 = 2131100447;
  public static int m3_ref_palette_pink30 = 2131100448;
  public static int m3_ref_palette_pink40 = 2131100449;
  public static int m3_ref_palette_pink50 = 2131100450;
  public static int m3_ref_palette_pink60 = 2131100451;
  public static int m3_ref_palette_pink70 = 2131100452;
  public static int m3_ref_palette_pink80 = 2131100453;
  public static int m3_ref_palette_pink90 = 2131100454;
  public static int m3_ref_palette_pink95 = 2131100455;
  public static int m3_ref_palette_pink98 = 2131100456;
  public static int m3_ref_palette_primary0 = 2131100457;
  public static int m3_ref_palette_primary10 = 2131100458;
  public static int m3_ref_palette_primary100 = 2131100459;
  public static int m3_ref_palette_primary20 = 2131100460;
  public static int m3_ref_palette_primary30 = 2131100461;
  public static int m3_ref_palette_primary40 = 2131100462;
  public static int m3_ref_palette_primary50 = 2131100463;
  public static int m3_ref_palette_primary60 = 2131100464;
  public static int m3_ref_palette_primary70 = 2131100465;
  public static int m3_ref_palette_primary80 = 2131100466;
  public static int m3_ref_palette_primary90 = 2131100467;
  public static int m3_ref_palette_primary95 = 2131100468;
  public static int m3_ref_palette_primary98 = 2131100469;
  public static int m3_ref_palette_primary99 = 2131100470;
  public static int m3_ref_palette_purple0 = 2131100471;
  public static int m3_ref_palette_purple10 = 2131100472;
  public static int m3_ref_palette_purple100 = 2131100473;
  public static int m3_ref_palette_purple20 = 2131100474;
  public static int m3_ref_palette_purple30 = 2131100475;
  public static int m3_ref_palette_purple40 = 2131100476;
  public static int m3_ref_palette_purple50 = 2131100477;
  public static int m3_ref_palette_purple60 = 2131100478;
  public static int m3_ref_palette_purple70 = 2131100479;
  public static int m3_ref_palette_purple80 = 2131100480;
  public static int m3_ref_palette_purple90 = 2131100481;
  public static int m3_ref_palette_purple95 = 2131100482;
  public static int m3_ref_palette_purple98 = 2131100483;
  public static int m3_ref_palette_red0 = 2131100484;
  public static int m3_ref_palette_red10 = 2131100485;
  public static int m3_ref_palette_red100 = 2131100486;
  public static int m3_ref_palette_red20 = 2131100487;
  public static int m3_ref_palette_red30 = 2131100488;
  public static int m3_ref_palette_red40 = 2131100489;
  public static int m3_ref_palette_red50 = 2131100490;
  public static int m3_ref_palette_red60 = 2131100491;
  public static int m3_ref_palette_red70 = 2131100492;
  public static int m3_ref_palette_red80 = 2131100493;
  public static int m3_ref_palette_red90 = 2131100494;
  public static int m3_ref_palette_red95 = 2131100495;
  public static int m3_ref_palette_red98 = 2131100496;
  public static int m3_ref_palette_secondary0 = 2131100497;
  public static int m3_ref_palette_secondary10 = 2131100498;
  public static int m3_ref_palette_secondary100 = 2131100499;
  public static int m3_ref_palette_secondary20 = 2131100500;
  public static int m3_ref_palette_secondary30 = 2131100501;
  public static int m3_ref_palette_secondary40 = 2131100502;
  public static int m3_ref_palette_secondary50 = 2131100503;
  public static int m3_ref_palette_secondary60 = 2131100504;
  public static int m3_ref_palette_secondary70 = 2131100505;
  public static int m3_ref_palette_secondary80 = 2131100506;
  public static int m3_ref_palette_secondary90 = 2131100507;
  public static int m3_ref_palette_secondary95 = 2131100508;
  public static int m3_ref_palette_secondary98 = 2131100509;
  public static int m3_ref_palette_secondary99 = 2131100510;
  public static int m3_ref_palette_tertiary0 = 2131100511;
  public static int m3_ref_palette_tertiary10 = 2131100512;
  public static int m3_ref_palette_tertiary100 = 2131100513;
  public static int m3_ref_palette_tertiary20 = 2131100514;
  public static int m3_ref_palette_tertiary30 = 2131100515;
  public static int m3_ref_palette_tertiary40 = 2131100516;
  public static int m3_ref_palette_tertiary50 = 2131100517;
  public static int m3_ref_palette_tertiary60 = 2131100518;
  public static int m3_ref_palette_tertiary70 = 2131100519;
  public static int m3_ref_palette_tertiary80 = 2131100520;
  public static int m3_ref_palette_tertiary90 = 2131100521;
  public static int m3_ref_palette_tertiary95 = 2131100522;
  public static int m3_ref_palette_tertiary98 = 2131100523;
  public static int m3_ref_palette_tertiary99 = 2131100524;
  /**
   * m3_ref_palette_white sorts between tertiary99 and yellow0 because t is below w and w is below
   * y. It takes one number, 2131100525, between those two runs.
   */
  public static int m3_ref_palette_white = 2131100525;
  public static int m3_ref_palette_yellow0 = 2131100526;
  public static int m3_ref_palette_yellow10 = 2131100527;
  public static int m3_ref_palette_yellow100 = 2131100528;
  public static int m3_ref_palette_yellow20 = 2131100529;
  public static int m3_ref_palette_yellow30 = 2131100530;
  public static int m3_ref_palette_yellow40 = 2131100531;
  public static int m3_ref_palette_yellow50 = 2131100532;
  public static int m3_ref_palette_yellow60 = 2131100533;
  public static int m3_ref_palette_yellow70 = 2131100534;
  public static int m3_ref_palette_yellow80 = 2131100535;
  public static int m3_ref_palette_yellow90 = 2131100536;
  public static int m3_ref_palette_yellow95 = 2131100537;
  public static int m3_ref_palette_yellow98 = 2131100538;
  public static int m3_segmented_list_item_background_color_selector = 2131100539;
  public static int m3_selection_control_ripple_color_selector = 2131100540;
  public static int m3_simple_item_ripple_color = 2131100541;
  public static int m3_slider_active_tick_marks_color = 2131100542;
  public static int m3_slider_active_track_color = 2131100543;
  public static int m3_slider_active_track_color_legacy = 2131100544;
  public static int m3_slider_halo_color_legacy = 2131100545;
  public static int m3_slider_inactive_tick_marks_color = 2131100546;
  public static int m3_slider_inactive_track_color = 2131100547;
  public static int m3_slider_inactive_track_color_legacy = 2131100548;
  public static int m3_slider_thumb_color = 2131100549;
  public static int m3_slider_thumb_color_legacy = 2131100550;
  public static int m3_standard_toolbar_button_text_color_selector = 2131100551;
  public static int m3_standard_toolbar_icon_button_container_color_selector = 2131100552;
  public static int m3_standard_toolbar_icon_button_icon_color_selector = 2131100553;
  public static int m3_standard_toolbar_icon_button_ripple_color_selector = 2131100554;
  public static int m3_switch_thumb_tint = 2131100555;
  public static int m3_switch_track_tint = 2131100556;
  /**
   * The m3_sys_color_ names split into dark, dynamic_dark, dynamic_light, two fixed runs and
   * light. Each of the four dark and light runs has 34 fields in the same suffix order:
   * dark_background 2131100557, dynamic_dark 2131100591 (+34), dynamic_light 2131100625 (+68),
   * light 2131100671 (+114).
   */
  public static int m3_sys_color_dark_background = 2131100557;
  public static int m3_sys_color_dark_error = 2131100558;
  public static int m3_sys_color_dark_error_container = 2131100559;
  public static int m3_sys_color_dark_inverse_on_surface = 2131100560;
  public static int m3_sys_color_dark_inverse_primary = 2131100561;
  public static int m3_sys_color_dark_inverse_surface = 2131100562;
  public static int m3_sys_color_dark_on_background = 2131100563;
  public static int m3_sys_color_dark_on_error = 2131100564;
  public static int m3_sys_color_dark_on_error_container = 2131100565;
  public static int m3_sys_color_dark_on_primary = 2131100566;
  public static int m3_sys_color_dark_on_primary_container = 2131100567;
  public static int m3_sys_color_dark_on_secondary = 2131100568;
  public static int m3_sys_color_dark_on_secondary_container = 2131100569;
  public static int m3_sys_color_dark_on_surface = 2131100570;
  public static int m3_sys_color_dark_on_surface_variant = 2131100571;
  public static int m3_sys_color_dark_on_tertiary = 2131100572;
  public static int m3_sys_color_dark_on_tertiary_container = 2131100573;
  public static int m3_sys_color_dark_outline = 2131100574;
  public static int m3_sys_color_dark_outline_variant = 2131100575;
  public static int m3_sys_color_dark_primary = 2131100576;
  public static int m3_sys_color_dark_primary_container = 2131100577;
  public static int m3_sys_color_dark_secondary = 2131100578;
  public static int m3_sys_color_dark_secondary_container = 2131100579;
  public static int m3_sys_color_dark_surface = 2131100580;
  public static int m3_sys_color_dark_surface_bright = 2131100581;
  public static int m3_sys_color_dark_surface_container = 2131100582;
  public static int m3_sys_color_dark_surface_container_high = 2131100583;
  public static int m3_sys_color_dark_surface_container_highest = 2131100584;
  public static int m3_sys_color_dark_surface_container_low = 2131100585;
  public static int m3_sys_color_dark_surface_container_lowest = 2131100586;
  public static int m3_sys_color_dark_surface_dim = 2131100587;
  public static int m3_sys_color_dark_surface_variant = 2131100588;
  public static int m3_sys_color_dark_tertiary = 2131100589;
  public static int m3_sys_color_dark_tertiary_container = 2131100590;
  public static int m3_sys_color_dynamic_dark_background = 2131100591;
  public static int m3_sys_color_dynamic_dark_error = 2131100592;
  public static int m3_sys_color_dynamic_dark_error_container = 2131100593;
  public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100594;
  public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100595;
  public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100596;
  public static int m3_sys_color_dynamic_dark_on_background = 2131100597;
  public static int m3_sys_color_dynamic_dark_on_error = 2131100598;
  public static int m3_sys_color_dynamic_dark_on_error_container = 2131100599;
  public static int m3_sys_color_dynamic_dark_on_primary = 2131100600;
  public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100601;
  public static int m3_sys_color_dynamic_dark_on_secondary = 2131100602;
  public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100603;
  public static int m3_sys_color_dynamic_dark_on_surface = 2131100604;
  public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100605;
  public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100606;
  public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100607;
  public static int m3_sys_color_dynamic_dark_outline = 2131100608;
  public static int m3_sys_color_dynamic_dark_outline_variant = 2131100609;
  public static int m3_sys_color_dynamic_dark_primary = 2131100610;
  public static int m3_sys_color_dynamic_dark_primary_container = 2131100611;
  public static int m3_sys_color_dynamic_dark_secondary = 2131100612;
  public static int m3_sys_color_dynamic_dark_secondary_container = 2131100613;
  public static int m3_sys_color_dynamic_dark_surface = 2131100614;
  public static int m3_sys_color_dynamic_dark_surface_bright = 2131100615;
  public static int m3_sys_color_dynamic_dark_surface_container = 2131100616;
  public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100617;
  public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100618;
  public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100619;
  public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100620;
  public static int m3_sys_color_dynamic_dark_surface_dim = 2131100621;
  public static int m3_sys_color_dynamic_dark_surface_variant = 2131100622;
  public static int m3_sys_color_dynamic_dark_tertiary = 2131100623;
  public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100624;
  public static int m3_sys_color_dynamic_light_background = 2131100625;
  public static int m3_sys_color_dynamic_light_error = 2131100626;
  public static int m3_sys_color_dynamic_light_error_container = 2131100627;
  public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100628;
  public static int m3_sys_color_dynamic_light_inverse_primary = 2131100629;
  public static int m3_sys_color_dynamic_light_inverse_surface = 2131100630;
  public static int m3_sys_color_dynamic_light_on_background = 2131100631;
  public static int m3_sys_color_dynamic_light_on_error = 2131100632;
  public static int m3_sys_color_dynamic_light_on_error_container = 2131100633;
  public static int m3_sys_color_dynamic_light_on_primary = 2131100634;
  public static int m3_sys_color_dynamic_light_on_primary_container = 2131100635;
  public static int m3_sys_color_dynamic_light_on_secondary = 2131100636;
  public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100637;
  public static int m3_sys_color_dynamic_light_on_surface = 2131100638;
  public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100639;
  public static int m3_sys_color_dynamic_light_on_tertiary = 2131100640;
  public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100641;
  public static int m3_sys_color_dynamic_light_outline = 2131100642;
  public static int m3_sys_color_dynamic_light_outline_variant = 2131100643;
  public static int m3_sys_color_dynamic_light_primary = 2131100644;
  public static int m3_sys_color_dynamic_light_primary_container = 2131100645;
  public static int m3_sys_color_dynamic_light_secondary = 2131100646;
  public static int m3_sys_color_dynamic_light_secondary_container = 2131100647;
  public static int m3_sys_color_dynamic_light_surface = 2131100648;
  public static int m3_sys_color_dynamic_light_surface_bright = 2131100649;
  public static int m3_sys_color_dynamic_light_surface_container = 2131100650;
  public static int m3_sys_color_dynamic_light_surface_container_high = 2131100651;
  public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100652;
  public static int m3_sys_color_dynamic_light_surface_container_low = 2131100653;
  public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100654;
  public static int m3_sys_color_dynamic_light_surface_dim = 2131100655;
  public static int m3_sys_color_dynamic_light_surface_variant = 2131100656;
  public static int m3_sys_color_dynamic_light_tertiary = 2131100657;
  public static int m3_sys_color_dynamic_light_tertiary_container = 2131100658;
  /**
   * The twelve m3_sys_color_dynamic_ fixed names hold 2131100659 to 2131100670. They sort after
   * dynamic_light_ because o and p are above l. The plain fixed run repeats them 46 higher:
   * 2131100659 + 46 = 2131100705.
   */
  public static int m3_sys_color_dynamic_on_primary_fixed = 2131100659;
  public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100660;
  public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100661;
  public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100662;
  public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100663;
  public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100664;
  public static int m3_sys_color_dynamic_primary_fixed = 2131100665;
  public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100666;
  public static int m3_sys_color_dynamic_secondary_fixed = 2131100667;
  public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100668;
  public static int m3_sys_color_dynamic_tertiary_fixed = 2131100669;
  public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100670;
  public static int m3_sys_color_light_background = 2131100671;
  public static int m3_sys_color_light_error = 2131100672;
  public static int m3_sys_color_light_error_container = 2131100673;
  public static int m3_sys_color_light_inverse_on_surface = 2131100674;
  public static int m3_sys_color_light_inverse_primary = 2131100675;
  public static int m3_sys_color_light_inverse_surface = 2131100676;
  public static int m3_sys_color_light_on_background = 2131100677;
  public static int m3_sys_color_light_on_error = 2131100678;
  public static int m3_sys_color_light_on_error_container = 2131100679;
  public static int m3_sys_color_light_on_primary = 2131100680;
  public static int m3_sys_color_light_on_primary_container = 2131100681;
  public static int m3_sys_color_light_on_secondary = 2131100682;
  public static int m3_sys_color_light_on_secondary_container = 2131100683;
  public static int m3_sys_color_light_on_surface = 2131100684;
  public static int m3_sys_color_light_on_surface_variant = 2131100685;
  public static int m3_sys_color_light_on_tertiary = 2131100686;
  public static int m3_sys_color_light_on_tertiary_container = 2131100687;
  public static int m3_sys_color_light_outline = 2131100688;
  public static int m3_sys_color_light_outline_variant = 2131100689;
  public static int m3_sys_color_light_primary = 2131100690;
  public static int m3_sys_color_light_primary_container = 2131100691;
  public static int m3_sys_color_light_secondary = 2131100692;
  public static int m3_sys_color_light_secondary_container = 2131100693;
  public static int m3_sys_color_light_surface = 2131100694;
  public static int m3_sys_color_light_surface_bright = 2131100695;
  public static int m3_sys_color_light_surface_container = 2131100696;
  public static int m3_sys_color_light_surface_container_high = 2131100697;
  public static int m3_sys_color_light_surface_container_highest = 2131100698;
  public static int m3_sys_color_light_surface_container_low = 2131100699;
  public static int m3_sys_color_light_surface_container_lowest = 2131100700;
  public static int m3_sys_color_light_surface_dim = 2131100701;
  public static int m3_sys_color_light_surface_variant = 2131100702;
  public static int m3_sys_color_light_tertiary = 2131100703;
  public static int m3_sys_color_light_tertiary_container = 2131100704;
  /**
   * The first of the twelve plain fixed names, which come after the light run at 2131100704
   * because o is above l. The last, m3_sys_color_tertiary_fixed_dim, holds 2131100716.
   */
  public static int m3_sys_color_on_primary_fixed = 2131100705;
  public static int m3_sys_color_on_primary_fixed_variant = 2131100706;
  public static int m3_sys_color_on_secondary_fixed = 2131100707;
  public static int m3_sys_color_on_secondary_fixed_variant = 2131100708;
  public static int m3_sys_color_on_tertiary_fixed = 2131100709;
  public static int m3_sys_color_on_tertiary_fixed_variant = 2131100710;
  public static int m3_sys_color_primary_fixed = 2131100711;
  public static int m3_sys_color_primary_fixed_dim = 2131100712;
  public static int m3_sys_color_secondary_fixed = 2131100713;
  public static int m3_sys_color_secondary_fixed_dim = 2131100714;
  public static int m3_sys_color_tertiary_fixed = 2131100715;
  public static int m3_sys_color_tertiary_fixed_dim = 2131100716;
  /**
   * The tab, text button, text field, time picker and toolbar names that follow keep the same
   * one-step rise, 2131100717 to 2131100745, with no break.
   */
  public static int m3_tabs_icon_color = 2131100717;
  public static int m3_tabs_icon_color_secondary = 2131100718;
  public static int m3_tabs_ripple_color = 2131100719;
  public static int m3_tabs_ripple_color_secondary = 2131100720;
  public static int m3_tabs_text_color = 2131100721;
  public static int m3_tabs_text_color_secondary = 2131100722;
  public static int m3_text_button_background_color_selector = 2131100723;
  public static int m3_text_button_foreground_color_selector = 2131100724;
  public static int m3_text_button_ripple_color_selector = 2131100725;
  public static int m3_textfield_filled_background_color = 2131100726;
  public static int m3_textfield_indicator_text_color = 2131100727;
  public static int m3_textfield_input_text_color = 2131100728;
  public static int m3_textfield_label_color = 2131100729;
  public static int m3_textfield_stroke_color = 2131100730;
  public static int m3_timepicker_button_background_color = 2131100731;
  public static int m3_timepicker_button_ripple_color = 2131100732;
  public static int m3_timepicker_button_text_color = 2131100733;
  public static int m3_timepicker_clock_text_color = 2131100734;
  public static int m3_timepicker_display_background_color = 2131100735;
  public static int m3_timepicker_display_ripple_color = 2131100736;
  public static int m3_timepicker_display_text_color = 2131100737;
  public static int m3_timepicker_secondary_text_button_ripple_color = 2131100738;
  public static int m3_timepicker_secondary_text_button_text_color = 2131100739;
  public static int m3_timepicker_time_input_stroke_color = 2131100740;
  public static int m3_tonal_button_ripple_color_selector = 2131100741;
  public static int m3_vibrant_toolbar_button_text_color_selector = 2131100742;
  public static int m3_vibrant_toolbar_icon_button_container_color_selector = 2131100743;
  public static int m3_vibrant_toolbar_icon_button_icon_color_selector = 2131100744;
  public static int m3_vibrant_toolbar_icon_button_ripple_color_selector = 2131100745;
  /**
   * m3expressive_ names come after every m3_ name because the underscore (code 95) is below e
   * (code 101). The eight of them hold 2131100746 to 2131100753.
   */
  public static int m3expressive_bottom_nav_item_icon_tint = 2131100746;
  public static int m3expressive_bottom_nav_item_label_tint = 2131100747;
  public static int m3expressive_bottom_nav_item_ripple_tint = 2131100748;
  public static int m3expressive_button_outline_color_selector = 2131100749;
  public static int m3expressive_button_outlined_background_color_selector = 2131100750;
  public static int m3expressive_nav_rail_item_icon_tint = 2131100751;
  public static int m3expressive_nav_rail_item_label_tint = 2131100752;
  public static int m3expressive_nav_rail_item_ripple_tint = 2131100753;
  /**
   * After a break of four numbers (2131100754 to 2131100757), the numbering restarts at
   * 2131100758. It then runs without a break for 196 fields, through md3_tertiary_container at
   * 2131100953.
   */
  public static int material_blue_grey_800 = 2131100758;
  public static int material_blue_grey_900 = 2131100759;
  public static int material_blue_grey_950 = 2131100760;
  public static int material_cursor_color = 2131100761;
  public static int material_deep_teal_200 = 2131100762;
  public static int material_deep_teal_500 = 2131100763;
  public static int material_divider_color = 2131100764;
  /**
   * The four material_dynamic_color_dark_ names are each four below their light match: error
   * 2131100765 becomes 2131100769.
   */
  public static int material_dynamic_color_dark_error = 2131100765;
  public static int material_dynamic_color_dark_error_container = 2131100766;
  public static int material_dynamic_color_dark_on_error = 2131100767;
  public static int material_dynamic_color_dark_on_error_container = 2131100768;
  public static int material_dynamic_color_light_error = 2131100769;
  public static int material_dynamic_color_light_error_container = 2131100770;
  public static int material_dynamic_color_light_on_error = 2131100771;
  public static int material_dynamic_color_light_on_error_container = 2131100772;
  /**
   * Five 13-field runs follow: neutral, neutral_variant, primary, secondary and tertiary. Their 0
   * entries fall 13 apart: 2131100773, 2131100786, 2131100799, 2131100812, 2131100825.
   */
  public static int material_dynamic_neutral0 = 2131100773;
  public static int material_dynamic_neutral10 = 2131100774;
  public static int material_dynamic_neutral100 = 2131100775;
  public static int material_dynamic_neutral20 = 2131100776;
  public static int material_dynamic_neutral30 = 2131100777;
  public static int material_dynamic_neutral40 = 2131100778;
  public static int material_dynamic_neutral50 = 2131100779;
  public static int material_dynamic_neutral60 = 2131100780;
  public static int material_dynamic_neutral70 = 2131100781;
  public static int material_dynamic_neutral80 = 2131100782;
  public static int material_dynamic_neutral90 = 2131100783;
  public static int material_dynamic_neutral95 = 2131100784;
  public static int material_dynamic_neutral99 = 2131100785;
  public static int material_dynamic_neutral_variant0 = 2131100786;
  public static int material_dynamic_neutral_variant10 = 2131100787;
  public static int material_dynamic_neutral_variant100 = 2131100788;
  public static int material_dynamic_neutral_variant20 = 2131100789;
  public static int material_dynamic_neutral_variant30 = 2131100790;
  public static int material_dynamic_neutral_variant40 = 2131100791;
  public static int material_dynamic_neutral_variant50 = 2131100792;
  public static int material_dynamic_neutral_variant60 = 2131100793;
  public static int material_dynamic_neutral_variant70 = 2131100794;
  public static int material_dynamic_neutral_variant80 = 2131100795;
  public static int material_dynamic_neutral_variant90 = 2131100796;
  public static int material_dynamic_neutral_variant95 = 2131100797;
  public static int material_dynamic_neutral_variant99 = 2131100798;
  public static int material_dynamic_primary0 = 2131100799;
  public static int material_dynamic_primary10 = 2131100800;
  public static int material_dynamic_primary100 = 2131100801;
  public static int material_dynamic_primary20 = 2131100802;
  public static int material_dynamic_primary30 = 2131100803;
  public static int material_dynamic_primary40 = 2131100804;
  public static int material_dynamic_primary50 = 2131100805;
  public static int material_dynamic_primary60 = 2131100806;
  public static int material_dynamic_primary70 = 2131100807;
  public static int material_dynamic_primary80 = 2131100808;
  public static int material_dynamic_primary90 = 2131100809;
  public static int material_dynamic_primary95 = 2131100810;
  public static int material_dynamic_primary99 = 2131100811;
  public static int material_dynamic_secondary0 = 2131100812;
  public static int material_dynamic_secondary10 = 2131100813;
  public static int material_dynamic_secondary100 = 2131100814;
  public static int material_dynamic_secondary20 = 2131100815;
  public static int material_dynamic_secondary30 = 2131100816;
  public static int material_dynamic_secondary40 = 2131100817;
  public static int material_dynamic_secondary50 = 2131100818;
  public static int material_dynamic_secondary60 = 2131100819;
  public static int material_dynamic_secondary70 = 2131100820;
  public static int material_dynamic_secondary80 = 2131100821;
  public static int material_dynamic_secondary90 = 2131100822;
  public static int material_dynamic_secondary95 = 2131100823;
  public static int material_dynamic_secondary99 = 2131100824;
  public static int material_dynamic_tertiary0 = 2131100825;
  public static int material_dynamic_tertiary10 = 2131100826;
  public static int material_dynamic_tertiary100 = 2131100827;
  public static int material_dynamic_tertiary20 = 2131100828;
  public static int material_dynamic_tertiary30 = 2131100829;
  public static int material_dynamic_tertiary40 = 2131100830;
  public static int material_dynamic_tertiary50 = 2131100831;
  public static int material_dynamic_tertiary60 = 2131100832;
  public static int material_dynamic_tertiary70 = 2131100833;
  public static int material_dynamic_tertiary80 = 2131100834;
  public static int material_dynamic_tertiary90 = 2131100835;
  public static int material_dynamic_tertiary95 = 2131100836;
  public static int material_dynamic_tertiary99 = 2131100837;
  /**
   * Text order again: material_grey_50 at 2131100840 follows material_grey_300 because 5 is above
   * 3, and material_grey_850 sits between 800 and 900.
   */
  public static int material_grey_100 = 2131100838;
  public static int material_grey_300 = 2131100839;
  public static int material_grey_50 = 2131100840;
  public static int material_grey_600 = 2131100841;
  public static int material_grey_800 = 2131100842;
  public static int material_grey_850 = 2131100843;
  public static int material_grey_900 = 2131100844;
  public static int material_harmonized_color_error = 2131100845;
  public static int material_harmonized_color_error_container = 2131100846;
  public static int material_harmonized_color_on_error = 2131100847;
  public static int material_harmonized_color_on_error_container = 2131100848;
  public static int material_on_background_disabled = 2131100849;
  public static int material_on_background_emphasis_high_type = 2131100850;
  public static int material_on_background_emphasis_medium = 2131100851;
  public static int material_on_primary_disabled = 2131100852;
  public static int material_on_primary_emphasis_high_type = 2131100853;
  public static int material_on_primary_emphasis_medium = 2131100854;
  public static int material_on_surface_disabled = 2131100855;
  public static int material_on_surface_emphasis_high_type = 2131100856;
  public static int material_on_surface_emphasis_medium = 2131100857;
  public static int material_on_surface_stroke = 2131100858;
  /**
   * The doubled underscore in this name is part of the identifier. It sorts before
   * material_personalized_color_ because the underscore (code 95) is below c (code 99).
   */
  public static int material_personalized__highlighted_text = 2131100859;
  public static int material_personalized__highlighted_text_inverse = 2131100860;
  public static int material_personalized_color_background = 2131100861;
  public static int material_personalized_color_control_activated = 2131100862;
  public static int material_personalized_color_control_highlight = 2131100863;
  public static int material_personalized_color_control_normal = 2131100864;
  public static int material_personalized_color_error = 2131100865;
  public static int material_personalized_color_error_container = 2131100866;
  public static int material_personalized_color_on_background = 2131100867;
  public static int material_personalized_color_on_error = 2131100868;
  public static int material_personalized_color_on_error_container = 2131100869;
  public static int material_personalized_color_on_primary = 2131100870;
  public static int material_personalized_color_on_primary_container = 2131100871;
  public static int material_personalized_color_on_secondary = 2131100872;
  public static int material_personalized_color_on_secondary_container = 2131100873;
  public static int material_personalized_color_on_surface = 2131100874;
  public static int material_personalized_color_on_surface_inverse = 2131100875;
  public static int material_personalized_color_on_surface_variant = 2131100876;
  public static int material_personalized_color_on_tertiary = 2131100877;
  public static int material_personalized_color_on_tertiary_container = 2131100878;
  public static int material_personalized_color_outline = 2131100879;
  public static int material_personalized_color_outline_variant = 2131100880;
  public static int material_personalized_color_primary = 2131100881;
  public static int material_personalized_color_primary_container = 2131100882;
  public static int material_personalized_color_primary_inverse = 2131100883;
  public static int material_personalized_color_primary_text = 2131100884;
  public static int material_personalized_color_primary_text_inverse = 2131100885;
  public static int material_personalized_color_secondary = 2131100886;
  public static int material_personalized_color_secondary_container = 2131100887;
  public static int material_personalized_color_secondary_text = 2131100888;
  public static int material_personalized_color_secondary_text_inverse = 2131100889;
  public static int material_personalized_color_surface = 2131100890;
  public static int material_personalized_color_surface_bright = 2131100891;
  public static int material_personalized_color_surface_container = 2131100892;
  public static int material_personalized_color_surface_container_high = 2131100893;
  public static int material_personalized_color_surface_container_highest = 2131100894;
  public static int material_personalized_color_surface_container_low = 2131100895;
  public static int material_personalized_color_surface_container_lowest = 2131100896;
  public static int material_personalized_color_surface_dim = 2131100897;
  public static int material_personalized_color_surface_inverse = 2131100898;
  public static int material_personalized_color_surface_variant = 2131100899;
  public static int material_personalized_color_tertiary = 2131100900;
  public static int material_personalized_color_tertiary_container = 2131100901;
  public static int material_personalized_color_text_hint_foreground_inverse = 2131100902;
  public static int material_personalized_color_text_primary_inverse = 2131100903;
  public static int material_personalized_color_text_primary_inverse_disable_only = 2131100904;
  public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100905;
  public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100906;
  public static int material_personalized_hint_foreground = 2131100907;
  public static int material_personalized_hint_foreground_inverse = 2131100908;
  public static int material_personalized_primary_inverse_text_disable_only = 2131100909;
  public static int material_personalized_primary_text_disable_only = 2131100910;
  /**
   * The six material_slider_ names hold 2131100911 to 2131100916 and sort by the text after the
   * prefix: active, halo, inactive, thumb.
   */
  public static int material_slider_active_tick_marks_color = 2131100911;
  public static int material_slider_active_track_color = 2131100912;
  public static int material_slider_halo_color = 2131100913;
  public static int material_slider_inactive_tick_marks_color = 2131100914;
  public static int material_slider_inactive_track_color = 2131100915;
  public static int material_slider_thumb_color = 2131100916;
  public static int material_timepicker_button_background = 2131100917;
  public static int material_timepicker_button_stroke = 2131100918;
  public static int material_timepicker_clock_text_color = 2131100919;
  public static int material_timepicker_clockface = 2131100920;
  public static int material_timepicker_modebutton_tint = 2131100921;
  /**
   * The 32 md3_ fields hold 2131100922 to 2131100953 and close the 196-field unbroken run that
   * began at material_blue_grey_800.
   */
  public static int md3_error = 2131100922;
  public static int md3_error_container = 2131100923;
  public static int md3_inverse_on_surface = 2131100924;
  public static int md3_inverse_primary = 2131100925;
  public static int md3_inverse_surface = 2131100926;
  public static int md3_on_error = 2131100927;
  public static int md3_on_error_container = 2131100928;
  public static int md3_on_primary = 2131100929;
  public static int md3_on_primary_container = 2131100930;
  public static int md3_on_secondary = 2131100931;
  public static int md3_on_secondary_container = 2131100932;
  public static int md3_on_surface = 2131100933;
  public static int md3_on_surface_variant = 2131100934;
  public static int md3_on_tertiary = 2131100935;
  public static int md3_on_tertiary_container = 2131100936;
  public static int md3_outline = 2131100937;
  public static int md3_outline_variant = 2131100938;
  public static int md3_primary = 2131100939;
  public static int md3_primary_container = 2131100940;
  public static int md3_scrim = 2131100941;
  public static int md3_secondary = 2131100942;
  public static int md3_secondary_container = 2131100943;
  public static int md3_surface = 2131100944;
  public static int md3_surface_bright = 2131100945;
  public static int md3_surface_container = 2131100946;
  public static int md3_surface_container_high = 2131100947;
  public static int md3_surface_container_highest = 2131100948;
  public static int md3_surface_container_low = 2131100949;
  public static int md3_surface_container_lowest = 2131100950;
  public static int md3_surface_dim = 2131100951;
  public static int md3_tertiary = 2131100952;
  public static int md3_tertiary_container = 2131100953;
  /**
   * mg_e7e7e7 at 2131100984 sits 31 above md3_tertiary_container, so 30 numbers between them
   * belong to no field.
   */
  public static int mg_e7e7e7 = 2131100984;
  public static int mg_f5f5f5 = 2131100985;
  /**
   * After four more unused numbers, the mtrl_ names take 55 consecutive values, 2131100990 through
   * 2131101044.
   */
  public static int mtrl_btn_bg_color_selector = 2131100990;
  public static int mtrl_btn_ripple_color = 2131100991;
  public static int mtrl_btn_stroke_color_selector = 2131100992;
  public static int mtrl_btn_text_btn_bg_color_selector = 2131100993;
  public static int mtrl_btn_text_btn_ripple_color = 2131100994;
  public static int mtrl_btn_text_color_disabled = 2131100995;
  public static int mtrl_btn_text_color_selector = 2131100996;
  public static int mtrl_btn_transparent_bg_color = 2131100997;
  public static int mtrl_calendar_item_stroke_color = 2131100998;
  public static int mtrl_calendar_selected_range = 2131100999;
  public static int mtrl_card_view_foreground = 2131101000;
  public static int mtrl_card_view_ripple = 2131101001;
  public static int mtrl_chip_background_color = 2131101002;
  public static int mtrl_chip_close_icon_tint = 2131101003;
  public static int mtrl_chip_surface_color = 2131101004;
  public static int mtrl_chip_text_color = 2131101005;
  public static int mtrl_choice_chip_background_color = 2131101006;
  public static int mtrl_choice_chip_ripple_color = 2131101007;
  public static int mtrl_choice_chip_text_color = 2131101008;
  public static int mtrl_error = 2131101009;
  public static int mtrl_fab_bg_color_selector = 2131101010;
  public static int mtrl_fab_icon_text_color_selector = 2131101011;
  public static int mtrl_fab_ripple_color = 2131101012;
  public static int mtrl_filled_background_color = 2131101013;
  public static int mtrl_filled_icon_tint = 2131101014;
  public static int mtrl_filled_stroke_color = 2131101015;
  public static int mtrl_indicator_text_color = 2131101016;
  public static int mtrl_navigation_bar_colored_item_tint = 2131101017;
  public static int mtrl_navigation_bar_colored_ripple_color = 2131101018;
  public static int mtrl_navigation_bar_item_tint = 2131101019;
  public static int mtrl_navigation_bar_ripple_color = 2131101020;
  public static int mtrl_navigation_item_background_color = 2131101021;
  public static int mtrl_navigation_item_icon_tint = 2131101022;
  public static int mtrl_navigation_item_text_color = 2131101023;
  public static int mtrl_on_primary_text_btn_text_color_selector = 2131101024;
  public static int mtrl_on_surface_ripple_color = 2131101025;
  public static int mtrl_outlined_icon_tint = 2131101026;
  public static int mtrl_outlined_stroke_color = 2131101027;
  public static int mtrl_popupmenu_overlay_color = 2131101028;
  public static int mtrl_scrim_color = 2131101029;
  public static int mtrl_switch_thumb_icon_tint = 2131101030;
  public static int mtrl_switch_thumb_tint = 2131101031;
  public static int mtrl_switch_track_decoration_tint = 2131101032;
  public static int mtrl_switch_track_tint = 2131101033;
  public static int mtrl_tabs_colored_ripple_color = 2131101034;
  public static int mtrl_tabs_icon_color_selector = 2131101035;
  public static int mtrl_tabs_icon_color_selector_colored = 2131101036;
  public static int mtrl_tabs_legacy_text_color_selector = 2131101037;
  public static int mtrl_tabs_ripple_color = 2131101038;
  public static int mtrl_text_btn_text_color_selector = 2131101039;
  public static int mtrl_textinput_default_box_stroke_color = 2131101040;
  public static int mtrl_textinput_disabled_color = 2131101041;
  public static int mtrl_textinput_filled_box_default_background_color = 2131101042;
  public static int mtrl_textinput_focused_box_stroke_color = 2131101043;
  public static int mtrl_textinput_hovered_box_stroke_color = 2131101044;
  /**
   * This stretch is sparse: navigation_background_color at 2131101046, then normal_app_color at
   * 2131101048, and the two notification_ fields at 2131101049 and 2131101050. 2131101045 and
   * 2131101047 belong to no field.
   */
  public static int navigation_background_color = 2131101046;
  public static int normal_app_color = 2131101048;
  public static int notification_action_color_filter = 2131101049;
  public static int notification_icon_bg_color = 2131101050;
  /**
   * primary_dark_material_dark at 2131101065 comes 15 numbers after the previous field. Within the
   * four primary_ material names, 2131101067 is skipped between primary_dark_material_light and
   * primary_material_dark.
   */
  public static int primary_dark_material_dark = 2131101065;
  public static int primary_dark_material_light = 2131101066;
  public static int primary_material_dark = 2131101068;
  public static int primary_material_light = 2131101069;
  public static int primary_text_default_material_dark = 2131101070;
  public static int primary_text_default_material_light = 2131101071;
  public static int primary_text_disabled_material_dark = 2131101072;
  public static int primary_text_disabled_material_light = 2131101073;
  /**
   * purple_500 and purple_700 hold 2131101075 and 2131101076. red at 2131101078 follows after one
   * unused number.
   */
  public static int purple_500 = 2131101075;
  public static int purple_700 = 2131101076;
  public static int red = 2131101078;
  /**
   * The result_ names are 18 consecutive fields, 2131101080 to 2131101097. The _item names fall
   * among the others by letter order instead of sitting together.
   */
  public static int result_action_btn_bg = 2131101080;
  public static int result_action_icon_tint = 2131101081;
  public static int result_action_ripple = 2131101082;
  public static int result_action_text = 2131101083;
  public static int result_black_item = 2131101084;
  public static int result_blue_item = 2131101085;
  public static int result_content_background = 2131101086;
  public static int result_divider = 2131101087;
  public static int result_green_item = 2131101088;
  public static int result_grey_item = 2131101089;
  public static int result_header_gradient_end = 2131101090;
  public static int result_header_gradient_start = 2131101091;
  public static int result_purple_item = 2131101092;
  public static int result_red_item = 2131101093;
  public static int result_text_primary = 2131101094;
  public static int result_text_secondary = 2131101095;
  public static int result_white_item = 2131101096;
  public static int result_yellow_item = 2131101097;
  /**
   * The two ripple_ fields hold 2131101102 and 2131101103. The scrim_ fields take 2131101104,
   * 2131101105, 2131101107 and 2131101108, skipping 2131101106.
   */
  public static int ripple_material_dark = 2131101102;
  public static int ripple_material_light = 2131101103;
  public static int scrim_dark = 2131101104;
  public static int scrim_light = 2131101105;
  public static int scrim_standard = 2131101107;
  public static int scrim_strong = 2131101108;
  public static int secondary_text_default_material_dark = 2131101110;
  public static int secondary_text_default_material_light = 2131101111;
  public static int secondary_text_disabled_material_dark = 2131101112;
  public static int secondary_text_disabled_material_light = 2131101113;
  /**
   * The 14 setting_ fields hold 2131101114 to 2131101127 without a break. setting_icon_tint falls
   * between setting_icon_subtitle and setting_icon_tone because tin sorts before ton.
   */
  public static int setting_arrow_tint = 2131101114;
  public static int setting_divider = 2131101115;
  public static int setting_icon_display = 2131101116;
  public static int setting_icon_engine = 2131101117;
  public static int setting_icon_float = 2131101118;
  public static int setting_icon_language = 2131101119;
  public static int setting_icon_ocr = 2131101120;
  public static int setting_icon_subtitle = 2131101121;
  public static int setting_icon_tint = 2131101122;
  public static int setting_icon_tone = 2131101123;
  public static int setting_icon_translate = 2131101124;
  public static int setting_text_primary = 2131101125;
  public static int setting_text_secondary = 2131101126;
  public static int setting_title_text = 2131101127;
  /**
   * speed_check_color at 2131101141 and sub_mode_indicator_bg at 2131101151 are ten apart. The six
   * switch_thumb_ fields then run 2131101153 to 2131101158.
   */
  public static int speed_check_color = 2131101141;
  public static int sub_mode_indicator_bg = 2131101151;
  public static int switch_thumb_disabled_material_dark = 2131101153;
  public static int switch_thumb_disabled_material_light = 2131101154;
  public static int switch_thumb_material_dark = 2131101155;
  public static int switch_thumb_material_light = 2131101156;
  public static int switch_thumb_normal_material_dark = 2131101157;
  public static int switch_thumb_normal_material_light = 2131101158;
  /**
   * The text_ fields are widely spaced: 2131101166, 2131101168, 2131101171 and on through
   * 2131101190. A value in this stretch cannot be found by stepping one up from the field above
   * it.
   */
  public static int teal_200 = 2131101164;
  public static int teal_700 = 2131101165;
  public static int text_cool_gray = 2131101166;
  public static int text_dark_gray = 2131101168;
  public static int text_hint_content = 2131101171;
  public static int text_item_label = 2131101174;
  public static int text_medium_gray_a6 = 2131101177;
  public static int text_navy_dark = 2131101179;
  public static int text_primary_content = 2131101185;
  public static int text_primary_dark = 2131101186;
  public static int text_purple_dark = 2131101188;
  public static int text_secondary_content = 2131101190;
  public static int tooltip_background_dark = 2131101195;
  public static int tooltip_background_light = 2131101196;
  /**
   * The 25 trans_dn_ names hold 2131101197 to 2131101221. They are followed without a break by
   * translucent_ and the two transparent names, 34 fields in all up to 2131101230.
   */
  public static int trans_dn_blue_3a4f6f = 2131101197;
  public static int trans_dn_blue_5580cc = 2131101198;
  public static int trans_dn_blue_6b8fcc = 2131101199;
  public static int trans_dn_brown_b87830 = 2131101200;
  public static int trans_dn_gray_8e8f9f = 2131101201;
  public static int trans_dn_gray_c5cad3 = 2131101202;
  public static int trans_dn_gray_e0e0e0 = 2131101203;
  public static int trans_dn_green_1a2c28 = 2131101204;
  public static int trans_dn_green_4caf50 = 2131101205;
  public static int trans_dn_green_50a860 = 2131101206;
  public static int trans_dn_green_50b870 = 2131101207;
  public static int trans_dn_green_e8f5e9 = 2131101208;
  public static int trans_dn_navy_1f2538 = 2131101209;
  public static int trans_dn_navy_252833 = 2131101210;
  public static int trans_dn_navy_252a35 = 2131101211;
  public static int trans_dn_navy_2a3042 = 2131101212;
  public static int trans_dn_navy_2a3f5f = 2131101213;
  public static int trans_dn_navy_334155 = 2131101214;
  public static int trans_dn_orange_c86848 = 2131101215;
  public static int trans_dn_purple_7058a0 = 2131101216;
  public static int trans_dn_purple_b878c0 = 2131101217;
  public static int trans_dn_purple_c878c8 = 2131101218;
  public static int trans_dn_rose_c06878 = 2131101219;
  public static int trans_dn_teal_30a890 = 2131101220;
  public static int trans_dn_teal_3dc8aa = 2131101221;
  /**
   * translucent_ names come after every trans_dn_ name because the underscore (code 95) is below l
   * (code 108), the sixth character of translucent.
   */
  public static int translucent_button_tint = 2131101222;
  public static int translucent_divider = 2131101223;
  public static int translucent_emphasis = 2131101224;
  public static int translucent_normal = 2131101225;
  public static int translucent_primary = 2131101226;
  public static int translucent_secondary = 2131101227;
  public static int translucent_status = 2131101228;
  /**
   * transparent at 2131101229 comes before transparent_black at 2131101230 because the shorter
   * name is a prefix of the longer one.
   */
  public static int transparent = 2131101229;
  public static int transparent_black = 2131101230;
  /**
   * wallpaper_000000 at 2131101269 comes 39 above transparent_black, so 38 numbers before it
   * belong to no field.
   */
  public static int wallpaper_000000 = 2131101269;
  /**
   * Largest value in the class, 2131101271, with 2131101270 left unused. The difference between
   * any two fields is at most 2131101271 - 2131099648 = 1623, so it cannot overflow an int.
   */
  public static int white = 2131101271;
}
