/*
 * A document type node whose contents are read on demand from the owning document, using the index
 * stored on the node. W reads the node's values at that index. a0 rebuilds three node maps from
 * the children at that index. Both methods cast this.e to org.apache.xerces.dom.b, so the node
 * only works inside such a document.
 */
package unnamed;

import org.w3c.dom.Node;

public final class DeferredDocumentType extends org.apache.xerces.dom.c implements PositionedNode {
    static final long serialVersionUID = -2172579663227313509L;
    /**
     * Transient, so a deserialized node gets 0 here; both W and a0 read from whatever index is
     * set.
     */
    public transient int index;

    @Override
    public final int getPosition() {
        return this.index;
    }

    public DeferredDocumentType(org.apache.xerces.dom.a ownerDocument, String name) {
        super(ownerDocument, name);
    }

    // Copies this node's data from the deferred document.
    @Override
    public final void W() {
        N(false);
        org.apache.xerces.dom.b document = (org.apache.xerces.dom.b) this.e;
        int index = this.index;
        // Three values are read at this index, but n is read at the position that o1 returns for
        // it, not at the index itself.
        this.h = document.p1(index, true);
        this.l = document.t1(index);
        this.m = document.s1(index);
        this.n = document.t1(document.o1(index, true));
    }

    // Fills the three node maps from the deferred children; other node types are reported on stdout.
    @Override
    public final void a0() {
        // The value from p0 is saved and O0 is given false while the maps are built; the saved
        // value is passed back to O0 after the loop.
        boolean previousState = this.e.p0();
        this.e.O0(false);
        L(false);
        org.apache.xerces.dom.b document = (org.apache.xerces.dom.b) this.e;
        // New maps are made on every call, so entries from an earlier call are dropped rather than
        // merged.
        this.i = new NamedNodeMapImpl2(this);
        this.j = new NamedNodeMapImpl2(this);
        this.k = new NamedNodeMapImpl2(this);
        int index = this.index;
        // n1 gives the first child and w1 the next, and -1 ends the walk, so a node with no
        // children leaves all three maps empty.
        for (int child = document.n1(index, true); child != -1; child = document.w1(child)) {
            Node node = document.q1(child);
            short nodeType = node.getNodeType();
            // DOM type 6 (entity) goes to i and type 12 (notation) to j, and each continue skips
            // the print below.
            if (nodeType != 1) {
                if (nodeType == 6) {
                    this.i.setNamedItem(node);
                    continue;
                } else if (nodeType == 12) {
                    this.j.setNamedItem(node);
                    continue;
                } else if (nodeType == 21) {
                    this.k.setNamedItem(node);
                    continue;
                }
            } else {
                ((DeferredNodeSource) this.e).getClass();
            }
            System.out.println("DeferredDocumentTypeImpl#synchronizeInfo: node.getNodeType() = "
                    + (int) node.getNodeType() + ", class = " + node.getClass().getName());
        }
        this.e.O0(previousState);
        V(true, false);
    }
}
