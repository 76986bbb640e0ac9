/*
 * Holds the CardView background and shadow color resource ids as public, non-final static ints.
 */
package unnamed;

/**
 * CardView 颜色资源 id
 */
public final class CardViewColorRes {
    public static int cardview_dark_background = 2131099747;
    public static int cardview_light_background = 2131099748;
    public static int cardview_shadow_end_color = 2131099749;
    public static int cardview_shadow_start_color = 2131099750;
}
