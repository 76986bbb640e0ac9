package unnamed;

import org.w3c.dom.Node;

/**
 * Abstract DOM node that keeps links to its previous and next siblings
 * and reports its owner node as parent while it is owned.
 */
public abstract class ChildNode extends EventTargetNode {
    /**
     * Changing this value makes earlier serialized nodes fail to deserialize.
     */
    static final long serialVersionUID = -6112455738802414002L;
    /**
     * Previous sibling.
     */
    public ChildNode previousSibling;
    /**
     * Next sibling.
     */
    public ChildNode nextSibling;

    public ChildNode() {}

    public ChildNode(org.apache.xerces.dom.a document) { super(document); }

    @Override
    public final EventTargetNode parentNode() {
        // ownerNode counts as the parent only while the node is owned.
        if (isOwned()) return ownerNode;
        return null;
    }

    /**
     * Clone node, detached from its siblings and owner.
     *
     * @param deep
     * @return clone
     */
    @Override
    public Node cloneNode(boolean deep) {
        ChildNode cln = (ChildNode)super.cloneNode(deep);
        // The clone starts detached, so it never shares sibling links or ownership with the
        // original.
        cln.previousSibling = null;
        cln.nextSibling = null;
        cln.setOwned(false);
        return cln;
    }

    /**
     * The next child of this node's parent, or null if none exists.
     *
     * @return Node
     */
    @Override
    public final Node getNextSibling() { return nextSibling; }

    /**
     * The parent of this node, or null if it has none.
     *
     * @return Node
     */
    @Override
    public final Node getParentNode() {
        if (isOwned()) return ownerNode;
        return null;
    }

    /**
     * The child before this Node in its parent's children list, or null.
     *
     * @return Node
     */
    @Override
    public final Node getPreviousSibling() {
        // While bit 16 of flags is set, no previous sibling is reported even if the field holds
        // one.
        if((flags & 16)!=0) return null;
        else return previousSibling;
    }

}
