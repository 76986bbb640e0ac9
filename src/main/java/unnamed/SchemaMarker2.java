/*
 * Marker interface adding no members, so implementers only have DaoBase's contract to meet.
 */
package unnamed;

public interface SchemaMarker2 extends DaoBase {

}
