/*
 * Serves as a minimal DOM Document that is filled while XML text is written. startElement,
 * writeOpenTag, writeCharacters, writeEndTag and endElement append markup to a shared buffer.
 * addElement records each element and its attributes in nodeGrid, where slot 0 of a row holds a
 * parent and the later slots hold its children; row 0 is headed by a synthetic DOCUMENT_NODE
 * element. Every create method, adoptNode, importNode and renameNode either throws
 * NOT_SUPPORTED_ERR or returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Enumeration;

import org.w3c.dom.Attr;

public final class XmlStringDocumentWriter extends XmlNodeBase implements org.w3c.dom.Document {

	public String documentURI = null;
	/**
	 * Number of grid rows in use, starting at 1 for the document row; addElement opens the row at
	 * this index and then increments it.
	 */
	public int rowCount;
	public boolean rawMode;

	/**
	 * Rows are added 15 at a time once every row is in use, and a full row grows by 10 slots.
	 */
	private static final int NODE_GRID_HEIGHT_INCREMENT = 15;
	private static final int NODE_GRID_WIDTH_INCREMENT = 10;
	public int currentRow;
	/**
	 * The parent that addElement places in slot 0 of a row and files new children under;
	 * popElement replaces it with its own parent.
	 */
	public DomElementImpl2 rootNode;
	public XmlNodeBase[][] nodeGrid;
	/**
	 * Markup buffer that is null until startElement creates it, and null again after endElement
	 * closes the root element.
	 */
	public StringBuffer output = null;

	public XmlStringDocumentWriter() {
		nodeType = org.w3c.dom.Node.DOCUMENT_NODE;
		output = null;
		if (nodeGrid != null) {
			for (int row = 0; row < nodeGrid.length; ++row) {
				for (int column = 0; column < nodeGrid[row].length; ++column) {
					nodeGrid[row][column] = null;
				}
			}
		}
		// Allocates 15 rows of 10 slots each, so the first 15 rows, each with up to 9 children
		// after its parent slot, need no growth.
		nodeGrid = new XmlNodeBase[NODE_GRID_HEIGHT_INCREMENT][];
		rootNode = new DomElementImpl2(0, 0, 0);
		rootNode.name = "DOCUMENT_NODE";
		rowCount = 1;
		currentRow = 0;
		rawMode = false;
		for (int row = 0; row < NODE_GRID_HEIGHT_INCREMENT; ++row) {
			nodeGrid[row] = new XmlNodeBase[NODE_GRID_WIDTH_INCREMENT];
		}
		// The document node heads row 0, so the first element added lands in slot 1 of row 0,
		// where getDocumentElement looks.
		nodeGrid[currentRow][0] = rootNode;
	}

	/**
	 * Returns the same String when nothing needs escaping. Otherwise it escapes double quote, <,
	 * &, tab, 0xA and 0xD, for example a"b becomes a&quot;b. A null text throws
	 * NullPointerException.
	 */
	public static String escapeAttribute(String text) {
		int j;
		int len;
		int ndx;
		char c;
		final String ESCAPED_DOUBLE_QUOTE_RETURN = "&#xA;";
		final String ESCAPED_DOUBLE_QUOTE_TAB = "&#x9;";
		final String ESCAPED_DOUBLE_QUOTE_NEWLINE = "&#xD;";
		final String ESCAPED_DOUBLE_QUOTE_AMP = "&amp;";
		final String ESCAPED_DOUBLE_QUOTE_LT = "&lt;";
		final String ESCAPED_DOUBLE_QUOTE_DBLQUOTE = "&quot;";

		// The outer loop only looks for the first character that needs escaping; if there is none,
		// the same String is returned and no buffer is allocated.
		for (j = 0, len = text.length(); j < len; j++) {
			c = text.charAt(j);
			if (c == '"' || c == '<' || c == '&' || c == 0x9 || c == 0xA || c == 0xD) {
				StringBuffer sb;
				String str = c == '"' ? ESCAPED_DOUBLE_QUOTE_DBLQUOTE
						: c == '<' ? ESCAPED_DOUBLE_QUOTE_LT : c == '&' ? ESCAPED_DOUBLE_QUOTE_AMP : c == 0x9 ? ESCAPED_DOUBLE_QUOTE_TAB
								: c == 0xA ? ESCAPED_DOUBLE_QUOTE_RETURN : c == 0xD ? ESCAPED_DOUBLE_QUOTE_NEWLINE : null;
				sb = new StringBuffer(text.substring(0, j));
				sb.append(str);
				// ndx marks where the pending unescaped run starts; each match appends that run,
				// then its entity, and moves ndx past the match. For example, with ab<c&d the '<'
				// at 2 gives ab&lt;, the '&' at 4 appends c&amp;, and the tail d completes
				// ab&lt;c&amp;d.
				for (j++, ndx = j; j < len; j++) {
					c = text.charAt(j);
					if (c == '<') {
						sb.append(text.substring(ndx, j));
						sb.append(ESCAPED_DOUBLE_QUOTE_LT);
						ndx = j + 1;
					} else if (c == '"') {
						sb.append(text.substring(ndx, j));
						sb.append(ESCAPED_DOUBLE_QUOTE_DBLQUOTE);
						ndx = j + 1;
					} else if (c == '&') {
						sb.append(text.substring(ndx, j));
						sb.append(ESCAPED_DOUBLE_QUOTE_AMP);
						ndx = j + 1;
					} else if (c == 0x9) {
						sb.append(text.substring(ndx, j));
						sb.append(ESCAPED_DOUBLE_QUOTE_TAB);
						ndx = j + 1;
					} else if (c == 0xA) {
						sb.append(text.substring(ndx, j));
						sb.append(ESCAPED_DOUBLE_QUOTE_RETURN);
						ndx = j + 1;
					} else if (c == 0xD) {
						sb.append(text.substring(ndx, j));
						sb.append(ESCAPED_DOUBLE_QUOTE_NEWLINE);
						ndx = j + 1;
					}
				}
				sb.append(text.substring(ndx, j));
				return sb.toString();
			}
		}
		return text;
	}

	/**
	 * output must already exist from startElement, or the append throws NullPointerException.
	 */
	public final void writeCharacters(TextBuffer chars) {
		final boolean cdataMode = rawMode;
		StringBuffer output = this.output;
		if (cdataMode) {
			output.append(chars.chars, chars.offset, chars.length);
		} else {
			for (int j = chars.offset; j < chars.offset + chars.length; j++) {
				char c = chars.chars[j];
				// Text escaping covers &, <, > and carriage return; unlike escapeAttribute, it
				// leaves tab, line feed and double quote unchanged and it does escape >.
				String str = c == '&' ? "&amp;" : c == '<' ? "&lt;" : c == '>' ? "&gt;" : c == 0xD ? "&#xD;" : null;
				if (str != null) {
					output.append(str);
				} else {
					output.append(c);
				}
			}
		}
	}

	@Override
	public final org.w3c.dom.Node adoptNode(org.w3c.dom.Node source) throws org.w3c.dom.DOMException {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

	public final void writeEndTag(AttrName n) {
		String name = n.name;
		output.append("</").append(name).append(">");
	}

	public final void popElement() {
		// rootNode.parentIndex is the row where rootNode was filed as a child, and slot 0 of that
		// row holds its parent, which becomes the new rootNode.
		currentRow = rootNode.parentIndex;
		rootNode = (DomElementImpl2) nodeGrid[currentRow][0];
	}

	@Override
	public final org.w3c.dom.Attr createAttribute(String name) throws org.w3c.dom.DOMException {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

	@Override
	public final org.w3c.dom.Attr createAttributeNS(String namespaceURI, String qualifiedName) throws org.w3c.dom.DOMException {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

	@Override
	public final org.w3c.dom.CDATASection createCDATASection(String data) throws org.w3c.dom.DOMException {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

	@Override
	public final org.w3c.dom.Comment createComment(String data) {
		return null;
	}

	@Override
	public final org.w3c.dom.DocumentFragment createDocumentFragment() {
		return null;
	}

	@Override
	public final org.w3c.dom.Element createElement(String tagName) throws org.w3c.dom.DOMException {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

	@Override
	public final org.w3c.dom.Element createElementNS(String namespaceURI, String qualifiedName) throws org.w3c.dom.DOMException {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

	@Override
	public final org.w3c.dom.EntityReference createEntityReference(String name) throws org.w3c.dom.DOMException {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

	@Override
	public final org.w3c.dom.ProcessingInstruction createProcessingInstruction(String target, String data) throws org.w3c.dom.DOMException {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

	@Override
	public final org.w3c.dom.Text createTextNode(String data) {
		return null;
	}

	public final void endElement(String rawName, boolean isRootElement) {
		StringBuffer output = this.output;
		// Closing the root writes a line break before the tag, stores the whole buffered text in
		// rootNode.prefix and drops the buffer, so the next startElement begins a fresh one.
		if (isRootElement) {
			output.append("\n</").append(rawName).append(">");
			rootNode.prefix = output.toString();
			output = (this.output = null);
		} else {
			output.append("</").append(rawName).append(">");
		}
	}

	/**
	 * Copies the name data into element, attaches its attributes and files it as the next child of
	 * rootNode in the grid; it writes no markup and does not change rootNode.
	 */
	public final void addElement(AttrName n, XmlAttributes attrs, DomElementImpl2 element) {
		element.kind = n.kind;
		element.scope = n.scope;
		element.name = n.name;
		element.value = n.value;
		element.document = this;

		Attr[] attrArray = new Attr[attrs.getLength()];
		for (int i = 0; i < attrs.getLength(); i++) {
			String prefix = attrs.getPrefixAt(i);
			String localName = attrs.getLocalName(i);
			String name = attrs.getQName(i);
			String nsUri = attrs.getURI(i);
			String value = attrs.getValue(i);
			DomAttributeImpl attr = new DomAttributeImpl();
			attr.prefix = prefix;
			attr.localName = localName;
			attr.qName = name;
			attr.namespaceUri = nsUri;
			attr.nodeType = ATTRIBUTE_NODE;
			attr.ownerElement = element;
			attr.value = value;
			attrArray[i] = attr;
		}
		element.attributes = attrArray;

		// Grows the grid by 15 rows before a new row might be opened, so row rowCount exists when
		// it is used. For example, with 15 rows and rowCount 15 the grid becomes 30 rows and row
		// 15 can be opened.
		if (rowCount == nodeGrid.length) {
			XmlNodeBase[][] localNodeGrid = nodeGrid;
			nodeGrid = new XmlNodeBase[localNodeGrid.length + NODE_GRID_HEIGHT_INCREMENT][];
			System.arraycopy(localNodeGrid, 0, nodeGrid, 0, localNodeGrid.length);
			for (int i = nodeGrid.length - NODE_GRID_HEIGHT_INCREMENT; i < nodeGrid.length; i++) {
				nodeGrid[i] = new XmlNodeBase[NODE_GRID_WIDTH_INCREMENT];
			}
		}

		XmlNodeBase[][] localNodeGrid = nodeGrid;
		XmlNodeBase thisNode = localNodeGrid[currentRow][0];
		// If rootNode does not head currentRow, it gets a fresh row; for example, rowCount 1
		// becomes 2 and rootNode goes to slot 0 of row 1. When rootNode already heads the row, its
		// children keep filling that row.
		if (thisNode != rootNode) {
			rowCount++;
			currentRow = rowCount - 1;
			localNodeGrid[currentRow][0] = rootNode;
		}
		int startingRow = currentRow;

		int thisIdx = 1;
		while (thisIdx < nodeGrid[currentRow].length) {
			if (nodeGrid[currentRow][thisIdx] == null) {
				break;
			}
			thisIdx++;
		}
		// A full row is widened by 10 and copied: with 10 slots, the tenth child finds no free
		// slot and goes to slot 10 of a 20-slot row.
		if (thisIdx >= nodeGrid[currentRow].length) {
			thisIdx = nodeGrid[currentRow].length;
			XmlNodeBase[] newRow = new XmlNodeBase[thisIdx + NODE_GRID_WIDTH_INCREMENT];
			System.arraycopy(nodeGrid[currentRow], 0, newRow, 0, thisIdx);
			nodeGrid[currentRow] = newRow;
		}

		nodeGrid[currentRow][thisIdx] = element;
		// Both ends record the same row: rootNode's childIndex points to where its children live,
		// and the child keeps its row and slot as parentIndex and siblingIndex, which popElement
		// relies on.
		rootNode.childIndex = startingRow;
		element.parentIndex = startingRow;
		element.siblingIndex = thisIdx;
	}

	/**
	 * Opens a start tag, creating a 256-character buffer if none exists, then writes every
	 * attribute followed by each in-scope namespace declaration that the attributes do not already
	 * make.
	 */
	public final void startElement(String rawName, XmlAttributes attrs, XmlNamespaceResolver namespaceMap) {
		if (output == null) {
			output = new StringBuffer(256);
		}
		// Each attribute is followed by a space, so the tag ends with a space before the closing
		// bracket, as in <a x="1" >.
		output.append("<").append(rawName).append(" ");

		ArrayList explicitAttrs = new ArrayList();

		for (int idx = 0; idx < attrs.getLength(); idx++) {
			String attrValue = attrs.getValue(idx);
			String prefix = attrs.getPrefixAt(idx);
			String qName = attrs.getQName(idx);
			// Prefixes are compared with ==, so only the identical String instances held in
			// XmlConstants match. An xmlns:p attribute records p, and a plain xmlns attribute
			// records the empty prefix.
			if (prefix == XmlConstants.XMLNS_PREFIX || qName == XmlConstants.XMLNS_PREFIX) {
				explicitAttrs.add(prefix == XmlConstants.XMLNS_PREFIX ? attrs.getLocalName(idx) : XmlConstants.EMPTY);
			}
			output.append(qName).append("=\"").append(escapeAttribute(attrValue)).append("\" ");
		}
		// Each prefix not already declared by an attribute is written as xmlns for the empty
		// prefix or as xmlns:prefix otherwise, and a null URI is written as XmlConstants.EMPTY.
		for (final Enumeration namespaces = namespaceMap.getPrefixes(); namespaces.hasMoreElements();) {
			String prefix = (String) namespaces.nextElement();
			String uri = namespaceMap.getNamespaceURI(prefix);
			if (uri == null) {
				uri = XmlConstants.EMPTY;
			}
			if (!explicitAttrs.contains(prefix)) {
				prefix = prefix == XmlConstants.EMPTY ? "xmlns" : new StringBuffer("xmlns:").append(prefix).toString();
				output.append(prefix).append("=\"").append(escapeAttribute(uri)).append("\" ");
			}
		}
		output.append(">\n");
	}

	@Override
	public final org.w3c.dom.DocumentType getDoctype() {
		return null;
	}

	@Override
	public final org.w3c.dom.Element getDocumentElement() {
		// The first element added sits in slot 1 of row 0, under the document node; before any
		// addElement call that slot is null, and so is the result.
		return (DomElementImpl2) nodeGrid[0][1];
	}

	@Override
	public final String getDocumentURI() {
		return documentURI;
	}

	@Override
	public final org.w3c.dom.DOMConfiguration getDomConfig() {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

	@Override
	public final org.w3c.dom.Element getElementById(String elementId) {
		return null;
	}

	@Override
	public final org.w3c.dom.NodeList getElementsByTagName(String tagname) {
		return null;
	}

	@Override
	public final org.w3c.dom.NodeList getElementsByTagNameNS(String namespaceURI, String localName) {
		return null;
	}

	@Override
	public final org.w3c.dom.DOMImplementation getImplementation() {
		return NoOpDomImplementation.INSTANCE;
	}

	@Override
	public final String getInputEncoding() {
		return null;
	}

	@Override
	public final String getNodeName() {
		return "#document";
	}

	@Override
	public final boolean getStrictErrorChecking() {
		return false;
	}

	@Override
	public final String getXmlEncoding() {
		return null;
	}

	@Override
	public final boolean getXmlStandalone() {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

	@Override
	public final String getXmlVersion() {
		return null;
	}

	/**
	 * Writes a start tag with each attribute preceded by a space, adding no namespace declarations
	 * and no line break; output must already exist.
	 */
	public final void writeOpenTag(String name, XmlAttributes attrs) {
		output.append("<").append(name);
		for (int i = 0; i < attrs.getLength(); i++) {
			String value = attrs.getValue(i);
			output.append(" ").append(attrs.getQName(i)).append("=\"").append(escapeAttribute(value)).append("\"");
		}
		output.append(">");
	}

	@Override
	public final org.w3c.dom.Node importNode(org.w3c.dom.Node importedNode, boolean deep) throws org.w3c.dom.DOMException {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

	@Override
	public final void normalizeDocument() {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

	@Override
	public final org.w3c.dom.Node renameNode(org.w3c.dom.Node n, String namespaceURI, String qualifiedName) throws org.w3c.dom.DOMException {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

	@Override
	public final void setDocumentURI(String documentURI) {
		this.documentURI = documentURI;
	}

	@Override
	public final void setStrictErrorChecking(boolean strictErrorChecking) {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

	@Override
	public final void setXmlStandalone(boolean xmlStandalone) {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

	@Override
	public final void setXmlVersion(String xmlVersion) throws org.w3c.dom.DOMException {
		throw new org.w3c.dom.DOMException(org.w3c.dom.DOMException.NOT_SUPPORTED_ERR, "Method not supported");
	}

}
