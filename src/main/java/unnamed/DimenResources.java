package unnamed;

import com.mg.translation.R;

/**
 * Dimension ids of the floating views, by name.
 */
public final class DimenResources {
    public static int accessibility_ordinary_height = R.dimen.accessibility_ordinary_height;
    public static int accessibility_ordinary_space_height = R.dimen.accessibility_ordinary_space_height;
    public static int area_progressbar_height = R.dimen.area_progressbar_height;
    public static int area_progressbar_space_height = R.dimen.area_progressbar_space_height;
    public static int area_result_default_height = R.dimen.area_result_default_height;
    public static int area_result_space_height = R.dimen.area_result_space_height;
    public static int default_area_height = R.dimen.default_area_height;
    public static int default_crop_height = R.dimen.default_crop_height;
    public static int default_crop_result_height = R.dimen.default_crop_result_height;
    public static int default_crop_space_result_height = R.dimen.default_crop_space_result_height;
    public static int default_crop_tip_text_size = R.dimen.default_crop_tip_text_size;
    public static int float_width = R.dimen.float_width;
    public static int resul_dialog_height = R.dimen.resul_dialog_height;
    public static int result_space = R.dimen.result_space;
    public static int translation_close_bg_height = R.dimen.translation_close_bg_height;
    public static int translation_close_bg_width = R.dimen.translation_close_bg_width;
}
