/*
 * Holds seven static int identifiers, each named for one entry and holding a fixed value.
 */
package unnamed;

public final class PreferenceStrings {
    public static int copy = 2131886449;
    public static int expand_button_title = 2131886686;
    public static int not_set = 2131887680;
    public static int preference_copied = 2131887855;
    public static int summary_collapsed_preference_list = 2131888318;
    public static int v7_preference_off = 2131888597;
    public static int v7_preference_on = 2131888598;
}
