package unnamed;

/**
 * Holds style resource identifiers. The fields are static but not final.
 */
public final class StyleIds {
    public static int Base_CardView = 2131951633;
    public static int CardView = 2131951923;
    public static int CardView_Dark = 2131951924;
    public static int CardView_Light = 2131951925;
}
