/*
 * CDATA section node whose text is filled on demand from its owning document using a stored
 * integer index, which getPosition also reports.
 */
package unnamed;

public final class LazyDomNode extends CDataSectionImpl implements PositionedNode {
    static final long serialVersionUID = 1983580632355645726L;
    /**
     * Transient, so a deserialized node carries index 0 instead of the index it was built with.
     */
    public transient int nodeIndex;

    public LazyDomNode(org.apache.xerces.dom.a document, String str) {
        super(document, str);
    }

    @Override
    public final int getPosition() {
        return this.nodeIndex;
    }

    // Reads this node's value from the owning document by its index.
    @Override
    public final void loadData() {
        setNeedsSync(false);
        data = ((org.apache.xerces.dom.b) getOwner()).u1(this.nodeIndex, true);
    }
}
