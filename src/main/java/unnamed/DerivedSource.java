/*
 * Marker interface that adds no members to LogMessage.
 */
package unnamed;

public interface DerivedSource extends LogMessage
{
}
