package unnamed;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;

/**
 * A DOM document fragment node. Its node type and name are constants, so neither depends on the
 * owner document.
 */
public final class DocumentFragmentImpl extends org.apache.xerces.dom.g implements DocumentFragment {


    /** Serialization version.  */
    static final long serialVersionUID = -7596449967279236746L;

    /**
     * Construct an empty document fragment node.
     */
    public DocumentFragmentImpl(org.apache.xerces.dom.a ownerDoc) {
        super(ownerDoc);
    }

    /**
     * A short integer indicating what type of node this is. The named
     * constants for this value are defined in the org.w3c.dom
     * interfaces.
     */
    @Override
        public final short getNodeType() {
        return DOCUMENT_FRAGMENT_NODE;
    }

    /**
     * The name of this node.
     */
    @Override
        public final String getNodeName() {
        return "#document-fragment";
    }


    /**
     * Merges adjacent text nodes, removes empty text nodes and
     * normalizes all children recursively.
     */
    @Override
        public final void normalize() {

        // No need to normalize if already normalized.
        if (D()) {
            return;
        }


        if (M()) {
            L(false);
        }

        ChildNode kid, next;
        for (kid = f; kid != null; kid = next) {
            // next is read before kid's siblings change, so the loop keeps its place when the
            // following text node is merged away.
            next = kid.nextSibling;

            // If kid is a text node, we need to check for one of two 
            // conditions: 
            //   1) There is an adjacent text node
            //   2) There is no adjacent text node, but kid is 
            //      an empty text node.
            if ( kid.getNodeType() == Node.TEXT_NODE )
                {
                    // If an adjacent text node, merge it with kid
                    if ( next!=null && next.getNodeType() == Node.TEXT_NODE )
                        {
                            ((org.w3c.dom.Text)kid).appendData(next.getNodeValue());
                            Z(next, false);
                            // Revisiting kid lets a run of text nodes collapse into one, e.g. "a",
                            // "b", "c" become "abc" after two passes.
                            next = kid; // Don't advance; there might be another.
                        }
                    else
                        {
                            // If kid is empty, remove it
                            if ( kid.getNodeValue() == null || kid.getNodeValue().length() == 0 )
                                {
                                    Z(kid, false);
                                }
                        }
                }

            // Normalize recursively.
            kid.normalize();;
        }

        C(true);
    }

}
