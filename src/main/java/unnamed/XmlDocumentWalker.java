/*
 * Walks an XML tree, either a DOM node graph through visitNode or a stream of SAX callbacks, and
 * forwards elements and text to the inherited writer methods. Both paths share a stack of
 * WalkState entries reached through peekState and popState, plus a documentStarted flag that makes
 * output start only once, on the first element seen in text mode. Closing an element pops its
 * state, marks it closed and, in text mode, ends output; comments, processing instructions and
 * entity references are dropped.
 */
package unnamed;

import java.io.IOException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.AttributeList;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public final class XmlDocumentWalker extends BaseXmlWalker {

    @Override
    public final void onProcessingInstruction(String target, String data) throws IOException {
    }

    /**
     * Resolves no entity: every index yields null.
     */
    @Override
    public final String lookupEntity(int index) {
        return null;
    }

    /**
     * Prefers the qualified name and falls back to the local name when qName is null, the same
     * choice startElement makes.
     */
    @Override
    public final void endElement(String uri, String localName, String qName) throws SAXException {
        this.endElement(qName != null ? qName : localName);
    }

    @Override
    public final void onEntityReference(String name) {
    }

    @Override
    public final void comment(char[] chars, int start, int length) {
    }

    /**
     * Attributes from the parser are not passed on; the element is begun with a null attribute
     * list.
     */
    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        String name = qName != null ? qName : localName;
        this.startElement(name, null);
    }

    /**
     * An IOException from the writer is rethrown wrapped in a SAXException, unlike the element
     * handlers, which only log it.
     */
    @Override
    public final void characters(char[] chars, int start, int length) throws SAXException {
        try {
            WalkState state = this.getState();
            state.collapse = false;
            state.skipText = false;
            this.writeChars(chars, start, length, true, true);
        } catch (IOException ex) {
            throw new SAXException(ex);
        }
    }

    /**
     * The element takes preserveSpace from the enclosing state read before beginElement runs.
     */
    @Override
    public final void startElement(String tagName, AttributeList attributeList)
            throws SAXException {
        try {
            final WalkState state = this.peekState();
            if (this.isInTextMode() && !this.documentStarted) {
                output.startOutput();
                this.documentStarted = true;
                this.beginDocument();
            }
            this.beginElement(null, null, tagName, state.preserveSpace);
        } catch (IOException ex) {
            MessageFormatter2.logError(ex);
        }
    }

    /**
     * Outside text mode, clears the inside flag and reopens the top state before returning it; in
     * text mode the top state is returned unchanged.
     */
    @Override
    public final WalkState getState() {
        WalkState state = this.peekState();
        if (!this.isInTextMode()) {
            if (state.inside) {
                state.inside = false;
            }

            state.closed = false;
        }

        return state;
    }

    /**
     * The peeked value is discarded; popState returns the state that is then marked closed.
     */
    @Override
    public final void endElement(String paramString)
            throws SAXException {
        try {
            this.peekState();
            WalkState state = this.popState();
            state.closed = true;
            state.inside = false;
            if (this.isInTextMode()) {
                output.endOutput();
            }
        } catch (IOException ex) {
            MessageFormatter2.logError(ex);
        }
    }

    @Override
    public final void visitElement(Element currElement) throws IOException {
        String tagName = currElement.getTagName();
        WalkState state = this.peekState();
        if (this.isInTextMode() && !this.documentStarted) {
            output.startOutput();
            this.documentStarted = true;
            this.beginDocument();
        }

        boolean presSpace = state.preserveSpace;
        // An element without children is never begun: outside text mode the enclosing state is
        // just marked closed, and in text mode nothing is written for it.
        if (currElement.hasChildNodes()) {
            beginElement(null, null, tagName, presSpace);
            for (Node currChild = currElement.getFirstChild(); currChild != null; currChild = currChild.getNextSibling()) {
                this.visitNode(currChild);
            }

            this.peekState();
            WalkState state1 = this.popState();
            state1.closed = true;
            state1.inside = false;
            if (this.isInTextMode()) {
                output.endOutput();
            }
        } else if (!this.isInTextMode()) {
            state.closed = true;
            state.inside = false;
        }
    }

    @Override
    public final void visitNode(Node currNode) throws IOException {
        short typeID = currNode.getNodeType();
        // Node types not listed, such as comments and processing instructions, fall to default and
        // produce nothing.
        switch (typeID) {
            case Node.DOCUMENT_NODE: // 9
            case Node.DOCUMENT_FRAGMENT_NODE: // 11
                for (Node currChild = currNode.getFirstChild(); currChild != null; currChild = currChild.getNextSibling()) {
                    this.visitNode(currChild);
                }
                break;
            case Node.ELEMENT_NODE: // 1
                visitElement((Element) currNode);
                break;
            case Node.TEXT_NODE: // 3
                if (currNode.getNodeValue() != null) {
                    final String textContent = currNode.getNodeValue();
                    WalkState state = this.getState();
                    state.collapse = false;
                    state.skipText = false;
                    this.writeText(textContent, true, true);
                }
                break;
            // CDATA is written the same way as plain text, so the two look alike in output.
            case Node.CDATA_SECTION_NODE: // 4
                if (currNode.getNodeValue() != null) {
                    final String textContent = currNode.getNodeValue();
                    WalkState state = this.getState();
                    state.collapse = false;
                    state.skipText = false;
                    this.writeText(textContent, true, true);
                }
                break;
            default:
                break;
        }
    }

    public XmlDocumentWalker(TextOptions textOptions) {
        super(textOptions);
    }
}
