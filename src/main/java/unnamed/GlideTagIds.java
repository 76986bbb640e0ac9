/*
 * Holds a single integer resource identifier in a public, mutable static field.
 */
package unnamed;

public final class GlideTagIds {
    public static int glide_custom_view_target_tag = 2131296902;
}
