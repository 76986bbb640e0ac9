/*
 * Three mutable static int resource identifiers, one per data-entries array.
 */
package unnamed;

public final class TranslateDataIds {
    public static int translate_area_mode_data_entries = 2130903045;
    public static int translate_ocr_comic_data_entries = 2130903046;
    public static int translate_ocr_training_data_entries = 2130903047;
}
