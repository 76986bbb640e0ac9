/*
 * Adds no members; implementing it means implementing exactly BaseListener2.
 */
package unnamed;

public interface ExtendedListener extends BaseListener2 {
}
