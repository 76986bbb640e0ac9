/*
 * Declares a marker interface with no methods and one shared anonymous instance, EMPTY.
 */
package unnamed;

public interface EmptyHolder2 {
   EmptyHolder2 EMPTY = new EmptyHolder2() {
   };
}
