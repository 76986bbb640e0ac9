package unnamed;

/**
 * Element node that remembers its index in the owner document; W calls N(false) and then fills e
 * from the owner document's u1, looked up by that index.
 */
public final class DeferredElementNs extends ElementNode implements PositionedNode {

    static final long serialVersionUID = 6498796371083589338L;

    /**
     * Not serialized, so after deserialization it is 0 until set again; getPosition returns it.
     */
    public transient int nodeIndex;

    public DeferredElementNs(org.apache.xerces.dom.a ownerDocument, String uri) {
        super(ownerDocument, uri);
    }

    @Override
    public final int getPosition() {
        return nodeIndex;
    }

    @Override
    public final void W() {
        N(false);
        org.apache.xerces.dom.b document = (org.apache.xerces.dom.b) P();
        // The owner document must be an org.apache.xerces.dom.b, otherwise the cast throws
        // ClassCastException.
        e = document.u1(nodeIndex, true);
    }

}
