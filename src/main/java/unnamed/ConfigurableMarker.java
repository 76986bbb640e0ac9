/*
 * Marker interface that declares nothing beyond what BaseListener2 provides.
 */
package unnamed;

public interface ConfigurableMarker extends BaseListener2 {
}
