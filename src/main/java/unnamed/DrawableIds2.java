/*
 * Holds one int per named graphic in public static fields that are not final, so any code can
 * overwrite a value while running and readers always see the current value, not a copy fixed when
 * they were compiled. The numbers rise in the order listed and form runs of consecutive values
 * separated by gaps, so neighbouring names within a run usually differ by one.
 */
package unnamed;

public final class DrawableIds2 {
    /**
     * Stands apart from the next run: 52 unused values lie between this and ic_call_answer.
     */
    public static int float_subtitle_icon = 2131231396;
    /**
     * The six call icons take consecutive values from 2131231449 to 2131231454, and each low
     * variant is exactly one above its normal variant.
     */
    public static int ic_call_answer = 2131231449;
    public static int ic_call_answer_low = 2131231450;
    public static int ic_call_answer_video = 2131231451;
    public static int ic_call_answer_video_low = 2131231452;
    public static int ic_call_decline = 2131231453;
    public static int ic_call_decline_low = 2131231454;
    /**
     * The thirteen notification entries run without a gap from 2131231839 to 2131231851.
     */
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
     * Colours with four variants list them as bottom, item, circle, top, one apart each, so black
     * spans 2131231884 to 2131231887.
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
     * The value 2131231892 is skipped between the blue and green groups.
     */
    public static int result_green_bottom_item_bg = 2131231893;
    public static int result_green_item_bg = 2131231894;
    public static int result_green_item_circle_bg = 2131231895;
    public static int result_green_top_item_bg = 2131231896;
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
     * Grey and white have only an item entry, and 2131231906 and 2131231907 are skipped before
     * white.
     */
    public static int result_white_item_bg = 2131231908;
    public static int result_yellow_bottom_item_bg = 2131231909;
    public static int result_yellow_item_bg = 2131231910;
    public static int result_yellow_item_circle_bg = 2131231911;
    public static int result_yellow_top_item_bg = 2131231912;
}
