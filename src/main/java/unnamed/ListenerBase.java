/*
 * Generic marker interface with a type parameter L and no members.
 */
package unnamed;

interface ListenerBase<L>
{
}
