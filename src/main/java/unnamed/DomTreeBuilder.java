/*
 * Adds schema type information and missing attributes to a DOM tree that already exists, while
 * content events are replayed; the element being visited comes from the shared NodeHolder, and no
 * elements are created here. setOutput must run first, because it sets document, domImpl and
 * isDomDoc from the result node. startElement then types the existing attributes and appends any
 * extra ones, endElement types the element, and characters appends text unless skipText is set.
 * Comment, processing-instruction, doctype and entity events are ignored.
 */
package unnamed;

import javax.xml.transform.dom.DOMResult;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

public final class DomTreeBuilder implements DomContentHandler {
    /**
     * Scratch name that replaceEntry refills for each new attribute, so its uri and names are read
     * right after each fill.
     */
    public final AttrName attrBuffer;
    /**
     * Owner document of the output node; characters uses it to create text nodes.
     */
    public Document document;
    /**
     * Non-null only when the document is an instance of this type. When it is null, startElement
     * adds plain attributes and no PSVI typing takes place.
     */
    public org.apache.xerces.dom.a domImpl;
    public boolean isDomDoc;
    public final NodeHolder nodeHolder;
    /**
     * setOutput resets this to false, so setIgnoreWhitespace only takes effect when it is called
     * after setOutput.
     */
    public boolean skipText;

    public DomTreeBuilder(NodeHolder nodeHolder) {
        this.attrBuffer = new AttrName();
        this.nodeHolder = nodeHolder;
    }

    @Override
    public final void comment(TextBuffer textBuffer) throws ChainedException {
    }

    @Override
    public final void processingInstruction(String target, TextBuffer textBuffer) throws ChainedException {
    }

    @Override
    public final void textDecl(String version, String encoding) throws ChainedException {
    }

    @Override
    public final void handleCdata(CDATASection node) throws ChainedException {
    }

    @Override
    public final void handleComment(Comment comment) throws ChainedException {
    }

    @Override
    public final void handleDoctype(DocumentType doctype) throws ChainedException {
    }

    @Override
    public final void handleProcessingInstruction(ProcessingInstruction value) throws ChainedException {
    }

    @Override
    public final void handleText(Text text) throws ChainedException {
    }

    @Override
    public final void setDocumentSource(ContextHolder2 contextHolder2) {
    }

    @Override
    public final void setIgnoreWhitespace(boolean ignoreWhiteSpace) {
        this.skipText = ignoreWhiteSpace;
    }

    @Override
    public final void doctypeDecl(String rootElement, String publicId, String systemId) throws ChainedException {
    }

    // Stores the PSVI type on the attribute and reports whether it is an ID type.
    public final boolean applyAttributePsvi(AttrNode attrNode, AttributePsvi psviEntry) {
        if (this.isDomDoc) {
            ((org.apache.xerces.dom.d) attrNode).d0(psviEntry);
        }
        SimpleTypeDescriptor attrtype = psviEntry.getType();
        // When there is no declared type, the member type is used instead; with neither, the
        // attribute keeps its old type and is not reported as an ID.
        if (attrtype == null) {
            TypeDescriptor memtype = psviEntry.getMemberType();
            if (memtype == null) {
                return false;
            }
            attrNode.type = memtype;
            // This cast requires the member type to be a SimpleTypeDescriptor; any other
            // TypeDescriptor throws ClassCastException.
            attrtype = (SimpleTypeDescriptor) memtype;
        } else {
            attrNode.type = attrtype;
        }
        return attrtype.isIdType();
    }

    @Override
    public void startDocument(Locator3 locator, String schemaUri, XmlNamespaceResolver resolver) throws ChainedException {
    }

    @Override
    public void xmlDecl(String version, String encoding, String standalone) throws ChainedException {
    }

    @Override
    public void startEntity(String documentURI, XmlEntityInfo xmlEntityInfo, String inputEncoding, NamedLookup namedLookup) throws ChainedException {
    }

    @Override
    public void endCdata() throws ChainedException {
    }

    @Override
    public void emptyElement(AttrName attrName, XmlAttributes xmlAttributes, NamedLookup namedLookup) throws ChainedException {
        // An empty element is handled as a start followed at once by an end on the same current
        // node, so it gets both attribute and element typing.
        this.startElement(attrName, xmlAttributes, namedLookup);
        this.endElement(attrName, namedLookup);
    }

