/*
 * Read-only contract for an int collection: membership, emptiness and element count.
 */
package unnamed;

public interface CollectionLike {
    boolean contains(int i);
    boolean isEmpty();
    int size();

}
