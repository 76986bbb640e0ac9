/*
 * An interface that adds no members to ResolverBase.
 */
package unnamed;

public interface ResolverContract extends ResolverBase {
}
