/*
 * Holds an Android string resource id for the badge content description.
 */
package unnamed;

public final class BadgeStringIds {

    public static int mtrl_badge_content_description = 2131755008;
}
