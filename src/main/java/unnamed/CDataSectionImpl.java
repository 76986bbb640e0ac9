/*
 * Represents a DOM CDATA section node on top of vm8, overriding only the node name and the node
 * type.
 */
package unnamed;

import org.w3c.dom.CDATASection;

public class CDataSectionImpl
extends vm8 implements CDATASection {
    static final long serialVersionUID = 2372071297878177780L;

    public CDataSectionImpl(org.apache.xerces.dom.a document, String string) {
        super(document, string);
    }

    @Override
    public final String getNodeName() {
        return "#cdata-section";
    }

    @Override
    public final short getNodeType() {
        // 4 is the value the DOM standard defines as Node.CDATA_SECTION_NODE.
        return 4;
    }
}
