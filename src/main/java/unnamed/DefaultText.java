/*
 * Holds one public static String that any code may reassign.
 */
package unnamed;

public final class DefaultText {
   public static String value = "";
}
