/*
 * Declares a single execute action that takes no arguments and returns nothing.
 */
package unnamed;

public interface Task3<T> {
    void execute();
}
