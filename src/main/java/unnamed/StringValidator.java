/*
 * Adds one method, isValid, which takes a String and returns a boolean, to CompositeContract.
 */
package unnamed;

public interface StringValidator extends CompositeContract {
    boolean isValid(String text);
}
