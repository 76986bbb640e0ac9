/*
 * Marker interface that adds no members beyond those inherited from LogMessage.
 */
package unnamed;

public interface BaseListener2 extends LogMessage {}
