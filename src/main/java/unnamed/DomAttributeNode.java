/*
 * Attribute node whose fields are filled from its owning deferred document, looked up by a stored
 * index. refreshFromNode clears the sync flag and then reads every field. unlinkFromDocument
 * passes this node and its index back to the document, and getPosition exposes the same index.
 */
package unnamed;

public final class DomAttributeNode extends DomAttributeBase implements PositionedNode
{
    static final long serialVersionUID = 6074924934945957154L;
    /**
     * Index of this attribute inside the owning document; every document lookup in this class
     * passes it.
     */
    public transient int nodeIndex;
    
    // Loads name, local name, flags, namespace and type from the deferred document.
    @Override
    public final void refreshFromNode() {
        this.setNeedsSyncData(false);
        final org.apache.xerces.dom.b document = (org.apache.xerces.dom.b)this.ownerDocument();
        final int nodeIndex = this.nodeIndex;
        this.name = document.p1(nodeIndex, true);
        // 58 is the colon, so "xml:lang" gives local name "lang" and a name without a prefix stays
        // whole.
        final int index = this.name.indexOf(58);
        final String nodeName = this.name;
        if (index < 0) {
            this.localName = nodeName;
        }
        else {
            this.localName = nodeName.substring(index + 1);
        }
        final int extra = document.o1(nodeIndex, true);
        // Bit 0x20 of the extra word sets the specified flag and bit 0x200 the ID flag, so 0x220
        // sets both.
        this.setSpecified((extra & 0x20) != 0x0);
        this.setIdAttribute((extra & 0x200) != 0x0);
        this.namespaceUri = document.s1(nodeIndex);
        this.type = document.y1(document.n1(nodeIndex, true));
    }
    
    @Override
    public final void unlinkFromDocument() {
        final org.apache.xerces.dom.b document = (org.apache.xerces.dom.b)this.ownerDocument();
        final int nodeIndex = this.nodeIndex;
        document.D1(this, nodeIndex);
    }
    
    @Override
    public final int getPosition() {
        return this.nodeIndex;
    }
    
    public DomAttributeNode(final org.apache.xerces.dom.a ownerDocument, final String s) {
        super(ownerDocument, s);
    }
}
