/*
 * Maps image names to int resource ids through static fields: floating-button and close icons,
 * backgrounds, selection confirm and cancel marks, loading and search icons, and one ic_engine_
 * icon per translation engine name. The numbers have gaps between them, so code must use the named
 * fields rather than compute an id by offset from another.
 */
package unnamed;

public final class MipmapIds {
    /**
     * The fields are not final, so any code can reassign an id and every later reader sees the new
     * value.
     */
    public static int accessibility_check_icon = 2131689473;
    public static int close_bg = 2131689481;
    public static int close_icon = 2131689482;
    public static int close_white = 2131689483;
    public static int comment_bg = 2131689484;
    public static int copy_white = 2131689485;
    public static int dialog_top_flag_icon = 2131689486;
    public static int float_greay_icon = 2131689487;
    public static int float_icon = 2131689488;
    public static int float_left_icon = 2131689489;
    public static int float_right_icon = 2131689490;
    public static int ic_engine_baidu = 2131689493;
    public static int ic_engine_deepl = 2131689494;
    public static int ic_engine_deepseek = 2131689495;
    public static int ic_engine_google = 2131689496;
    public static int ic_engine_microsoft = 2131689497;
    public static int ic_engine_naver = 2131689498;
    public static int ic_engine_qwen = 2131689499;
    public static int ic_engine_yandex = 2131689500;
    public static int ic_engine_youdao = 2131689501;
    public static int ic_engine_zhipu = 2131689502;
    public static int long_area_icon = 2131689509;
    public static int main_toggle_icon = 2131689510;
    public static int search_edittext_icon = 2131689514;
    public static int select_position_cancel = 2131689515;
    public static int select_position_ok = 2131689516;
    public static int tips_bg = 2131689523;
    public static int translation_loading_icon = 2131689525;
    public static int translation_seach_icon = 2131689526;
    public static int transparent_textview_bg = 2131689527;
}
