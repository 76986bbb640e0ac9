/*
 * Holds a shared TextResolver and a loaded flag as mutable static fields, with no logic of its
 * own.
 */
package unnamed;

public final class DecoderRegistry {
    public static boolean loaded;
    public static TextResolver decoder;
}
