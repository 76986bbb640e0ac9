/*
 * Declares an empty interface whose only member is an empty nested Marker interface.
 */
package unnamed;

public interface MarkerInterface8 {
   interface Marker {
   }
}
