/*
 * Marker interface that adds no members to BaseSource2.
 */
package unnamed;

public interface ExtendedSource extends BaseSource2
{
}
