/*
 * Marker interface with no members of its own; it only extends BaseMarker2.
 */
package unnamed;

public interface SpeechEngineHandle extends BaseMarker2 {
}
