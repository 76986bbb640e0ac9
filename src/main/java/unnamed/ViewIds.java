/*
 * Holds a flat table of named int values, one per public static field, with no methods or logic of
 * its own; other code gets a number by naming its field. All fields are assigned in declaration
 * order during the class's static initialization, which runs once on first active use, and every
 * reader then shares the same storage. The fields are not final, so code anywhere can reassign
 * one, and later reads see the new number. Names run in character-code order and the values rise
 * strictly with them from 2131296257 to 2131298339, so no two fields hold the same number.
 */
package unnamed;

/**
 * Being final, the class cannot be extended, but because no constructor is written Java supplies a
 * public no-argument one. An instance made that way carries nothing, because every field is
 * static, so reading ViewIds.title or reading title through any instance returns the same stored
 * value.
 */
public final class ViewIds{
    /**
     * Without final, these fields are not compile-time constants. Another class that reads
     * BOTTOM_END fetches the field at run time instead of having 2131296257 fixed into its own
     * code, and that first read starts this class's static initialization if it has not yet run.
     * The same rule keeps these fields out of switch case labels and annotation elements, both of
     * which need a constant expression, so code that compares against them has to use if/else
     * chains or a map.
     */
    public static int BOTTOM_END = 2131296257;
    /**
     * BOTTOM_START holds 2131296258, exactly one more than BOTTOM_END, but that step of one does
     * not hold across the table. Each value therefore has to be read from its own field. Adding a
     * fixed offset to a neighbour gives the wrong number wherever a gap falls between them.
     */
    public static int BOTTOM_START = 2131296258;
    /**
     * Plain static fields have no volatile or lock. Under the Java memory model, a reassignment
     * made on one thread is not guaranteed to become visible to a different thread that reads
     * without synchronization, while the assigning thread sees its own write at once. Reads made
     * after class initialization completes do see the initial values on every thread, because
     * initialization is itself synchronized.
     */
    public static int Backward = 2131296259;
    /**
     * The step from Backward at 2131296259 to Clear at 2131296267 is 8, which leaves the seven
     * numbers 2131296260 through 2131296266 without a field. Code that maps a number back to a
     * name must expect such misses and handle a number that matches nothing in this class.
     */
    public static int Clear = 2131296267;
    public static int Forward = 2131296269;
    /**
     * Capitalised names such as NO_DEBUG, SHOW_ALL and TOP_START sort before every lowercase name
     * because capital letters have lower character codes, which is why they open the table ahead
     * of above. A new entry keeps the rising order only if both its name and its number are placed
     * by that same rule.
     */
    public static int NO_DEBUG = 2131296271;
    public static int SHOW_ALL = 2131296273;
    public static int SHOW_PATH = 2131296274;
    public static int SHOW_PROGRESS = 2131296275;
    public static int TOP_END = 2131296277;
    public static int TOP_START = 2131296278;
    /**
     * above, at 2131296279, follows TOP_START at 2131296278 with no gap, so the change from
     * capitalised to lowercase names marks no break in the numbering.
     */
    public static int above = 2131296279;
    public static int accelerate = 2131296280;
    public static int accessibility_action_clickable_span = 2131296281;
    /**
     * accessibility_custom_action_0 through _31 are thirty-two fields holding the consecutive
     * values 2131296282 through 2131296313. Their suffixes sort as text, not as numbers, so _1 is
     * followed by _10 through _19 before _2 appears, and _2 (2131296294) is greater than _19
     * (2131296293). Picking one of these by index needs a mapping from index to field. Adding the
     * index to _0 fails: 2131296282 + 2 gives the value of _10, not _2.
     */
    public static int accessibility_custom_action_0 = 2131296282;
    public static int accessibility_custom_action_1 = 2131296283;
    public static int accessibility_custom_action_10 = 2131296284;
    public static int accessibility_custom_action_11 = 2131296285;
    public static int accessibility_custom_action_12 = 2131296286;
    public static int accessibility_custom_action_13 = 2131296287;
    public static int accessibility_custom_action_14 = 2131296288;
    public static int accessibility_custom_action_15 = 2131296289;
    public static int accessibility_custom_action_16 = 2131296290;
    public static int accessibility_custom_action_17 = 2131296291;
    public static int accessibility_custom_action_18 = 2131296292;
    public static int accessibility_custom_action_19 = 2131296293;
    public static int accessibility_custom_action_2 = 2131296294;
    public static int accessibility_custom_action_20 = 2131296295;
    public static int accessibility_custom_action_21 = 2131296296;
    public static int accessibility_custom_action_22 = 2131296297;
    public static int accessibility_custom_action_23 = 2131296298;
    public static int accessibility_custom_action_24 = 2131296299;
    public static int accessibility_custom_action_25 = 2131296300;
    public static int accessibility_custom_action_26 = 2131296301;
    public static int accessibility_custom_action_27 = 2131296302;
    public static int accessibility_custom_action_28 = 2131296303;
    public static int accessibility_custom_action_29 = 2131296304;
    public static int accessibility_custom_action_3 = 2131296305;
    public static int accessibility_custom_action_30 = 2131296306;
    public static int accessibility_custom_action_31 = 2131296307;
    public static int accessibility_custom_action_4 = 2131296308;
    public static int accessibility_custom_action_5 = 2131296309;
    public static int accessibility_custom_action_6 = 2131296310;
    public static int accessibility_custom_action_7 = 2131296311;
    public static int accessibility_custom_action_8 = 2131296312;
    public static int accessibility_custom_action_9 = 2131296313;
    /**
     * actionDown and actionDownUp hold 2131296314 and 2131296315, and actionUp holds 2131296317,
     * so 2131296316 has no field. These camel-case names sort before action_area because a capital
     * D or U has a lower character code than an underscore.
     */
    public static int actionDown = 2131296314;
    public static int actionDownUp = 2131296315;
    public static int actionUp = 2131296317;
    public static int action_area = 2131296318;
    public static int action_auto = 2131296319;
    public static int action_bar = 2131296320;
    public static int action_bar_activity_content = 2131296321;
    public static int action_bar_container = 2131296322;
    public static int action_bar_root = 2131296323;
    public static int action_bar_spinner = 2131296324;
    public static int action_bar_subtitle = 2131296325;
    public static int action_bar_title = 2131296326;
    public static int action_container = 2131296328;
    public static int action_context_bar = 2131296329;
    public static int action_conversation = 2131296330;
    public static int action_divider = 2131296334;
    public static int action_fullscreen = 2131296338;
    public static int action_image = 2131296339;
    public static int action_menu_divider = 2131296341;
    public static int action_menu_presenter = 2131296342;
    public static int action_mode_bar = 2131296343;
    public static int action_mode_bar_stub = 2131296344;
    public static int action_mode_close_button = 2131296345;
    public static int action_settings = 2131296349;
    public static int action_subtitle = 2131296351;
    public static int action_tap = 2131296352;
    public static int action_text = 2131296354;
    public static int action_voice = 2131296355;
    public static int actions = 2131296356;
    public static int actions_container = 2131296357;
    public static int actions_row_1 = 2131296358;
    public static int actions_row_2 = 2131296359;
    public static int actions_row_3 = 2131296360;
    public static int activity_chooser_view_content = 2131296361;
    /**
     * Sixteen numbers, 2131296362 through 2131296377, fall between activity_chooser_view_content
     * and add. Across the whole table the values span 2083 numbers, from 2131296257 to 2131298339,
     * but only 834 fields exist. That leaves 1249 numbers in the span with no name here, so gaps
     * are the common case.
     */
    public static int add = 2131296378;
    public static int adjust_height = 2131296380;
    public static int adjust_width = 2131296381;
    public static int advance = 2131296382;
    public static int ai_divider = 2131296399;
    public static int ai_engine_layout = 2131296400;
    public static int ai_engine_textview = 2131296401;
    public static int ai_header = 2131296404;
    public static int ai_usage_text = 2131296406;
    public static int alertTitle = 2131296407;
    public static int aligned = 2131296408;
    public static int allStates = 2131296410;
    public static int alternatives_section = 2131296418;
    public static int animateToEnd = 2131296424;
    public static int animateToStart = 2131296425;
    public static int antiClockwise = 2131296426;
    public static int anticipate = 2131296427;
    public static int apha_textsize = 2131296429;
    public static int arc = 2131296430;
    public static int areaDragView = 2131296431;
    public static int area_mode_textview = 2131296440;
    public static int area_setting = 2131296441;
    public static int asConfigured = 2131296443;
    public static int async = 2131296444;
    public static int auto = 2131296445;
    public static int autoComplete = 2131296446;
    public static int autoCompleteToEnd = 2131296447;
    public static int autoCompleteToStart = 2131296448;
    public static int autoHide = 2131296449;
    public static int autoLimit = 2131296450;
    public static int auto_add_imageview = 2131296454;
    public static int auto_layout = 2131296455;
    public static int auto_recommend_container = 2131296456;
    public static int auto_remove_imageview = 2131296457;
    public static int auto_text_color_bg_layout = 2131296459;
    public static int auto_text_color_bg_switch = 2131296460;
    public static int auto_text_color_switch = 2131296461;
    public static int auto_textsize_layout = 2131296462;
    public static int auto_textsize_switch = 2131296463;
    public static int auto_textsize_textview = 2131296464;
    public static int availableSpace = 2131296465;
    public static int axisRelative = 2131296467;
    public static int ball_background = 2131296473;
    public static int baseline = 2131296477;
    public static int below = 2131296481;
    public static int bestChoice = 2131296483;
    public static int blocking = 2131296484;
    public static int bottom = 2131296486;
    public static int bottom_close_view = 2131296489;
    public static int bounce = 2131296493;
    public static int btnAction = 2131296497;
    public static int btnCancel = 2131296501;
    public static int btnClose = 2131296505;
    public static int btnContinue = 2131296507;
    public static int btnSecondary = 2131296520;
    public static int btnVip = 2131296536;
    /**
     * btnCancel holds 2131296501 and btn_cancel holds 2131296541, forty apart, even though the
     * names differ only in style. btnClose (2131296505), btn_close (2131296542) and close_btn
     * (2131296639) are likewise three separate numbers. Swapping one spelling for another still
     * compiles, since all are int, but it yields a different value, so a match against the wrong
     * field simply fails.
     */
    public static int btn_cancel = 2131296541;
    public static int btn_close = 2131296542;
    public static int btn_confirm = 2131296544;
    public static int btn_copy = 2131296545;
    public static int btn_grant = 2131296548;
    public static int btn_home = 2131296549;
    public static int btn_share = 2131296555;
    public static int btn_skip = 2131296556;
    public static int btn_switch_mode = 2131296557;
    public static int btn_translate = 2131296558;
    public static int buttonPanel = 2131296560;
    public static int button_container = 2131296561;
    public static int buy_flag_view = 2131296563;
    public static int callMeasure = 2131296566;
    public static int cancel_button = 2131296571;
    public static int card_container = 2131296578;
    public static int carryVelocity = 2131296579;
    public static int center = 2131296581;
    public static int centerCrop = 2131296582;
    public static int centerInside = 2131296583;
    public static int chain = 2131296590;
    public static int chain2 = 2131296591;
    public static int check_view = 2131296600;
    public static int checkbox = 2131296601;
    public static int checked = 2131296602;
    public static int chronometer = 2131296617;
    public static int circle_center = 2131296618;
    /**
     * clRoot sorts ahead of clear_text because a capital R has a lower character code than e,
     * which gives it 2131296620 against 2131296623. Since every value in the table is distinct, a
     * number compared with == against both fields can equal at most one of them.
     */
    public static int clRoot = 2131296620;
    public static int clear_text = 2131296623;
    public static int click_type_layout = 2131296624;
    public static int click_type_textview = 2131296625;
    public static int clipboard_bubble = 2131296628;
    public static int clipboard_indicator_root = 2131296630;
    public static int clipboard_indicator_text = 2131296631;
    public static int clipboard_monitor_layout = 2131296632;
    public static int clipboard_monitor_switch = 2131296633;
    public static int clockwise = 2131296636;
    public static int close_btn = 2131296639;
    public static int closest = 2131296640;
    public static int color_name = 2131296646;
    public static int comic_setting = 2131296656;
    public static int common_setting = 2131296657;
    public static int compress = 2131296660;
    public static int confirm_button = 2131296666;
    public static int constraint = 2131296667;
    public static int container = 2131296668;
    public static int content = 2131296670;
    public static int contentContainer = 2131296671;
    public static int contentPanel = 2131296672;
    public static int content_textview = 2131296674;
    public static int contiguous = 2131296678;
    public static int continuousVelocity = 2131296679;
    public static int coordinator = 2131296682;
    public static int copy_source_btn = 2131296692;
    public static int copy_translate_btn = 2131296693;
    public static int cos = 2131296694;
    public static int counterclockwise = 2131296696;
    public static int cradle = 2131296697;
    public static int currentState = 2131296702;
    public static int custom = 2131296703;
    public static int customPanel = 2131296705;
    public static int cut = 2131296706;
    public static int dark = 2131296707;
    public static int dataBinding = 2131296708;
    public static int date_picker_actions = 2131296710;
    public static int decelerate = 2131296718;
    public static int decelerateAndComplete = 2131296719;
    public static int decor_content_parent = 2131296720;
    public static int default_activity_button = 2131296725;
    public static int default_add_imageview = 2131296726;
    public static int default_remove_imageview = 2131296727;
    public static int default_textsize_layout = 2131296728;
    public static int default_textsize_textview = 2131296729;
    public static int deltaRelative = 2131296731;
    public static int design_bottom_sheet = 2131296735;
    public static int design_menu_item_action_area = 2131296736;
    public static int design_menu_item_action_area_stub = 2131296737;
    public static int design_menu_item_text = 2131296738;
    public static int design_navigation_view = 2131296739;
    public static int dialog_button = 2131296740;
    public static int dialog_button_container = 2131296741;
    public static int dialog_card = 2131296742;
    public static int dialog_content = 2131296743;
    public static int dialog_hint = 2131296744;
    public static int dialog_icon = 2131296745;
    public static int dialog_icon_container = 2131296746;
    public static int dialog_message = 2131296747;
    public static int dialog_negative_button = 2131296748;
    public static int dialog_positive_button = 2131296749;
    public static int dialog_root_layout = 2131296750;
    public static int dialog_title = 2131296751;
    public static int direct = 2131296753;
    public static int disabled = 2131296758;
    public static int disjoint = 2131296759;
    public static int double_click_type_layout = 2131296761;
    public static int double_click_type_textview = 2131296762;
    public static int download_view = 2131296764;
    /**
     * The nine drag fields occupy the unbroken run 2131296765 through 2131296773, but
     * dragScaleView falls inside it, between dragRight and dragStart, because of where its name
     * sorts. The direction names alone therefore do not form a contiguous block. A range test such
     * as value >= dragAnticlockwise && value <= dragUp would also accept dragScaleView.
     */
    public static int dragAnticlockwise = 2131296765;
    public static int dragClockwise = 2131296766;
    public static int dragDown = 2131296767;
    public static int dragEnd = 2131296768;
    public static int dragLeft = 2131296769;
    public static int dragRight = 2131296770;
    public static int dragScaleView = 2131296771;
    public static int dragStart = 2131296772;
    public static int dragUp = 2131296773;
    public static int dropdown_menu = 2131296775;
    public static int easeIn = 2131296776;
    public static int easeInOut = 2131296777;
    public static int easeOut = 2131296778;
    public static int east = 2131296779;
    public static int edge = 2131296780;
    public static int edit_query = 2131296781;
    public static int edit_text_id = 2131296782;
    public static int edittext = 2131296787;
    public static int elastic = 2131296789;
    public static int embed = 2131296790;
    public static int end = 2131296798;
    public static int endToStart = 2131296799;
    public static int endview = 2131296800;
    public static int english_textview = 2131296804;
    public static int english_title = 2131296805;
    public static int entireSpace = 2131296812;
    public static int escape = 2131296817;
    public static int etTranslation = 2131296821;
    public static int et_invite_code = 2131296824;
    public static int et_welfare_code = 2131296825;
    public static int expand_activities_button = 2131296828;
    public static int expanded_menu = 2131296829;
    public static int export_btn = 2131296833;
    public static int fade = 2131296834;
    public static int fill = 2131296850;
    public static int filled = 2131296856;
    public static int fitCenter = 2131296869;
    public static int fitEnd = 2131296870;
    public static int fitStart = 2131296871;
    public static int fitXY = 2131296873;
    public static int fixed = 2131296874;
    public static int flip = 2131296879;
    public static int float_ball_root = 2131296884;
    public static int float_setting = 2131296885;
    public static int floating = 2131296886;
    public static int forever = 2131296888;
    public static int fragment_container_view_tag = 2131296889;
    public static int frost = 2131296890;
    public static int fullscreen_header = 2131296892;
    public static int ghost_view = 2131296900;
    public static int ghost_view_holder = 2131296901;
    public static int gone = 2131296903;
    public static int grammar_section = 2131296907;
    public static int graphic_overlay = 2131296911;
    public static int group_divider = 2131296912;
    public static int guideline = 2131296921;
    public static int header_container = 2131296933;
    public static int header_title = 2131296934;
    public static int hidden = 2131296938;
    public static int hide_ime_id = 2131296939;
    public static int hint_container = 2131296942;
    public static int home = 2131296946;
    public static int honorRequest = 2131296948;
    public static int horizontal = 2131296949;
    public static int horizontal_only = 2131296950;
    public static int icon = 2131296952;
    public static int icon_container = 2131296954;
    public static int icon_group = 2131296956;
    public static int icon_only = 2131296957;
    public static int ignore = 2131296959;
    public static int ignoreRequest = 2131296960;
    public static int image = 2131296961;
    public static int imageview = 2131296965;
    public static int immediateStop = 2131296966;
    public static int included = 2131296973;
    public static int indeterminate = 2131296974;
    public static int indirect = 2131296976;
    public static int info = 2131296977;
    public static int invisible = 2131296984;
    public static int inward = 2131296997;
    public static int italic = 2131296999;
    public static int item_touch_helper_previous_elevation = 2131297001;
    public static int item_view = 2131297002;
    /**
     * The iv_ fields run from 2131297024 to 2131297050 but skip 2131297027, 2131297031,
     * 2131297036, 2131297043 and 2131297045, so twenty-two fields share a span of twenty-seven
     * numbers. A test for membership in this group cannot rely on the range alone.
     */
    public static int iv_ai_explain = 2131297024;
    public static int iv_area_check = 2131297025;
    public static int iv_arrow_icon = 2131297026;
    public static int iv_auto = 2131297028;
    public static int iv_auto_recommend_check = 2131297029;
    public static int iv_auto_recommend_icon = 2131297030;
    public static int iv_capture = 2131297032;
    public static int iv_close = 2131297033;
    public static int iv_comic_check = 2131297034;
    public static int iv_cross_arrow_icon = 2131297035;
    public static int iv_left_check = 2131297037;
    public static int iv_left_flag = 2131297038;
    public static int iv_main_icon = 2131297039;
    public static int iv_mic = 2131297040;
    public static int iv_mode_icon = 2131297041;
    public static int iv_normal_check = 2131297042;
    public static int iv_reading_check = 2131297044;
    public static int iv_right_check = 2131297046;
    public static int iv_right_flag = 2131297047;
    public static int iv_selected = 2131297048;
    public static int iv_story_check = 2131297049;
    public static int iv_sub_mode_indicator = 2131297050;
    public static int jumpToEnd = 2131297056;
    public static int jumpToStart = 2131297057;
    public static int labeled = 2131297060;
    public static int langFromText = 2131297061;
    public static int langToText = 2131297062;
    public static int layout = 2131297068;
    public static int layout_error = 2131297085;
    public static int layout_loading = 2131297087;
    public static int left = 2131297090;
    public static int leftToRight = 2131297095;
    public static int legacy = 2131297097;
    public static int light = 2131297098;
    public static int line1 = 2131297100;
    public static int line3 = 2131297101;
    public static int line_bottomm_view = 2131297102;
    public static int line_center_view = 2131297103;
    public static int line_top_view = 2131297104;
    public static int line_view = 2131297105;
    public static int linear = 2131297106;
    public static int listMode = 2131297107;
    public static int list_item = 2131297108;
    public static int long_click_type_layout = 2131297123;
    public static int long_click_type_textview = 2131297124;
    public static int long_press_menu_root = 2131297125;
    public static int m3_side_sheet = 2131297127;
    public static int main_center_view = 2131297129;
    public static int marquee = 2131297132;
    public static int masked = 2131297133;
    public static int match_constraint = 2131297134;
    public static int match_parent = 2131297135;
    /**
     * The material_ entries fill the unbroken run 2131297136 through 2131297155, twenty fields
     * with no gap, and matrix follows directly at 2131297156. A range test ending at
     * material_value_index therefore has to stop at that field's value, or it takes in matrix as
     * well.
     */
    public static int material_clock_display = 2131297136;
    public static int material_clock_display_and_toggle = 2131297137;
    public static int material_clock_face = 2131297138;
    public static int material_clock_hand = 2131297139;
    public static int material_clock_level = 2131297140;
    public static int material_clock_period_am_button = 2131297141;
    public static int material_clock_period_pm_button = 2131297142;
    public static int material_clock_period_toggle = 2131297143;
    public static int material_hour_text_input = 2131297144;
    public static int material_hour_tv = 2131297145;
    public static int material_label = 2131297146;
    public static int material_minute_text_input = 2131297147;
    public static int material_minute_tv = 2131297148;
    public static int material_textinput_timepicker = 2131297149;
    public static int material_timepicker_cancel_button = 2131297150;
    public static int material_timepicker_container = 2131297151;
    public static int material_timepicker_mode_button = 2131297152;
    public static int material_timepicker_ok_button = 2131297153;
    public static int material_timepicker_view = 2131297154;
    public static int material_value_index = 2131297155;
    public static int matrix = 2131297156;
    public static int menu = 2131297158;
    public static int menu_card = 2131297161;
    public static int message = 2131297162;
    public static int mic_container = 2131297164;
    public static int middle = 2131297165;
    public static int min_add_imageview = 2131297182;
    public static int min_remove_imageview = 2131297183;
    public static int min_textsize_layout = 2131297184;
    public static int min_textsize_textview = 2131297185;
    public static int mini = 2131297186;
    public static int mode_select_root = 2131297192;
    public static int modes_container = 2131297194;
    public static int month_grid = 2131297196;
    public static int month_navigation_bar = 2131297197;
    public static int month_navigation_fragment_toggle = 2131297198;
    public static int month_navigation_next = 2131297199;
    public static int month_navigation_previous = 2131297200;
    public static int month_title = 2131297201;
    public static int motion_base = 2131297202;
    /**
     * The mtrl_ entries fill the unbroken run 2131297205 through 2131297230, twenty-six fields.
     * Between the last material_ value, 2131297155, and this run sit matrix, menu, the min_, mode,
     * month and motion names, because those sort between the two prefixes. The two groups are
     * therefore not adjacent in value, even though their names look related.
     */
    public static int mtrl_calendar_day_selector_frame = 2131297205;
    public static int mtrl_calendar_days_of_week = 2131297206;
    public static int mtrl_calendar_frame = 2131297207;
    public static int mtrl_calendar_main_pane = 2131297208;
    public static int mtrl_calendar_months = 2131297209;
    public static int mtrl_calendar_selection_frame = 2131297210;
    public static int mtrl_calendar_text_input_frame = 2131297211;
    public static int mtrl_calendar_year_selector_frame = 2131297212;
    public static int mtrl_card_checked_layer_id = 2131297213;
    public static int mtrl_child_content_container = 2131297214;
    public static int mtrl_internal_children_alpha_tag = 2131297215;
    public static int mtrl_motion_snapshot_view = 2131297216;
    public static int mtrl_picker_edit_text_date = 2131297217;
    public static int mtrl_picker_edit_text_range_end = 2131297218;
    public static int mtrl_picker_edit_text_range_start = 2131297219;
    public static int mtrl_picker_fullscreen = 2131297220;
    public static int mtrl_picker_header = 2131297221;
    public static int mtrl_picker_header_selection_text = 2131297222;
    public static int mtrl_picker_header_title_and_selection = 2131297223;
    public static int mtrl_picker_header_toggle = 2131297224;
    public static int mtrl_picker_text_input_date = 2131297225;
    public static int mtrl_picker_text_input_range_end = 2131297226;
    public static int mtrl_picker_text_input_range_start = 2131297227;
    public static int mtrl_picker_title_text = 2131297228;
    public static int mtrl_snackbar_close = 2131297229;
    public static int mtrl_view_tag_bottom_padding = 2131297230;
    public static int multiply = 2131297231;
    public static int navigation_bar_item_active_indicator_view = 2131297238;
    public static int navigation_bar_item_content_container = 2131297239;
    public static int navigation_bar_item_icon_container = 2131297240;
    public static int navigation_bar_item_icon_view = 2131297241;
    public static int navigation_bar_item_inner_content_container = 2131297242;
    public static int navigation_bar_item_labels_group = 2131297243;
    public static int navigation_bar_item_large_label_view = 2131297244;
    public static int navigation_bar_item_small_label_view = 2131297245;
    public static int navigation_header_container = 2131297246;
    public static int navigation_menu_subheader_label = 2131297247;
    public static int neverCompleteToEnd = 2131297250;
    public static int neverCompleteToStart = 2131297251;
    public static int noState = 2131297256;
    public static int none = 2131297257;
    public static int normal = 2131297258;
    /**
     * north, east, south and west hold 2131297260, 2131296779, 2131297766 and 2131298324.
     * Placement follows the name, not the direction, so sorting the four values yields east,
     * north, south, west rather than any compass order. No arithmetic on the values relates one
     * direction to the next.
     */
    public static int north = 2131297260;
    public static int notification_background = 2131297265;
    public static int notification_main_column = 2131297266;
    public static int notification_main_column_container = 2131297267;
    public static int ocr_layout = 2131297271;
    public static int ocr_textview = 2131297272;
    public static int ocr_type_select_root = 2131297273;
    public static int ocr_type_textview = 2131297274;
    public static int off = 2131297275;
    public static int offline_ready_view = 2131297276;
    public static int on = 2131297281;
    public static int onAttachStateChangeListener = 2131297282;
    public static int onDateChanged = 2131297283;
    public static int open_btn = 2131297285;
    public static int open_search_bar_placeholder_text_view = 2131297286;
    public static int open_search_bar_text_view = 2131297287;
    public static int open_search_bar_text_view_container = 2131297288;
    public static int open_search_view_background = 2131297289;
    public static int open_search_view_clear_button = 2131297290;
    public static int open_search_view_content_container = 2131297291;
    public static int open_search_view_divider = 2131297292;
    public static int open_search_view_dummy_text_view = 2131297293;
    public static int open_search_view_dummy_toolbar = 2131297294;
    public static int open_search_view_edit_text = 2131297295;
    public static int open_search_view_header_container = 2131297296;
    public static int open_search_view_root = 2131297297;
    public static int open_search_view_scrim = 2131297298;
    public static int open_search_view_search_prefix = 2131297299;
    public static int open_search_view_status_bar_spacer = 2131297300;
    public static int open_search_view_text_container = 2131297301;
    public static int open_search_view_toolbar = 2131297302;
    public static int open_search_view_toolbar_container = 2131297303;
    public static int option_add_view = 2131297314;
    public static int option_area = 2131297315;
    public static int option_close_view = 2131297316;
    public static int option_comic = 2131297317;
    public static int option_left = 2131297318;
    public static int option_minus_view = 2131297319;
    public static int option_move_view = 2131297320;
    public static int option_normal = 2131297321;
    public static int option_reading = 2131297322;
    public static int option_right = 2131297323;
    public static int option_select_root = 2131297324;
    public static int option_story = 2131297325;
    public static int option_voice_view = 2131297326;
    public static int options_container = 2131297327;
    public static int options_scroll_view = 2131297328;
    public static int orientation_layout = 2131297329;
    public static int orientation_textview = 2131297330;
    public static int outline = 2131297333;
    public static int outward = 2131297336;
    public static int overflow_button = 2131297337;
    public static int overlay = 2131297338;
    public static int overshoot = 2131297340;
    public static int packed = 2131297341;
    public static int parallax = 2131297348;
    public static int parent = 2131297349;
    public static int parentPanel = 2131297350;
    public static int parentRelative = 2131297351;
    public static int parent_matrix = 2131297352;
    public static int password_toggle = 2131297353;
    public static int path = 2131297354;
    public static int pathRelative = 2131297355;
    public static int pb_left_download = 2131297358;
    public static int pb_right_download = 2131297359;
    public static int percent = 2131297361;
    public static int permission_guide_image = 2131297363;
    public static int pin = 2131297373;
    public static int position = 2131297375;
    public static int postLayout = 2131297376;
    public static int pressed = 2131297382;
    /**
     * progress_bar (2131297413), progressbar (2131297421) and prpgressbar (2131297423) are three
     * separate fields whose names differ only slightly. A value read from one matches neither of
     * the others, and progress_indicator (2131297417) and progress_text (2131297420) sit between
     * them in value.
     */
    public static int progress_bar = 2131297413;
    public static int progress_circular = 2131297415;
    public static int progress_horizontal = 2131297416;
    public static int progress_indicator = 2131297417;
    public static int progress_text = 2131297420;
    public static int progressbar = 2131297421;
    public static int protection_layout = 2131297422;
    public static int prpgressbar = 2131297423;
    public static int pulse_layer = 2131297424;
    public static int quick_trigger_setting = 2131297432;
    public static int radio = 2131297435;
    public static int rectangles = 2131297460;
    /**
     * recyclerView, recycler_view and recyclerview hold 2131297461, 2131297463 and 2131297464. The
     * capital V sorts first, then the underscore, then the lowercase v. scrollView and scroll_view
     * (2131297539, 2131297541) and rootView and root_view (2131297502, 2131297504) follow the same
     * pattern, so in each set the spelling chosen decides which number is read.
     */
    public static int recyclerView = 2131297461;
    public static int recycler_view = 2131297463;
    public static int recyclerview = 2131297464;
    public static int report_drawn = 2131297466;
    public static int reset_default_layout = 2131297468;
    public static int result_more_setting = 2131297476;
    public static int result_root_view = 2131297477;
    public static int result_setting = 2131297478;
    public static int result_setting_layout = 2131297479;
    public static int result_type_layout = 2131297480;
    public static int result_type_textview = 2131297481;
    public static int retreat = 2131297482;
    public static int retry_text = 2131297483;
    public static int reverseSawtooth = 2131297484;
    public static int right = 2131297488;
    public static int rightToLeft = 2131297494;
    public static int right_icon = 2131297496;
    public static int right_side = 2131297497;
    public static int rootView = 2131297502;
    public static int root_layout = 2131297503;
    public static int root_view = 2131297504;
    public static int rounded = 2131297505;
    public static int row_index_key = 2131297507;
    public static int save_non_transition_alpha = 2131297516;
    public static int save_overlay_view = 2131297517;
    public static int sawtooth = 2131297518;
    public static int scale = 2131297525;
    public static int scan_line = 2131297526;
    public static int screen = 2131297532;
    public static int scrollIndicatorDown = 2131297536;
    public static int scrollIndicatorUp = 2131297537;
    public static int scrollView = 2131297539;
    public static int scroll_result = 2131297540;
    public static int scroll_view = 2131297541;
    public static int scrollable = 2131297542;
    public static int search_badge = 2131297546;
    public static int search_bar = 2131297547;
    public static int search_button = 2131297548;
    public static int search_close_btn = 2131297549;
    public static int search_edit_frame = 2131297550;
    public static int search_go_btn = 2131297551;
    public static int search_mag_icon = 2131297552;
    public static int search_plate = 2131297553;
    public static int search_src_text = 2131297554;
    public static int search_voice_btn = 2131297555;
    public static int select_dialog_listview = 2131297564;
    public static int selected = 2131297566;
    public static int selection_type = 2131297574;
    public static int setting_btn = 2131297603;
    /**
     * Sixty-three numbers, 2131297617 through 2131297679, lie between setting_close_btn and
     * setting_play with no field here, and thirty-two more lie between setting_root_view and
     * setting_title_textiew. The five setting_ fields are thus spread over 117 numbers, from
     * 2131297603 to 2131297719.
     */
    public static int setting_close_btn = 2131297616;
    public static int setting_play = 2131297680;
    public static int setting_root_view = 2131297686;
    public static int setting_title_textiew = 2131297719;
    /**
     * sharedValueSet and sharedValueUnset hold 2131297734 and 2131297735, adjacent both by name
     * and by value. Comparing a number against them still needs both fields: a test such as value
     * == sharedValueSet + 1 would go wrong as soon as either field is reassigned at run time.
     */
    public static int sharedValueSet = 2131297734;
    public static int sharedValueUnset = 2131297735;
    public static int shortcut = 2131297738;
    public static int show_style_layout = 2131297742;
    public static int show_style_textview = 2131297743;
    public static int sin = 2131297744;
    public static int size_textsize = 2131297745;
    public static int skipped = 2131297747;
    public static int slide = 2131297748;
    public static int snackbar_action = 2131297751;
    public static int snackbar_text = 2131297752;
    public static int source_imageview = 2131297764;
    public static int source_textview = 2131297765;
    public static int south = 2131297766;
    public static int space_center = 2131297799;
    public static int space_view = 2131297801;
    public static int spacer = 2131297802;
    public static int special_effects_controller_view_tag = 2131297811;
    public static int speed_option_switch = 2131297812;
    public static int speed_option_view = 2131297813;
    public static int speed_setting_hide_source_switch = 2131297814;
    public static int speed_setting_hide_source_textview = 2131297815;
    public static int speed_top_view = 2131297818;
    public static int spline = 2131297828;
    public static int split_action_bar = 2131297829;
    public static int spread = 2131297830;
    public static int spread_inside = 2131297831;
    public static int spring = 2131297832;
    public static int square = 2131297833;
    public static int src_atop = 2131297834;
    public static int src_in = 2131297835;
    public static int src_over = 2131297836;
    public static int standard = 2131297837;
    /**
     * start, startHorizontal, startToEnd, startVertical and start_center hold 2131297838,
     * 2131297839, 2131297840, 2131297842 and 2131297843. The capitals H, T and V come before the
     * underscore, and 2131297841, between startToEnd and startVertical, has no field.
     */
    public static int start = 2131297838;
    public static int startHorizontal = 2131297839;
    public static int startToEnd = 2131297840;
    public static int startVertical = 2131297842;
    public static int start_center = 2131297843;
    public static int staticLayout = 2131297844;
    public static int staticPostLayout = 2131297845;
    public static int status_text = 2131297847;
    public static int stop = 2131297848;
    public static int story_ai_icon = 2131297853;
    public static int story_ai_section = 2131297854;
    public static int story_ai_text = 2131297855;
    public static int story_bottom_bar = 2131297856;
    public static int story_close_btn = 2131297857;
    public static int story_content_scroll = 2131297858;
    public static int story_copy_btn = 2131297859;
    public static int story_divider_1 = 2131297860;
    public static int story_drag_handle = 2131297861;
    public static int story_loading_container = 2131297862;
    public static int story_original_section = 2131297863;
    public static int story_original_text = 2131297864;
    public static int story_progress_bar = 2131297865;
    public static int story_resize_handle = 2131297866;
    public static int story_result_root_view = 2131297867;
    public static int story_result_title = 2131297868;
    public static int story_speak_btn = 2131297869;
    public static int story_status_text = 2131297870;
    public static int story_translate_section = 2131297871;
    public static int story_translate_text = 2131297872;
    public static int stretch = 2131297873;
    public static int style_broadcast_option = 2131297880;
    public static int style_broadcast_radio = 2131297881;
    public static int style_layout = 2131297882;
    public static int style_ordinary_option = 2131297883;
    public static int style_ordinary_radio = 2131297884;
    public static int style_select_root = 2131297885;
    public static int style_simple_option = 2131297886;
    public static int style_simple_radio = 2131297887;
    public static int style_textview = 2131297888;
    public static int sub_mode_indicator_bg = 2131297889;
    public static int sub_mode_indicator_container = 2131297890;
    public static int submenuarrow = 2131297891;
    public static int submit_area = 2131297892;
    public static int subtitle_setting = 2131297896;
    public static int svgaImageView = 2131297899;
    public static int tabMode = 2131297915;
    public static int tab_ai = 2131297921;
    public static int tab_free = 2131297922;
    public static int tab_jump = 2131297923;
    public static int tabs_container = 2131297924;
    /**
     * The tag_ names interleave by spelling. tag_ai, at 2131297929, lands among the accessibility
     * tags; 2131297930, just after it, has no field; and tag_vip, at 2131297942, sits directly
     * before tag_window_insets_animation_callback. A check that must exclude tag_ai and tag_vip
     * has to list fields rather than test one numeric range over the tag_ group.
     */
    public static int tag_accessibility_actions = 2131297925;
    public static int tag_accessibility_clickable_spans = 2131297926;
    public static int tag_accessibility_heading = 2131297927;
    public static int tag_accessibility_pane_title = 2131297928;
    public static int tag_ai = 2131297929;
    public static int tag_animator = 2131297931;
    public static int tag_compat_insets_dispatch = 2131297932;
    public static int tag_on_apply_window_listener = 2131297933;
    public static int tag_on_receive_content_listener = 2131297934;
    public static int tag_on_receive_content_mime_types = 2131297935;
    public static int tag_screen_reader_focusable = 2131297936;
    public static int tag_state_description = 2131297937;
    public static int tag_system_bar_state_monitor = 2131297938;
    public static int tag_transition_group = 2131297939;
    public static int tag_unhandled_key_event_manager = 2131297940;
    public static int tag_unhandled_key_listeners = 2131297941;
    public static int tag_vip = 2131297942;
    public static int tag_window_insets_animation_callback = 2131297943;
    public static int tags_container = 2131297944;
    /**
     * text holds 2131297952 and text2 holds 2131297954, so 2131297953 has no field.
     * textSpacerNoButtons, textWatcher and the text_ entries follow, with capitals sorting before
     * the underscore. textapha_seekbar comes only after every text_ name, because a lowercase a
     * has a higher code than the underscore.
     */
    public static int text = 2131297952;
    public static int text2 = 2131297954;
    public static int textSpacerNoButtons = 2131297970;
    public static int textSpacerNoTitle = 2131297971;
    public static int textWatcher = 2131297974;
    public static int text_apha_textview = 2131297975;
    public static int text_background_textview = 2131297976;
    public static int text_bg_alpha_layout = 2131297977;
    public static int text_bg_alpha_seekbar = 2131297978;
    public static int text_bg_alpha_textview = 2131297979;
    public static int text_bg_color_layout = 2131297980;
    public static int text_bg_color_preview = 2131297981;
    public static int text_bg_layout = 2131297982;
    public static int text_bg_switch = 2131297983;
    public static int text_color_layout = 2131297984;
    public static int text_color_preview = 2131297985;
    public static int text_input_end_icon = 2131297986;
    public static int text_input_error_icon = 2131297987;
    public static int text_input_start_icon = 2131297988;
    public static int text_name = 2131297989;
    public static int text_size_textview = 2131297990;
    public static int textapha_seekbar = 2131297991;
    public static int textcolor_textview = 2131297992;
    public static int textcolorrecyclerview = 2131297993;
    public static int textinput_counter = 2131297994;
    public static int textinput_error = 2131297995;
    public static int textinput_helper_text = 2131297996;
    public static int textinput_placeholder = 2131297997;
    public static int textinput_prefix_text = 2131297998;
    public static int textinput_suffix_text = 2131297999;
    public static int textsize_seekbar = 2131298000;
    public static int textview = 2131298002;
    public static int time = 2131298003;
    public static int tip_container = 2131298007;
    public static int tip_icon = 2131298008;
    public static int tip_text = 2131298009;
    public static int tips_view = 2131298015;
    public static int title = 2131298016;
    public static int titleDividerNoCustom = 2131298017;
    public static int title_template = 2131298020;
    public static int title_textview = 2131298021;
    public static int to_textview = 2131298023;
    public static int tone_layout = 2131298030;
    public static int tone_type_textview = 2131298031;
    /**
     * top (2131298035), topPanel, top_center and top_titleview are separate from the capitalised
     * TOP_END and TOP_START near the head of the table. TOP_START is 1757 below top, so the case
     * of the spelling alone decides which value is read.
     */
    public static int top = 2131298035;
    public static int topPanel = 2131298039;
    public static int top_center = 2131298043;
    public static int top_titleview = 2131298044;
    public static int touch_outside = 2131298046;
    public static int transition_clip = 2131298049;
    public static int transition_current_scene = 2131298050;
    public static int transition_image_transform = 2131298051;
    public static int transition_layout_save = 2131298052;
    public static int transition_pause_alpha = 2131298053;
    public static int transition_position = 2131298054;
    public static int transition_scene_layoutid_cache = 2131298055;
    public static int transition_transform = 2131298056;
    public static int translate_layout = 2131298061;
    public static int translate_textview = 2131298062;
    public static int translate_type_select_root = 2131298063;
    public static int translation_alert_dialog_root_layout = 2131298068;
    public static int translation_alert_dialog_root_view = 2131298069;
    public static int translation_mode_layout = 2131298070;
    public static int translation_result_close_btn = 2131298071;
    public static int translation_result_copy_btn = 2131298072;
    public static int translation_result_glossary_btn = 2131298073;
    public static int translation_result_root_view = 2131298074;
    public static int translation_result_share_btn = 2131298075;
    public static int translation_result_source_flag_textview = 2131298076;
    public static int translation_result_source_textview = 2131298077;
    public static int translation_result_speech_btn = 2131298078;
    /**
     * translation_result_translate_textview, at 2131298080, follows translation_result_speech_btn,
     * at 2131298078, which leaves 2131298079 unnamed. translation_source_layout, at 2131298087,
     * likewise skips 2131298086, so even this closely packed group is not a gap-free range.
     */
    public static int translation_result_translate_textview = 2131298080;
    public static int translation_root_view = 2131298081;
    public static int translation_section = 2131298082;
    public static int translation_source_btn = 2131298083;
    public static int translation_source_copy_btn = 2131298084;
    public static int translation_source_country_text = 2131298085;
    public static int translation_source_layout = 2131298087;
    public static int translation_source_speech_btn = 2131298088;
    public static int translation_source_textview = 2131298089;
    public static int translation_to_country_text = 2131298090;
    public static int translation_to_layout = 2131298091;
    public static int translation_to_textview = 2131298092;
    public static int translation_type_textview = 2131298093;
    public static int triangle = 2131298095;
    public static int trigger_mode_layout = 2131298100;
    public static int trigger_mode_textview = 2131298101;
    public static int tvMessage = 2131298141;
    public static int tvSourceText = 2131298164;
    /**
     * Thirty-three unnamed numbers lie between tvSourceText at 2131298164 and tv_ai_explanation at
     * 2131298198, and thirty-nine lie between trigger_mode_textview and tvMessage at 2131298141.
     * The camel-case tv names come before the tv_ names for the same character-code reason as
     * elsewhere in the table.
     */
    public static int tv_ai_explanation = 2131298198;
    public static int tv_alternatives_content = 2131298199;
    public static int tv_auto_recommend_desc = 2131298200;
    public static int tv_auto_recommend_name = 2131298201;
    public static int tv_description = 2131298203;
    public static int tv_error = 2131298206;
    public static int tv_grammar_content = 2131298207;
    public static int tv_language_info = 2131298208;
    public static int tv_left_language = 2131298209;
    public static int tv_left_status = 2131298210;
    public static int tv_mode_label = 2131298211;
    public static int tv_mode_name = 2131298212;
    public static int tv_name = 2131298213;
    public static int tv_original_text = 2131298215;
    public static int tv_result = 2131298217;
    public static int tv_retry = 2131298219;
    public static int tv_right_language = 2131298220;
    public static int tv_right_status = 2131298221;
    public static int tv_status = 2131298222;
    public static int tv_subtitle = 2131298224;
    public static int tv_title = 2131298225;
    public static int tv_translated_text = 2131298226;
    public static int typeface_layout = 2131298230;
    public static int typeface_textview = 2131298231;
    public static int unchecked = 2131298246;
    public static int uniform = 2131298247;
    public static int unlabeled = 2131298248;
    public static int unlock_more_btn = 2131298250;
    public static int up = 2131298251;
    public static int vertical = 2131298267;
    public static int vertical_only = 2131298268;
    public static int view_background = 2131298275;
    public static int view_offset_helper = 2131298276;
    public static int view_transition = 2131298278;
    public static int view_tree_disjoint_parent = 2131298279;
    public static int view_tree_lifecycle_owner = 2131298280;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131298281;
    public static int view_tree_saved_state_registry_owner = 2131298282;
    public static int view_tree_view_model_store_owner = 2131298283;
    public static int visible = 2131298295;
    public static int visible_removing_fragment_view_tag = 2131298296;
    public static int voice_center_view = 2131298302;
    public static int volume_key_shortcut_layout = 2131298307;
    public static int volume_key_shortcut_switch = 2131298308;
    /**
     * wave_container holds 2131298316, and wave_ring_1 through wave_ring_3 follow as 2131298317 to
     * 2131298319. Within this small set, ring index i from 1 to 3 equals wave_container + i. The
     * pattern stops there, since west comes next at 2131298324.
     */
    public static int wave_container = 2131298316;
    public static int wave_ring_1 = 2131298317;
    public static int wave_ring_2 = 2131298318;
    public static int wave_ring_3 = 2131298319;
    public static int west = 2131298324;
    public static int wide = 2131298326;
    public static int with_icon = 2131298328;
    public static int withinBounds = 2131298329;
    public static int wrap = 2131298330;
    public static int wrap_content = 2131298331;
    public static int wrap_content_constrained = 2131298332;
    /**
     * x_left, at 2131298338, and x_right, at 2131298339, end the rising sequence. x_right is the
     * largest value, 16185308 below Integer.MAX_VALUE of 2147483647, so every value fits as a
     * positive int. Adding an offset larger than that margin to any field wraps to a negative
     * number without an error, as Java int arithmetic does.
     */
    public static int x_left = 2131298338;
    public static int x_right = 2131298339;
}
