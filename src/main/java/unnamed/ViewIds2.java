/*
 * Holds named integer constants, one per view or tag key, read through static access. Values rise
 * strictly in declaration order, which is alphabetical by name. All fields are public but not
 * final, so any code can reassign one at runtime and every later reader sees the new value.
 */
package unnamed;

public final class ViewIds2 {
    /**
     * The accessibility entries run consecutively from 2131296281 to 2131296313 with no gaps, one
     * step per name in sorted order.
     */
    public static int accessibility_action_clickable_span = 2131296281;
    public static int accessibility_custom_action_0 = 2131296282;
    public static int accessibility_custom_action_1 = 2131296283;
    /**
     * Names sort as strings, not numbers. custom_action_10 (2131296284) follows _1 (2131296283)
     * and comes before _2 (2131296294), so a suffix is not an arithmetic offset from _0.
     */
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
     * From here on the values jump between names, for example from 2131296313 to 2131296328.
     * Neighbouring constants cannot be derived from one another by adding one.
     */
    public static int action_container = 2131296328;
    public static int action_divider = 2131296334;
    public static int action_image = 2131296339;
    public static int action_text = 2131296354;
    public static int actions = 2131296356;
    public static int async = 2131296444;
    public static int blocking = 2131296484;
    public static int chronometer = 2131296617;
    public static int dialog_button = 2131296740;
    public static int forever = 2131296888;
    public static int icon = 2131296952;
    public static int icon_group = 2131296956;
    public static int info = 2131296977;
    public static int italic = 2131296999;
    /**
     * line1 and line3 hold adjacent values, 2131297100 and 2131297101.
     */
    public static int line1 = 2131297100;
    public static int line3 = 2131297101;
    public static int normal = 2131297258;
    public static int notification_background = 2131297265;
    public static int notification_main_column = 2131297266;
    public static int notification_main_column_container = 2131297267;
    public static int progress = 2131297395;
    public static int right_icon = 2131297496;
    public static int right_side = 2131297497;
    /**
     * The tag_ group is not contiguous either. tag_accessibility_pane_title is 2131297928, and the
     * next entry, tag_on_apply_window_listener, is 2131297933.
     */
    public static int tag_accessibility_actions = 2131297925;
    public static int tag_accessibility_clickable_spans = 2131297926;
    public static int tag_accessibility_heading = 2131297927;
    public static int tag_accessibility_pane_title = 2131297928;
    public static int tag_on_apply_window_listener = 2131297933;
    public static int tag_on_receive_content_listener = 2131297934;
    public static int tag_on_receive_content_mime_types = 2131297935;
    public static int tag_screen_reader_focusable = 2131297936;
    public static int tag_state_description = 2131297937;
    public static int tag_transition_group = 2131297939;
    public static int tag_unhandled_key_event_manager = 2131297940;
    public static int tag_unhandled_key_listeners = 2131297941;
    public static int tag_window_insets_animation_callback = 2131297943;
    public static int text = 2131297952;
    public static int text2 = 2131297954;
    public static int time = 2131298003;
    public static int title = 2131298016;
    /**
     * The three view_tree entries are 2131298280, 2131298282 and 2131298283, so only the last two
     * are consecutive.
     */
    public static int view_tree_lifecycle_owner = 2131298280;
    public static int view_tree_saved_state_registry_owner = 2131298282;
    public static int view_tree_view_model_store_owner = 2131298283;
    /**
     * webView holds the largest value in the class, 2131298320, which keeps the ascending order to
     * the end.
     */
    public static int webView = 2131298320;
}
