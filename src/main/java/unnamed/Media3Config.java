/*
 * Two mutable statics: a shared, initially empty string set and a package name.
 */
package unnamed;

import java.util.HashSet;

public final class Media3Config {
    public final static HashSet<String> mediaTypes = new HashSet<>();
    public static String packageName = "media3.common";
}
