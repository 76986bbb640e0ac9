/*
 * Defines a flat lookup table of named int identifiers and nothing more: 643 public static fields,
 * each set once by its initializer to an integer literal, with no methods, checks or logic.
 * Callers get a number by naming its field, so the field names act as keys and the numbers are
 * opaque values that only other code interprets. From top to bottom the names are in character
 * order and the values strictly rise, from 2131230760 to 2131231970, so no two fields share a
 * value, though many numbers in between are skipped. The fields are not final, so they are shared
 * mutable state: an assignment anywhere changes what every later reader sees.
 */
package unnamed;

/**
 * Declared final, so no subclass can add or shadow fields. With no constructor written, Java
 * supplies a public no-argument one, but an instance would hold nothing because every member is
 * static and is read as DrawableIds4 dot the field name.
 */
public final class DrawableIds4 {
    /**
     * Opens a run in which this field and the 81 after it, through accessibility_translate_bg,
     * take the consecutive values 2131230760 to 2131230841. Within the run each value is
     * 2131230760 plus the field's position, so abc_btn_check_material, fourth in the run, is
     * 2131230760 + 3 = 2131230763.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    /**
     * Like every field here, this one is static but not final, so it is not a constant variable.
     * The compiler does not copy 2131230761 into callers; each use reads the field at run time. It
     * also cannot serve as a switch case label or an annotation element value. Class
     * initialization stores the literal before the first outside read completes.
     */
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    /**
     * abc_btn_check_material_anim comes directly after abc_btn_check_material and is one value
     * higher, at 2131230764, because a name that extends another sorts right after it. A field's
     * number follows its place in name order, not any link between the two names.
     */
    public static int abc_btn_check_material_anim = 2131230764;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    public static int abc_vector_test = 2131230838;
    public static int accessibility_normal_bg = 2131230839;
    public static int accessibility_ordinary_bg = 2131230840;
    public static int accessibility_translate_bg = 2131230841;
    /**
     * The value jumps from 2131230841 to 2131230856, so no field in this class holds any of the 14
     * numbers 2131230842 through 2131230855. Searching this table by value finds no name for them,
     * and adding one to a neighbour's value does not reliably give the next field.
     */
    public static int avd_hide_password = 2131230856;
    public static int avd_show_password = 2131230857;
    public static int back_gray_bg = 2131230858;
    /**
     * back_gray_bg is 2131230858 and this field is 2131230860, so no field holds 2131230859. Even
     * names that sit side by side can differ by more than one.
     */
    public static int back_white_bg = 2131230860;
    public static int baseline_arrow_grey_drop_down_24 = 2131230863;
    public static int baseline_auto_mode_24 = 2131230864;
    public static int baseline_close_24 = 2131230866;
    /**
     * Seven values, 2131230867 through 2131230873, lie between the line above and this one. The
     * baseline_ names share a prefix but do not form one unbroken block of numbers.
     */
    public static int baseline_shopping_cart_checkout_24 = 2131230874;
    public static int baseline_subject_24 = 2131230875;
    public static int baseline_sync_white_24 = 2131230876;
    public static int baseline_white_close_24 = 2131230877;
    /**
     * The bg_ fields span 2131230894 to 2131231161: 68 names across 268 values. About three
     * numbers in four inside that span belong to no field here.
     */
    public static int bg_ai_explain_highlight = 2131230894;
    public static int bg_ai_explain_text = 2131230895;
    public static int bg_ai_section = 2131230898;
    public static int bg_auto_recommend_item = 2131230907;
    public static int bg_badge_count = 2131230911;
    /**
     * bg_dialog_close_button through bg_download_progress take eight consecutive values,
     * 2131230958 to 2131230965. The six bg_dialog_icon_ fields therefore sit at 2131230959 to
     * 2131230964, in name order from danger to warning.
     */
    public static int bg_dialog_close_button = 2131230958;
    public static int bg_dialog_icon_danger = 2131230959;
    public static int bg_dialog_icon_error = 2131230960;
    public static int bg_dialog_icon_primary = 2131230961;
    public static int bg_dialog_icon_simple = 2131230962;
    public static int bg_dialog_icon_success = 2131230963;
    public static int bg_dialog_icon_warning = 2131230964;
    public static int bg_download_progress = 2131230965;
    /**
     * The 18 bg_float_ fields run from 2131230991 to 2131231009 with one hole. bg_float_tag_ai is
     * 2131231001 and bg_float_tag_vip is 2131231003, so 2131231002 has no field and the span holds
     * one more value than there are names.
     */
    public static int bg_float_ball_area = 2131230991;
    public static int bg_float_ball_comic = 2131230992;
    public static int bg_float_ball_normal = 2131230993;
    public static int bg_float_ball_pulse = 2131230994;
    public static int bg_float_ball_reading = 2131230995;
    public static int bg_float_ball_story = 2131230996;
    public static int bg_float_direction_option = 2131230997;
    public static int bg_float_status_tag = 2131230998;
    public static int bg_float_status_tag_error = 2131230999;
    public static int bg_float_status_tag_warning = 2131231000;
    public static int bg_float_tag_ai = 2131231001;
    public static int bg_float_tag_vip = 2131231003;
    public static int bg_float_tip_container = 2131231004;
    public static int bg_float_translate_tab_selected = 2131231005;
    public static int bg_float_translate_tab_unselected = 2131231006;
    public static int bg_float_translate_tabs_container = 2131231007;
    public static int bg_float_voice_mic = 2131231008;
    public static int bg_float_voice_wave = 2131231009;
    public static int bg_invite_code_input = 2131231024;
    public static int bg_language_item_selected = 2131231031;
    /**
     * The six bg_long_press_ fields hold 2131231046 to 2131231051 without a break.
     * bg_long_press_action_icon_home directly follows bg_long_press_action_icon because it extends
     * that name.
     */
    public static int bg_long_press_action_icon = 2131231046;
    public static int bg_long_press_action_icon_home = 2131231047;
    public static int bg_long_press_action_item = 2131231048;
    public static int bg_long_press_menu = 2131231049;
    public static int bg_long_press_menu_header_simple = 2131231050;
    public static int bg_long_press_switch_mode_btn = 2131231051;
    public static int bg_mode_badge_scene = 2131231073;
    public static int bg_mode_label = 2131231078;
    public static int bg_mode_select_item = 2131231079;
    public static int bg_option_select_item = 2131231084;
    /**
     * The five bg_permission_dialog fields fill 2131231086 through 2131231090 in name order.
     * bg_permission_dialog, the shortest name and a prefix of the other four, therefore has the
     * lowest value.
     */
    public static int bg_permission_dialog = 2131231086;
    public static int bg_permission_dialog_hint = 2131231087;
    public static int bg_permission_dialog_icon = 2131231088;
    public static int bg_permission_dialog_primary_button = 2131231089;
    public static int bg_permission_dialog_secondary_button = 2131231090;
    public static int bg_running_indicator = 2131231112;
    public static int bg_scene_tag = 2131231117;
    public static int bg_setting_item_clickable = 2131231124;
    /**
     * The five bg_smart_detection_ fields sit at 2131231126 to 2131231130. bg_status_dot follows
     * at 2131231133, so 2131231131 and 2131231132 have no field.
     */
    public static int bg_smart_detection_ai_context = 2131231126;
    public static int bg_smart_detection_header = 2131231127;
    public static int bg_smart_detection_item_translucent = 2131231128;
    public static int bg_smart_detection_status_bar = 2131231129;
    public static int bg_smart_detection_translucent = 2131231130;
    public static int bg_status_dot = 2131231133;
    public static int bg_status_dot_animated = 2131231134;
    public static int bg_style_icon_broadcast_float = 2131231138;
    public static int bg_style_icon_default = 2131231139;
    public static int bg_style_icon_ordinary_float = 2131231141;
    public static int bg_sub_mode_indicator = 2131231145;
    public static int bg_swap_button = 2131231147;
    /**
     * The four bg_text_input_ fields use 2131231156 to 2131231159. bg_text_overlay at 2131231161
     * leaves 2131231160 without a field.
     */
    public static int bg_text_input_card_shadow = 2131231156;
    public static int bg_text_input_divider_dashed = 2131231157;
    public static int bg_text_input_icon_ripple = 2131231158;
    public static int bg_text_input_label_ripple = 2131231159;
    public static int bg_text_overlay = 2131231161;
    /**
     * This is the widest skip so far: between bg_text_overlay at 2131231161 and this field at
     * 2131231215, none of the 53 values 2131231162 through 2131231214 belongs to a field here.
     */
    public static int bottom_bottom_bg = 2131231215;
    public static int bottom_close_bg = 2131231216;
    /**
     * Starts a run of twelve consecutive values, 2131231219 to 2131231230, ending with
     * btn_radio_on_to_off_mtrl_animation. The run covers both the bottom_ and btn_ prefixes, so a
     * change of prefix does not force a break in the numbers.
     */
    public static int bottom_left_bottom_bg = 2131231219;
    public static int bottom_right_bottom_bg = 2131231220;
    public static int btn_checkbox_checked_mtrl = 2131231221;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231222;
    public static int btn_checkbox_unchecked_mtrl = 2131231223;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231224;
    public static int btn_outline_bg = 2131231225;
    public static int btn_primary_bg = 2131231226;
    public static int btn_radio_off_mtrl = 2131231227;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231228;
    public static int btn_radio_on_mtrl = 2131231229;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231230;
    public static int circle_progress_bg = 2131231237;
    /**
     * close_circle_iocn at 2131231239 starts a run of twenty consecutive values. It covers
     * circle's neighbour close_ and every common_ field, ending at 2131231258.
     */
    public static int close_circle_iocn = 2131231239;
    public static int common_full_open_on_phone = 2131231240;
    /**
     * The common_ sign-in fields form two blocks of nine: the icon names at 2131231241 to
     * 2131231249 and the text names at 2131231250 to 2131231258. Both blocks use the same suffix
     * order, so the icon and text forms of a variant always differ by 9; for example, the two
     * _dark fields are 2131231241 and 2131231250.
     */
    public static int common_google_signin_btn_icon_dark = 2131231241;
    public static int common_google_signin_btn_icon_dark_focused = 2131231242;
    public static int common_google_signin_btn_icon_dark_normal = 2131231243;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131231244;
    public static int common_google_signin_btn_icon_disabled = 2131231245;
    public static int common_google_signin_btn_icon_light = 2131231246;
    public static int common_google_signin_btn_icon_light_focused = 2131231247;
    public static int common_google_signin_btn_icon_light_normal = 2131231248;
    public static int common_google_signin_btn_icon_light_normal_background = 2131231249;
    public static int common_google_signin_btn_text_dark = 2131231250;
    public static int common_google_signin_btn_text_dark_focused = 2131231251;
    public static int common_google_signin_btn_text_dark_normal = 2131231252;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231253;
    public static int common_google_signin_btn_text_disabled = 2131231254;
    public static int common_google_signin_btn_text_light = 2131231255;
    public static int common_google_signin_btn_text_light_focused = 2131231256;
    public static int common_google_signin_btn_text_light_normal = 2131231257;
    public static int common_google_signin_btn_text_light_normal_background = 2131231258;
    /**
     * After 2131231259 is skipped, the conversation_, custom_ and design_ fields fill 2131231260
     * to 2131231271, twelve values in a row.
     */
    public static int conversation_add_icon = 2131231260;
    public static int conversation_close_icon = 2131231261;
    public static int conversation_drag_icon = 2131231262;
    public static int conversation_minus_icon = 2131231263;
    public static int conversation_voice_bg = 2131231264;
    public static int conversation_voice_icon = 2131231265;
    public static int custom_switch_selector = 2131231266;
    public static int design_fab_background = 2131231267;
    public static int design_ic_visibility = 2131231268;
    public static int design_ic_visibility_off = 2131231269;
    public static int design_password_eye = 2131231270;
    public static int design_snackbar_background = 2131231271;
    /**
     * divider_float_translate_list at 2131231273, divider_line at 2131231275 and file_edittext_bg
     * at 2131231280 follow skips of one, one and four values.
     */
    public static int divider_float_translate_list = 2131231273;
    public static int divider_line = 2131231275;
    public static int file_edittext_bg = 2131231280;
    /**
     * The 112 flag_ fields hold the unbroken run 2131231283 to 2131231394. Inside this run a
     * field's value is 2131231283 plus its index in name order, so flag_china, at index 18, is
     * 2131231301.
     */
    public static int flag_afghanistan = 2131231283;
    public static int flag_albania = 2131231284;
    public static int flag_arabic = 2131231285;
    public static int flag_armenia = 2131231286;
    /**
     * flag_auto takes its place among the other flag_ names by spelling alone, at index 4 and
     * value 2131231287, rather than at either end of the run. flag_default does the same, at index
     * 23 and 2131231306.
     */
    public static int flag_auto = 2131231287;
    public static int flag_azerbaijan = 2131231288;
    public static int flag_bangladesh = 2131231289;
    public static int flag_basque = 2131231290;
    public static int flag_belarus = 2131231291;
    public static int flag_bhutan = 2131231292;
    public static int flag_bolivia = 2131231293;
    public static int flag_bosnia = 2131231294;
    public static int flag_brazil = 2131231295;
    public static int flag_bulgaria = 2131231296;
    public static int flag_burundi = 2131231297;
    public static int flag_cambodia = 2131231298;
    public static int flag_canada = 2131231299;
    public static int flag_catalonia = 2131231300;
    public static int flag_china = 2131231301;
    public static int flag_congo = 2131231302;
    public static int flag_croatia = 2131231303;
    public static int flag_curacao = 2131231304;
    public static int flag_czech = 2131231305;
    public static int flag_default = 2131231306;
    public static int flag_denmark = 2131231307;
    public static int flag_dutch = 2131231308;
    public static int flag_esperanto = 2131231309;
    public static int flag_estonia = 2131231310;
    public static int flag_ethiopia = 2131231311;
    public static int flag_fiji = 2131231312;
    public static int flag_finland = 2131231313;
    public static int flag_france = 2131231314;
    public static int flag_galicia = 2131231315;
    public static int flag_georgia = 2131231316;
    public static int flag_germany = 2131231317;
    public static int flag_ghana = 2131231318;
    public static int flag_greece = 2131231319;
    public static int flag_guatemala = 2131231320;
    public static int flag_haiti = 2131231321;
    public static int flag_hungary = 2131231322;
    public static int flag_iceland = 2131231323;
    public static int flag_india = 2131231324;
    public static int flag_indonesia = 2131231325;
    public static int flag_iran = 2131231326;
    public static int flag_ireland = 2131231327;
    public static int flag_israel = 2131231328;
    public static int flag_italy = 2131231329;
    public static int flag_jamaica = 2131231330;
    public static int flag_japan = 2131231331;
    public static int flag_kazakhstan = 2131231332;
    public static int flag_kenya = 2131231333;
    public static int flag_korea = 2131231334;
    public static int flag_kurdistan = 2131231335;
    public static int flag_kyrgyzstan = 2131231336;
    public static int flag_laos = 2131231337;
    public static int flag_latvia = 2131231338;
    public static int flag_lithuania = 2131231339;
    public static int flag_luxembourg = 2131231340;
    public static int flag_macedonia = 2131231341;
    public static int flag_madagascar = 2131231342;
    public static int flag_malawi = 2131231343;
    public static int flag_malaysia = 2131231344;
    public static int flag_maldives = 2131231345;
    public static int flag_mali = 2131231346;
    public static int flag_malta = 2131231347;
    public static int flag_mexico = 2131231348;
    public static int flag_mongolia = 2131231349;
    public static int flag_montenegro = 2131231350;
    public static int flag_morocco = 2131231351;
    public static int flag_myanmar = 2131231352;
    public static int flag_nepal = 2131231353;
    public static int flag_newzealand = 2131231354;
    public static int flag_nigeria = 2131231355;
    public static int flag_norway = 2131231356;
    public static int flag_pakistan = 2131231357;
    public static int flag_paraguay = 2131231358;
    public static int flag_peru = 2131231359;
    public static int flag_philippines = 2131231360;
    public static int flag_poland = 2131231361;
    public static int flag_portugal = 2131231362;
    /**
     * flag_romani, at 2131231363, comes before flag_romania, at 2131231364, because a name that is
     * a prefix of another sorts first.
     */
    public static int flag_romani = 2131231363;
    public static int flag_romania = 2131231364;
    public static int flag_russia = 2131231365;
    public static int flag_rwanda = 2131231366;
    public static int flag_samoa = 2131231367;
    public static int flag_scotland = 2131231368;
    public static int flag_senegal = 2131231369;
    public static int flag_serbia = 2131231370;
    public static int flag_slovakia = 2131231371;
    public static int flag_slovenia = 2131231372;
    public static int flag_somalia = 2131231373;
    public static int flag_southafrica = 2131231374;
    public static int flag_spain = 2131231375;
    public static int flag_srilanka = 2131231376;
    public static int flag_sweden = 2131231377;
    public static int flag_switzerland = 2131231378;
    public static int flag_taiwan = 2131231379;
    public static int flag_tajikistan = 2131231380;
    public static int flag_thailand = 2131231381;
    public static int flag_timorleste = 2131231382;
    public static int flag_tonga = 2131231383;
    public static int flag_turkey = 2131231384;
    public static int flag_turkmenistan = 2131231385;
    public static int flag_uganda = 2131231386;
    public static int flag_uk = 2131231387;
    public static int flag_ukraine = 2131231388;
    public static int flag_usa = 2131231389;
    public static int flag_uzbekistan = 2131231390;
    public static int flag_vietnam = 2131231391;
    public static int flag_wales = 2131231392;
    public static int flag_zambia = 2131231393;
    public static int flag_zimbabwe = 2131231394;
    /**
     * float_permission_icon continues the flag_ run without a break, at 2131231395, right after
     * flag_zimbabwe's 2131231394, and float_subtitle_icon takes 2131231396. The two googleg_
     * fields then resume at 2131231402, after five values with no field.
     */
    public static int float_permission_icon = 2131231395;
    public static int float_subtitle_icon = 2131231396;
    public static int googleg_disabled_color_18 = 2131231402;
    public static int googleg_standard_color_18 = 2131231403;
    /**
     * The ic_ fields are the largest prefix group: 127 names from 2131231421 to 2131231697, a span
     * of 277 values. Fewer than half the numbers in that span have a field here.
     */
    public static int ic_ai_explain = 2131231421;
    public static int ic_ai_explain_small = 2131231422;
    public static int ic_ai_star_filled = 2131231425;
    public static int ic_apps_24 = 2131231426;
    public static int ic_arrow_back_black_24 = 2131231428;
    public static int ic_arrow_up = 2131231433;
    public static int ic_auto_recommend = 2131231435;
    public static int ic_baseline_add_24 = 2131231436;
    public static int ic_baseline_arrow_downward_24 = 2131231437;
    public static int ic_baseline_cloud_download_24 = 2131231438;
    public static int ic_baseline_content_copy_24 = 2131231439;
    public static int ic_baseline_expand_less_24 = 2131231440;
    public static int ic_baseline_expand_more_24 = 2131231441;
    public static int ic_baseline_horizontal_rule_24 = 2131231442;
    public static int ic_baseline_translate_24 = 2131231444;
    public static int ic_baseline_volume_up_24 = 2131231445;
    /**
     * The six ic_call_ fields take 2131231449 to 2131231454 without a break. Each name ending in
     * _low sits one above its counterpart; for example, ic_call_answer is 2131231449 and
     * ic_call_answer_low is 2131231450.
     */
    public static int ic_call_answer = 2131231449;
    public static int ic_call_answer_low = 2131231450;
    public static int ic_call_answer_video = 2131231451;
    public static int ic_call_answer_video_low = 2131231452;
    public static int ic_call_decline = 2131231453;
    public static int ic_call_decline_low = 2131231454;
    public static int ic_check_circle_md3 = 2131231459;
    public static int ic_clear_black_24 = 2131231462;
    public static int ic_clock_black_24dp = 2131231464;
    public static int ic_close_24 = 2131231465;
    public static int ic_content_paste_24 = 2131231472;
    public static int ic_copy_16 = 2131231475;
    public static int ic_copy_source = 2131231476;
    public static int ic_copy_translate = 2131231477;
    public static int ic_cross_arrow = 2131231479;
    /**
     * The seven ic_dialog_ fields fill 2131231484 to 2131231490 consecutively, in spelling order
     * from download to warning.
     */
    public static int ic_dialog_download = 2131231484;
    public static int ic_dialog_error = 2131231485;
    public static int ic_dialog_gift = 2131231486;
    public static int ic_dialog_permission = 2131231487;
    public static int ic_dialog_reward = 2131231488;
    public static int ic_dialog_success = 2131231489;
    public static int ic_dialog_warning = 2131231490;
    public static int ic_double_tap_24 = 2131231492;
    public static int ic_editor_export = 2131231497;
    public static int ic_expand_less_22px = 2131231506;
    public static int ic_expand_more_22px = 2131231507;
    /**
     * ic_float_area through ic_float_story form a run of 23 consecutive values, 2131231519 to
     * 2131231541. Each ball variant is followed by its _docked_left and _docked_right forms, so
     * the three sit at n, n+1 and n+2; ic_float_ball_comic, for example, is 2131231523, 2131231524
     * and 2131231525. The reading variant has a fourth, _drag, at n+3, which moves story to
     * 2131231533.
     */
    public static int ic_float_area = 2131231519;
    public static int ic_float_ball_area = 2131231520;
    public static int ic_float_ball_area_docked_left = 2131231521;
    public static int ic_float_ball_area_docked_right = 2131231522;
    public static int ic_float_ball_comic = 2131231523;
    public static int ic_float_ball_comic_docked_left = 2131231524;
    public static int ic_float_ball_comic_docked_right = 2131231525;
    public static int ic_float_ball_normal = 2131231526;
    public static int ic_float_ball_normal_docked_left = 2131231527;
    public static int ic_float_ball_normal_docked_right = 2131231528;
    public static int ic_float_ball_reading = 2131231529;
    public static int ic_float_ball_reading_docked_left = 2131231530;
    public static int ic_float_ball_reading_docked_right = 2131231531;
    public static int ic_float_ball_reading_drag = 2131231532;
    public static int ic_float_ball_story = 2131231533;
    public static int ic_float_ball_story_docked_left = 2131231534;
    public static int ic_float_ball_story_docked_right = 2131231535;
    public static int ic_float_check_circle = 2131231536;
    public static int ic_float_comic = 2131231537;
    public static int ic_float_normal = 2131231538;
    public static int ic_float_reading = 2131231539;
    public static int ic_float_smart_detection = 2131231540;
    public static int ic_float_story = 2131231541;
    public static int ic_gamepad_24 = 2131231543;
    public static int ic_history = 2131231548;
    public static int ic_home_24 = 2131231550;
    public static int ic_info_outline = 2131231555;
    public static int ic_info_white = 2131231556;
    public static int ic_keyboard_black_24dp = 2131231558;
    public static int ic_language_24 = 2131231559;
    public static int ic_lightbulb = 2131231561;
    public static int ic_long_press_24 = 2131231563;
    /**
     * The three ic_m3_chip_ fields fill 2131231564 to 2131231566. The next field,
     * ic_mtrl_arrow_circle, is at 2131231576, after nine values with no field.
     */
    public static int ic_m3_chip_check = 2131231564;
    public static int ic_m3_chip_checked_circle = 2131231565;
    public static int ic_m3_chip_close = 2131231566;
    public static int ic_mtrl_arrow_circle = 2131231576;
    public static int ic_mtrl_checked_circle = 2131231577;
    public static int ic_mtrl_chip_checked_black = 2131231578;
    public static int ic_mtrl_chip_checked_circle = 2131231579;
    public static int ic_mtrl_chip_close_circle = 2131231580;
    public static int ic_ocr_24 = 2131231587;
    public static int ic_offline_ready = 2131231588;
    public static int ic_pause_24 = 2131231589;
    public static int ic_play_arrow_24 = 2131231591;
    public static int ic_radio_checked = 2131231594;
    public static int ic_radio_unchecked = 2131231595;
    public static int ic_resize_handle = 2131231598;
    /**
     * The nine ic_result_ fields fill 2131231599 to 2131231607: five ic_result_dialog_ fields,
     * then four ic_result_ordinary_ fields, each set in name order.
     */
    public static int ic_result_dialog_close_24 = 2131231599;
    public static int ic_result_dialog_copy_24 = 2131231600;
    public static int ic_result_dialog_glossary_24 = 2131231601;
    public static int ic_result_dialog_translate_24 = 2131231602;
    public static int ic_result_dialog_volume_24 = 2131231603;
    public static int ic_result_ordinary_close_24 = 2131231604;
    public static int ic_result_ordinary_copy_24 = 2131231605;
    public static int ic_result_ordinary_shuffle_24 = 2131231606;
    public static int ic_result_ordinary_volume_24 = 2131231607;
    public static int ic_screen_rotation_24 = 2131231621;
    public static int ic_search_black_24 = 2131231624;
    public static int ic_select_language_icon = 2131231625;
    public static int ic_share_16 = 2131231629;
    public static int ic_story_ai_sparkle = 2131231645;
    /**
     * The ten ic_sub_ fields take 2131231648 to 2131231657. ic_sub_tap_popup sits directly after
     * ic_sub_tap because it extends that name.
     */
    public static int ic_sub_area = 2131231648;
    public static int ic_sub_auto = 2131231649;
    public static int ic_sub_conversation = 2131231650;
    public static int ic_sub_fullscreen = 2131231651;
    public static int ic_sub_image = 2131231652;
    public static int ic_sub_menu = 2131231653;
    public static int ic_sub_subtitle = 2131231654;
    public static int ic_sub_tap = 2131231655;
    public static int ic_sub_tap_popup = 2131231656;
    public static int ic_sub_voice = 2131231657;
    public static int ic_swap_horiz_md3 = 2131231659;
    /**
     * ic_text_format_24 at 2131231664 and the four ic_text_input_ fields at 2131231665 to
     * 2131231668 form one unbroken block of five.
     */
    public static int ic_text_format_24 = 2131231664;
    public static int ic_text_input_close_24 = 2131231665;
    public static int ic_text_input_copy_24 = 2131231666;
    public static int ic_text_input_translate_24 = 2131231667;
    public static int ic_text_input_volume_24 = 2131231668;
    public static int ic_touch_app_24 = 2131231671;
    public static int ic_translate_baseline_chevron_right_24 = 2131231674;
    public static int ic_translate_setting = 2131231675;
    public static int ic_view_lines_ordinary = 2131231681;
    public static int ic_view_lines_simple = 2131231682;
    public static int ic_visibility_24 = 2131231694;
    public static int ic_volume_broadcast = 2131231695;
    public static int ic_volume_up_24 = 2131231697;
    /**
     * iv_pause_icon, at 2131231709, and iv_play_icon, at 2131231710, follow a skip of eleven
     * values after ic_volume_up_24 at 2131231697.
     */
    public static int iv_pause_icon = 2131231709;
    public static int iv_play_icon = 2131231710;
    /**
     * The 35 m3_ fields take every value from 2131231715 to 2131231749. The m3_focus_ring_ names
     * alone account for twelve of them, 2131231724 to 2131231735.
     */
    public static int m3_action_bar_item_background = 2131231715;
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
     * main_toplayout_bg at 2131231751 leaves 2131231750 without a field. Then
     * material_cursor_drawable starts a run of 83 consecutive values that crosses from the
     * material_ names into the mtrl_ names and ends at mtrl_tabs_default_indicator, 2131231834.
     */
    public static int main_toplayout_bg = 2131231751;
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
    /**
     * The 35 material_shape_ fields occupy 2131231762 to 2131231796, one value each in spelling
     * order.
     */
    public static int material_shape_arch = 2131231762;
    public static int material_shape_arrow = 2131231763;
    public static int material_shape_boom = 2131231764;
    public static int material_shape_bun = 2131231765;
    public static int material_shape_burst = 2131231766;
    public static int material_shape_circle = 2131231767;
    public static int material_shape_clover_4 = 2131231768;
    public static int material_shape_clover_8 = 2131231769;
    /**
     * Order follows the characters of the name, not the numbers inside it.
     * material_shape_cookie_12 is 2131231770 and comes before material_shape_cookie_4 at
     * 2131231771, because the character 1 sorts before 4.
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
    public static int mtrl_bottomsheet_drag_handle = 2131231797;
    /**
     * The ten mtrl_checkbox_button fields fill 2131231798 to 2131231807. The _icon name and its
     * six icon_ variants sit between _checked_unchecked and _unchecked_checked because i sorts
     * between c and u.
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
     * The ten mtrl_switch_thumb fields take 2131231822 to 2131231831. The two mtrl_switch_track
     * fields continue at 2131231832 and 2131231833 with no break.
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
     * navigation_empty_icon, at 2131231838, follows a three-value skip (2131231835 to 2131231837).
     * Together with the thirteen notification_ and notify_ fields, it forms fourteen consecutive
     * values up to 2131231851.
     */
    public static int navigation_empty_icon = 2131231838;
    public static int notification_action_background = 2131231839;
    public static int notification_bg = 2131231840;
    public static int notification_bg_low = 2131231841;
    public static int notification_bg_low_normal = 2131231842;
    public static int notification_bg_low_pressed = 2131231843;
    public static int notification_bg_normal = 2131231844;
    public static int notification_bg_normal_pressed = 2131231845;
    public static int notification_icon_background = 2131231846;
    public static int notification_oversize_large_icon_bg = 2131231847;
    public static int notification_template_icon_bg = 2131231848;
    public static int notification_template_icon_low_bg = 2131231849;
    public static int notification_tile_bg = 2131231850;
    public static int notify_panel_notification_icon_bg = 2131231851;
    /**
     * oval_red_bg, at 2131231861, follows nine values, 2131231852 to 2131231860, that have no
     * field here.
     */
    public static int oval_red_bg = 2131231861;
    /**
     * recycler_20_bg, at 2131231879 after a skip of seventeen values, comes before recycler_bg at
     * 2131231880 because the character 2 sorts before b.
     */
    public static int recycler_20_bg = 2131231879;
    public static int recycler_bg = 2131231880;
    public static int recycler_rectangle = 2131231881;
    public static int recycler_transparent_bg = 2131231882;
    /**
     * After 2131231883 is skipped, this field opens a run of 22 consecutive values to 2131231905.
     * Each of black, blue, green, purple, red and yellow has four fields in the order bottom,
     * item, circle, top; the result_blue_ fields, for example, are 2131231888 through 2131231891.
     */
    public static int result_black_bottom_item_bg = 2131231884;
    public static int result_black_item_bg = 2131231885;
    public static int result_black_item_circle_bg = 2131231886;
    public static int result_black_top_item_bg = 2131231887;
    public static int result_blue_bottom_item_bg = 2131231888;
    public static int result_blue_item_bg = 2131231889;
    public static int result_blue_item_circle_bg = 2131231890;
    public static int result_blue_top_item_bg = 2131231891;
    /**
     * result_content_copy_24 falls between the blue and green groups purely by spelling, so the
     * green four start at 2131231893 rather than directly after blue's last value.
     */
    public static int result_content_copy_24 = 2131231892;
    public static int result_green_bottom_item_bg = 2131231893;
    public static int result_green_item_bg = 2131231894;
    public static int result_green_item_circle_bg = 2131231895;
    public static int result_green_top_item_bg = 2131231896;
    /**
     * result_grey_item_bg is a single field at 2131231897 rather than a set of four, so the purple
     * group starts one value after it, at 2131231898.
     */
    public static int result_grey_item_bg = 2131231897;
    public static int result_purple_bottom_item_bg = 2131231898;
    public static int result_purple_item_bg = 2131231899;
    public static int result_purple_item_circle_bg = 2131231900;
    public static int result_purple_top_item_bg = 2131231901;
    public static int result_red_bottom_item_bg = 2131231902;
    public static int result_red_item_bg = 2131231903;
    public static int result_red_item_circle_bg = 2131231904;
    public static int result_red_top_item_bg = 2131231905;
    /**
     * result_white_item_bg stands alone at 2131231908, after 2131231906 and 2131231907 are
     * skipped. The yellow four then resume at 2131231909.
     */
    public static int result_white_item_bg = 2131231908;
    public static int result_yellow_bottom_item_bg = 2131231909;
    public static int result_yellow_item_bg = 2131231910;
    public static int result_yellow_item_circle_bg = 2131231911;
    public static int result_yellow_top_item_bg = 2131231912;
    /**
     * ripple_float_translate_tab, at 2131231918, follows five skipped values (2131231913 to
     * 2131231917). scan_image follows at 2131231940, after 21 more.
     */
    public static int ripple_float_translate_tab = 2131231918;
    public static int scan_image = 2131231940;
    /**
     * scrollbar_style, scrollbar_thumb_smart_detection and search_edittext_bg continue from
     * scan_image without a break, from 2131231941 to 2131231943.
     */
    public static int scrollbar_style = 2131231941;
    public static int scrollbar_thumb_smart_detection = 2131231942;
    public static int search_edittext_bg = 2131231943;
    /**
     * The four speed_ fields take 2131231949 to 2131231952, after five values, 2131231944 to
     * 2131231948, with no field.
     */
    public static int speed_seekbar_bg = 2131231949;
    public static int speed_seekbar_thumb_icon = 2131231950;
    public static int speed_setting_bg = 2131231951;
    public static int speed_setting_close_icon = 2131231952;
    /**
     * switch_off at 2131231955 follows a skip of 2131231953 and 2131231954. switch_open takes the
     * next value, 2131231956.
     */
    public static int switch_off = 2131231955;
    public static int switch_open = 2131231956;
    /**
     * test_level_drawable, at 2131231958 with 2131231957 skipped, starts six consecutive values
     * through translate_bottom_dialog_bg at 2131231963.
     */
    public static int test_level_drawable = 2131231958;
    public static int text_toggle_bg = 2131231959;
    public static int toast_bg = 2131231960;
    public static int tooltip_frame_dark = 2131231961;
    public static int tooltip_frame_light = 2131231962;
    public static int translate_bottom_dialog_bg = 2131231963;
    /**
     * translate_result_style_item_bg, at 2131231966, follows a skip of 2131231964 and 2131231965.
     * It and the four fields after it fill 2131231966 to 2131231970.
     */
    public static int translate_result_style_item_bg = 2131231966;
    public static int translate_result_style_item_p_bg = 2131231967;
    public static int translation_result_top_bg = 2131231968;
    public static int translation_setting_bg = 2131231969;
    /**
     * The last and largest value, 2131231970, is 16251677 below Integer.MAX_VALUE (2147483647).
     * Every field is therefore a positive int, and comparing or sorting by value raises no sign or
     * overflow concerns.
     */
    public static int transparent_ripple_bg = 2131231970;
}
