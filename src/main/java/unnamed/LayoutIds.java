package unnamed;

import com.mg.translation.R;

/**
 * Layout ids of the translation module, by layout name.
 */
public final class LayoutIds {
    public static int accessibility_edittext_view = R.layout.accessibility_edittext_view;
    public static int accessibility_full_translation_view = R.layout.accessibility_full_translation_view;
    public static int accessibility_ordinary_view = R.layout.accessibility_ordinary_view;
    public static int accessibility_view = R.layout.accessibility_view;
    public static int activity_transparent = R.layout.activity_transparent;
    public static int ai_explain_popup = R.layout.ai_explain_popup;
    public static int area_location_view = R.layout.area_location_view;
    public static int area_progressbar_view = R.layout.area_progressbar_view;
    public static int area_result_view = R.layout.area_result_view;
    public static int clipboard_indicator_view = R.layout.clipboard_indicator_view;
    public static int conversation_result_view = R.layout.conversation_result_view;
    public static int crop_result_view = R.layout.crop_result_view;
    public static int design_text_input_start_icon = R.layout.design_text_input_start_icon;
    public static int dialog_usage_stats_permission = R.layout.dialog_usage_stats_permission;
    public static int float_ball_unified = R.layout.float_ball_unified;
    public static int float_capture = R.layout.float_capture;
    public static int float_ocr_type_select_view = R.layout.float_ocr_type_select_view;
    public static int float_translate_type_select_view = R.layout.float_translate_type_select_view;
    public static int float_voice_recognition_view = R.layout.float_voice_recognition_view;
    public static int float_vosk_direction_view = R.layout.float_vosk_direction_view;
    public static int full_translation_view = R.layout.full_translation_view;
    public static int mtrl_calendar_day_of_week = R.layout.mtrl_calendar_day_of_week;
    public static int mtrl_navigation_rail_item = R.layout.mtrl_navigation_rail_item;
    public static int item_smart_detection_result = R.layout.item_smart_detection_result;
    public static int permission_dialog = R.layout.permission_dialog;
    public static int permission_screen_dialog = R.layout.permission_screen_dialog;
    public static int result_ordinary_view = R.layout.result_ordinary_view;
    public static int select_location_view = R.layout.select_location_view;
    public static int spanner_item_view = R.layout.spanner_item_view;
    public static int speed_queque_item_view = R.layout.speed_queque_item_view;
    public static int speed_setting_view = R.layout.speed_setting_view;
    public static int speed_style_item_view = R.layout.speed_style_item_view;
    public static int story_result_view_v2 = R.layout.story_result_view_v2;
    public static int text_overlay_item = R.layout.text_overlay_item;
    public static int translate_bottom_language_item_view = R.layout.translate_bottom_language_item_view;
    public static int translate_bottom_layout = R.layout.translate_bottom_layout;
    public static int translate_conversation_result_item_view = R.layout.translate_conversation_result_item_view;
    public static int translation_close_view = R.layout.translation_close_view;
    public static int translation_comic_result_setting_view = R.layout.translation_comic_result_setting_view;
    public static int translation_common_setting_view = R.layout.translation_common_setting_view;
    public static int translation_dialog_view = R.layout.translation_dialog_view;
    public static int translation_download_view = R.layout.translation_download_view;
    public static int translation_float_setting_view = R.layout.translation_float_setting_view;
    public static int translation_quick_trigger_setting_view = R.layout.translation_quick_trigger_setting_view;
    public static int translation_reading_setting_view = R.layout.translation_reading_setting_view;
    public static int translation_result_capture = R.layout.translation_result_capture;
    public static int translation_result_dialog_view = R.layout.translation_result_dialog_view;
    public static int translation_result_setting_view = R.layout.translation_result_setting_view;
    public static int translation_result_text_view = R.layout.translation_result_text_view;
    public static int translation_setting_area_view = R.layout.translation_setting_area_view;
    public static int translation_setting_comic_view = R.layout.translation_setting_comic_view;
    public static int translation_setting_main_view = R.layout.translation_setting_main_view;
    public static int translation_setting_screen_area_view = R.layout.translation_setting_screen_area_view;
    public static int translation_story_setting_view = R.layout.translation_story_setting_view;
    public static int translation_tips_view = R.layout.translation_tips_view;
    public static int translation_toast_view = R.layout.translation_toast_view;
    public static int translation_usage_limit_dialog_view = R.layout.translation_usage_limit_dialog_view;
    public static int unified_dialog_default = R.layout.unified_dialog_default;
    public static int view_float_option_select = R.layout.view_float_option_select;
    public static int view_float_style_select = R.layout.view_float_style_select;
    public static int view_long_press_menu = R.layout.view_long_press_menu;
    public static int view_mode_select_dialog = R.layout.view_mode_select_dialog;

}
