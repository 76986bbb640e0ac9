/*
 * Serializable record holding a node's start and end offsets, plus links held in previousSibling,
 * ownerNode and parent.
 */
package unnamed;

import java.io.Serializable;

public final class XmlNodeRecord implements Serializable {
    private static final long serialVersionUID = -7927529254918631002L;

    public int startOffset;
    public int endOffset;
    public ChildNode previousSibling;
    public org.apache.xerces.dom.g ownerNode;
    public XmlNodeRecord parent;
}
