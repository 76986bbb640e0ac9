/*
 * Presents one element of a document held by XmlStringDocumentWriter as a W3C DOM Element,
 * answering tree navigation from the document's nodeGrid rather than from per-node links. Each
 * grid row lists a parent and then its children from slot 1. An element knows the row holding its
 * own children (childIndex), the row holding it and its siblings (parentIndex) and its slot in
 * that row (siblingIndex), with -1 meaning no such row. Attribute reads scan the attributes array
 * linearly, and setAttribute can only change existing values. The other attribute mutators throw
 * NOT_SUPPORTED_ERR, so the attribute set stays as built. The document, attributes and indexes
 * must be set before navigation or attribute calls.
 */
package unnamed;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.TypeInfo;

public final class DomElementImpl2 extends DomNodeBase implements Element {
    public final int column;
    public final int depth;
    public XmlStringDocumentWriter document;
    public String namespaceUri;
    public String prefix;
    public Attr[] attributes;
    public int childIndex;
    public int parentIndex;
    public int siblingIndex;
    public final int row;

    /**
     * Starts with all three grid links at -1 (no parent row, no slot, no children) and node type
     * 1, the DOM ELEMENT_NODE code. Row, column and depth are stored as given and never change.
     */
    public DomElementImpl2(int i, int i2, int i3) {
        this.parentIndex = -1;
        this.siblingIndex = -1;
        this.childIndex = -1;
        this.nodeType = 1;
        this.row = i;
        this.column = i2;
        this.depth = i3;
    }

    /**
     * Matches on the qualified name and returns the first match's value. A missing attribute gives
     * the empty string, not null, as DOM specifies for getAttribute.
     */
    @Override // org.w3c.dom.Element
    public final String getAttribute(String str) {
        int i = 0;
        while (true) {
            Attr[] attrArr = this.attributes;
            if (i >= attrArr.length) {
                return "";
            }
            if (attrArr[i].getName().equals(str)) {
                return this.attributes[i].getValue();
            }
            i++;
        }
    }

    /**
     * A match needs both an equal local name and an equal namespace URI. A null URI on the
     * attribute matches only a null argument, so getAttributeNS(null, "x") finds x only when x has
     * no namespace.
     */
    @Override // org.w3c.dom.Element
    public final String getAttributeNS(String str, String str2) {
        int i = 0;
        while (true) {
            Attr[] attrArr = this.attributes;
            if (i >= attrArr.length) {
                return "";
            }
            if (attrArr[i].getLocalName().equals(str2)) {
                String namespaceURI = this.attributes[i].getNamespaceURI();
                if (namespaceURI == null ? str == null : namespaceURI.equals(str)) {
                    return this.attributes[i].getValue();
                }
            }
            i++;
        }
    }

    /**
     * Same lookup as getAttribute, but returns the Attr itself, or null when the name is absent.
     */
    @Override // org.w3c.dom.Element
    public final Attr getAttributeNode(String str) {
        int i = 0;
        while (true) {
            Attr[] attrArr = this.attributes;
            if (i >= attrArr.length) {
                return null;
            }
            if (attrArr[i].getName().equals(str)) {
                return this.attributes[i];
            }
            i++;
        }
    }

    /**
     * Same matching rule as getAttributeNS, returning the node or null.
     */
    @Override // org.w3c.dom.Element
    public final Attr getAttributeNodeNS(String str, String str2) {
        int i = 0;
        while (true) {
            Attr[] attrArr = this.attributes;
            if (i >= attrArr.length) {
                return null;
            }
            if (attrArr[i].getLocalName().equals(str2)) {
                String namespaceURI = this.attributes[i].getNamespaceURI();
                if (namespaceURI == null ? str == null : namespaceURI.equals(str)) {
                    return this.attributes[i];
                }
            }
            i++;
        }
    }

    /**
     * Wraps this element's own array in a new AttributeNodeMap on each call. The array and its
     * Attr objects are shared, so a value changed through setAttribute shows in maps already
     * handed out.
     */
    @Override // org.w3c.dom.Node
    public final NamedNodeMap getAttributes() {
        Attr[] attrArr = this.attributes;
        AttributeNodeMap attributeNodeMap = new AttributeNodeMap();
        attributeNodeMap.attributes = attrArr;
        return attributeNodeMap;
    }

    @Override // org.w3c.dom.Element
    public final NodeList getElementsByTagName(String str) {
        return null;
    }

    @Override // org.w3c.dom.Element
    public final NodeList getElementsByTagNameNS(String str, String str2) {
        return null;
    }

    /**
     * Returns slot 1 of the row named by childIndex, which is where the first child sits.
     */
    @Override // org.w3c.dom.Node
    public final Node getFirstChild() {
        int i = this.childIndex;
        if (i == -1) {
            return null;
        }
        return this.document.nodeGrid[i][1];
    }

