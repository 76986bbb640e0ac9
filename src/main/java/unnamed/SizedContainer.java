/*
 * Contract for a container that reports its element count and whether it holds no elements.
 */
package unnamed;

public interface SizedContainer {
    int size();

    boolean isEmpty();
}
