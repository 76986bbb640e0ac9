/*
 * Declares one method that returns a String label for the implementer.
 */
package unnamed;

public interface Labeled {
   String label();
}
