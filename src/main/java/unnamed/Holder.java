/*
 * Generic marker interface with no members; T is not used here.
 */
package unnamed;

public interface Holder<T>
{
}