    /**
     * Scans the children row from slot 1 and returns the slot just before the first null or before
     * the row's end, so unused trailing null slots are skipped. For a row [this, a, b, null] the
     * result is b.
     */
    @Override // org.w3c.dom.Node
    public final Node getLastChild() {
        if (this.childIndex == -1) {
            return null;
        }
        int i = 1;
        while (true) {
            DomNodeBase[] nodes = this.document.nodeGrid[this.childIndex];
            if (i >= nodes.length) {
                if (i == 1) {
                    i++;
                }
                return nodes[i - 1];
            }
            if (nodes[i] == null) {
                return nodes[i - 1];
            }
            i++;
        }
    }

    /**
     * Siblings share the parent's row, so an element in that row's last slot has no next sibling.
     */
    @Override // org.w3c.dom.Node
    public final Node getNextSibling() {
        int i = this.siblingIndex;
        if (i == this.document.nodeGrid[this.parentIndex].length - 1) {
            return null;
        }
        return this.document.nodeGrid[this.parentIndex][i + 1];
    }

    @Override // org.w3c.dom.Node
    public final Document getOwnerDocument() {
        return this.document;
    }

    // Slot 0 of each row in the node grid holds the parent node.
    @Override // org.w3c.dom.Node
    public final Node getParentNode() {
        if (this.parentIndex == -1) {
            return null;
        }
        return this.document.nodeGrid[this.parentIndex][0];
    }

    /**
     * Slot 1 holds the first child and slot 0 is not a sibling, so an element at slot 1 has no
     * previous sibling.
     */
    @Override // org.w3c.dom.Node
    public final Node getPreviousSibling() {
        int i = this.siblingIndex;
        if (i == 1) {
            return null;
        }
        return this.document.nodeGrid[this.parentIndex][i - 1];
    }

    @Override // org.w3c.dom.Element
    public final TypeInfo getSchemaTypeInfo() {
        return null;
    }

    @Override // org.w3c.dom.Element
    public final String getTagName() {
        return this.nodeName;
    }

    /**
     * Compares qualified names only, like getAttribute.
     */
    @Override // org.w3c.dom.Element
    public final boolean hasAttribute(String str) {
        int i = 0;
        while (true) {
            Attr[] attrArr = this.attributes;
            if (i >= attrArr.length) {
                return false;
            }
            if (attrArr[i].getName().equals(str)) {
                return true;
            }
            i++;
        }
    }

    /**
     * Uses the same local-name and namespace rule as getAttributeNS.
     */
    @Override // org.w3c.dom.Element
    public final boolean hasAttributeNS(String str, String str2) {
        int i = 0;
        while (true) {
            Attr[] attrArr = this.attributes;
            if (i >= attrArr.length) {
                return false;
            }
            if (attrArr[i].getLocalName().equals(str2)) {
                String namespaceURI = this.attributes[i].getNamespaceURI();
                if (namespaceURI == null ? str == null : namespaceURI.equals(str)) {
                    return true;
                }
            }
            i++;
        }
    }

    @Override // org.w3c.dom.Node
    public final boolean hasAttributes() {
        return this.attributes.length != 0;
    }

    /**
     * Children exist exactly when a children row was assigned; otherwise childIndex stays -1.
     */
    @Override // org.w3c.dom.Node
    public final boolean hasChildNodes() {
        return this.childIndex != -1;
    }

    @Override // org.w3c.dom.Element
    public final void removeAttribute(String str) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    @Override // org.w3c.dom.Element
    public final void removeAttributeNS(String str, String str2) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    @Override // org.w3c.dom.Element
    public final Attr removeAttributeNode(Attr attr) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    /**
     * Only updates the value of an attribute that already exists. An unknown name is ignored
     * without error, since this element cannot add attributes.
     */
    @Override // org.w3c.dom.Element
    public final void setAttribute(String str, String str2) {
        int i = 0;
        while (true) {
            Attr[] attrArr = this.attributes;
            if (i >= attrArr.length) {
                return;
            }
            if (attrArr[i].getName().equals(str)) {
                this.attributes[i].setValue(str2);
                return;
            }
            i++;
        }
    }

    @Override // org.w3c.dom.Element
    public final void setAttributeNS(String str, String str2, String str3) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    @Override // org.w3c.dom.Element
    public final Attr setAttributeNode(Attr attr) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    @Override // org.w3c.dom.Element
    public final Attr setAttributeNodeNS(Attr attr) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    @Override // org.w3c.dom.Element
    public final void setIdAttribute(String str, boolean z) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    @Override // org.w3c.dom.Element
    public final void setIdAttributeNS(String str, String str2, boolean z) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    @Override // org.w3c.dom.Element
    public final void setIdAttributeNode(Attr attr, boolean z) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }
}
