/*
 * Member-less marker interface; any implementer is also a BaseMarker2.
 */
package unnamed;

public interface JsonNodeMarker extends BaseMarker2 { }