    @Override
    public void endElement(AttrName elemQName, NamedLookup psvi) throws ChainedException {
        NotationHolder psviNode;
        Node elem = this.nodeHolder.currentNode;
        // The element is typed only when there is a PSVI lookup, domImpl is non-null and an
        // ELEMENT_PSVI entry exists.
        if (psvi != null && this.domImpl != null && (psviNode = (NotationHolder)psvi.lookup("ELEMENT_PSVI")) != null) {
            TypeDescriptor eltype;
            if (this.isDomDoc) {
                ((org.apache.xerces.dom.f)elem).h0(psviNode);
            }
            // The declared type comes first and the member type is the fallback; unlike
            // attributes, a null result is still assigned to the element.
            if ((eltype = psviNode.getType()) == null) {
                eltype = psviNode.getMemberType();
            }
            ((AbstractDomNode)elem).type = eltype;
        }
    }

    @Override
    public void startElement(AttrName attrName, XmlAttributes xmlAttributes, NamedLookup namedLookup) throws ChainedException {
        int attrCount;
        int i;
        int oldCount = 0;
        Element el = (Element)this.nodeHolder.currentNode;
        NamedNodeMap attributes = el.getAttributes();
        // The first oldCount entries of xmlAttributes are matched by index to the attributes the
        // element already has.
        oldCount = attributes.getLength();
        if (this.domImpl != null) {
            // Existing attributes only receive PSVI typing, and any attribute of an ID type is
            // registered as an ID attribute of the element.
            for (i = 0; i < oldCount; ++i) {
                AttrNode attr = (AttrNode)((Object)attributes.item(i));
                AttributePsvi psviEntry = (AttributePsvi)xmlAttributes.getEntryNode(i).lookup("ATTRIBUTE_PSVI");
                if (psviEntry == null || !this.applyAttributePsvi(attr, psviEntry)) continue;
                ElementNode del = (ElementNode)el;
                del.setIdAttributeNode(attr, true);
            }
        }
        // Entries past oldCount are created here; for example, with 2 existing and 4 reported,
        // entries 2 and 3 are added.
        if ((attrCount = xmlAttributes.getLength()) > oldCount) {
            i = oldCount;
            // Without domImpl, attributes are added by name and value only, with no typing and no
            // change to the specified flag.
            if (this.domImpl == null) {
                while (i < attrCount) {
                    xmlAttributes.replaceEntry(i, this.attrBuffer);
                    el.setAttributeNS(this.attrBuffer.uri, this.attrBuffer.rawName, xmlAttributes.getValue(i));
                    ++i;
                }
            } else {
                i = oldCount;
                while (i < attrCount) {
                    xmlAttributes.replaceEntry(i, this.attrBuffer);
                    AttrNode attr = (AttrNode)this.domImpl.j0(this.attrBuffer.uri, this.attrBuffer.rawName, this.attrBuffer.localPart);
                    attr.setValue(xmlAttributes.getValue(i));
                    el.setAttributeNodeNS(attr);
                    AttributePsvi psviEntry = (AttributePsvi)xmlAttributes.getEntryNode(i).lookup("ATTRIBUTE_PSVI");
                    if (psviEntry != null && this.applyAttributePsvi(attr, psviEntry)) {
                        ElementNode dei = (ElementNode)el;
                        dei.setIdAttributeNode(attr, true);
                    }
                    // Attributes added here are marked as not specified, which in DOM terms means
                    // they did not appear in the source markup.
                    attr.setSpecified(false);
                    ++i;
                }
            }
        }
    }

    @Override
    public void characters(TextBuffer textBuffer, NamedLookup textPsvi) throws ChainedException {
        // The current node must be an Element. Each call appends a new text node, so adjacent
        // calls produce separate text nodes.
        if (!this.skipText) {
            ((Element) this.nodeHolder.currentNode).appendChild(this.document.createTextNode(textBuffer.toString()));
        }
    }

    @Override
    public void ignorableWhitespace(TextBuffer textBuffer, NamedLookup namedLookup) throws ChainedException {
        // Ignorable whitespace is handled like any other text and is kept unless skipText is set.
        this.characters(textBuffer, namedLookup);
    }

    @Override
    public void endEntity(String target, NamedLookup psvi) throws ChainedException {
    }

    @Override
    public void endDocument() throws ChainedException {
    }

    @Override
    public void startCdata() throws ChainedException {
    }

    @Override
    public void setOutput(DOMResult node) {
        this.skipText = false;
        if (node != null) {
            Node nd = node.getNode();
            // Node type 9 is DOCUMENT_NODE; any other node supplies its owner document.
            Document doc = nd.getNodeType() == 9 ? (Document)nd : nd.getOwnerDocument();
            this.document = doc;
            this.domImpl = doc instanceof org.apache.xerces.dom.a ? (org.apache.xerces.dom.a)doc : null;
            this.isDomDoc = doc instanceof org.apache.xerces.dom.e;
            return;
        }
        // A null result clears the document and both typing flags.
        this.domImpl = null;
        this.document = null;
        this.isDomDoc = false;
    }
}
