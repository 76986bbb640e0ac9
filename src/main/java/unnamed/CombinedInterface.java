/*
 * Joins BaseInterface and Streamable into one type, adding no members of its own.
 */
package unnamed;

public interface CombinedInterface
extends BaseInterface,
Streamable {
}
