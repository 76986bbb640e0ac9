/*
 * Contract for a container of Request2 entries: add, remove, query, offer and detach them, test
 * for emptiness, and reach the root NodeTree.
 */
package unnamed;

public interface NodeTree {

    boolean isEmpty();
    void addNode(final Request2 request);
    boolean removeNode(final Request2 request);
    boolean containsNode(final Request2 request);
    boolean offerNode(final Request2 request);
    void detachNode(final Request2 request);
    NodeTree getRoot();
}
