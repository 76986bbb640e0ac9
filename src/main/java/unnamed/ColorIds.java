/*
 * Holds integer resource identifiers for colors, one public static field per color name, for code
 * that refers to colors by id instead of by value. The fields are not final, so any code can
 * reassign them at run time. Nothing here computes or checks the values; each is a fixed constant
 * that must match the id assigned to that name for a lookup to return the intended color.
 */
package unnamed;

public final class ColorIds {
  public static int androidx_core_ripple_material_light =
      2131099702;

  public static int androidx_core_secondary_text_default_material_light =
      2131099703;

  public static int black = 2131099731;

  public static int call_notification_answer_color = 2131099744;

  public static int call_notification_decline_color = 2131099745;

  public static int color_33ffffff = 2131099782;

  public static int float_auto_color = 2131100092;

  public static int normal_app_color = 2131101048;

  public static int notification_action_color_filter =
      2131101049;

  public static int notification_icon_bg_color = 2131101050;

  public static int purple_500 = 2131101075;

  public static int purple_700 = 2131101076;

  public static int result_black_item = 2131101084;

  public static int result_blue_item = 2131101085;

  public static int result_green_item = 2131101088;

  public static int result_grey_item = 2131101089;

  public static int result_purple_item = 2131101092;

  public static int result_red_item = 2131101093;

  public static int result_white_item = 2131101096;

  public static int result_yellow_item = 2131101097;

  public static int speed_check_color = 2131101141;

  public static int teal_200 = 2131101164;

  public static int teal_700 = 2131101165;

  public static int white = 2131101271;
}
