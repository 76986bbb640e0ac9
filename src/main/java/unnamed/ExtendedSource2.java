/*
 * Interface that adds no members to BaseCallback.
 */
package unnamed;

public interface ExtendedSource2 extends BaseCallback {
}
