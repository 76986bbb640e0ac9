/*
 * Fills in a lazily created attribute-style node from its owner document's deferred storage, using
 * nodeIndex as the key. On the first synchronization it copies the name, local name, namespace and
 * type, and then walks a linked chain of attribute indices into the node's attribute map. An
 * owner-document flag is switched off during that work and restored afterwards. Child
 * synchronization and getPosition both rely on the same nodeIndex.
 */
package unnamed;

import org.w3c.dom.NamedNodeMap;

public final class DeferredAttributeImpl extends AbstractDomNode implements PositionedNode {
    static final long serialVersionUID = -5001885145370927385L;
    public transient int nodeIndex;

    @Override
    public final void synchronizeData() {
        boolean namespacedDefaultSeen = false;
        // The sync flag is cleared before any work begins, so that attribute lookups made while
        // filling in the node do not trigger this method again.
        setNeedsSync(false);
        org.apache.xerces.dom.b ownerDocument = (org.apache.xerces.dom.b) this.ownerDocument;
        // The owner's K flag is saved and set to false for the duration of the fill, then put back
        // at the end.
        boolean savedState = ownerDocument.K;
        ownerDocument.K = false;
        int index = nodeIndex;

        // The local name is the part after the first colon. For "xlink:href" that is "href"; a
        // name with no colon, such as "id", is used whole.
        int colon = (this.nodeName = ownerDocument.p1(index, true)).indexOf(58);
        String name = this.nodeName;
        if (colon < 0) {
            this.localName = name;
        } else {
            this.localName = name.substring(colon + 1);
        }
        this.namespaceURI = ownerDocument.s1(index);
        this.typeDescriptor = (TypeDescriptor) ownerDocument.y1(index);
        NamedNodeMapImpl2 defaultAttributes = getAttributeMap();
        if (defaultAttributes != null) {
            this.attributeMap = new DeferredNamedNodeMap(this, defaultAttributes);
        }
        int attrIndex = ownerDocument.o1(index, true);
        // An index of -1 means the chain is empty. Otherwise each step adds one attribute, and the
        // next index comes from w1 until it returns -1.
        if (attrIndex != -1) {
            NamedNodeMap namednodemap = getAttributes();
            do {
                AttributeNode anode = (AttributeNode) ownerDocument.q1(attrIndex);

                // unspecified attributes go in by namespace once a prefixless namespaced one was seen
                if (!anode.getSpecified() && (namespacedDefaultSeen || anode.getNamespaceURI() != null
                        && anode.getNamespaceURI() != XmlNamespaceResolver.XMLNS_URI
                        && anode.getName().indexOf(58) < 0)) {
                    ((DeferredNamedNodeMap) namednodemap).setNamedItemNS(anode);
                    namespacedDefaultSeen = true;
                } else {
                    ((DeferredNamedNodeMap) namednodemap).setNamedItem(anode);
                }
                attrIndex = ownerDocument.w1(attrIndex);
            } while (attrIndex != -1);
        }
        ownerDocument.K = savedState;
    }

    @Override
    public final void synchronizeChildren() {
        ((org.apache.xerces.dom.b) ownerDocument).E1(this, nodeIndex);
    }

    @Override
    public final int getPosition() {
        return nodeIndex;
    }

    public DeferredAttributeImpl(org.apache.xerces.dom.a aVar, String str) {
        super(aVar, str);
    }
}
