/*
 * Joins SessionCallbacks and ContextHolder2 into one type without adding members.
 */
package unnamed;

public interface CompositeContract extends SessionCallbacks, ContextHolder2
{

}
