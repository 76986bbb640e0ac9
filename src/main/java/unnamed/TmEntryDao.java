/*
 * Marker interface that adds no members to the ContextHolder2 it extends.
 */
package unnamed;

public interface TmEntryDao extends ContextHolder2 {

}
