/*
 * Adapts SAX2 ContentHandler callbacks to a ContentHandlerDelegate. Each event's names are
 * normalized into reused AttrName objects and interned through namespaceResolver unless rawNames
 * is set, and text arrives in one reused TextBuffer. Namespace scopes are tracked in
 * namespaceScope: one scope is pushed per element and popped in endElement. Exceptions raised by
 * the delegate are turned into SAXException or SAXParseException by the two static helpers.
 * contentSink and namespaceResolver have no initial value, so both must be assigned before parsing
 * starts.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.LocatorImpl;

public final class SaxContentHandler implements ContentHandler {

    /**
     * Wraps the parser's Locator; it is set by setDocumentLocator, handed to the sink in
     * startDocument and cleared in endDocument.
     */
    public final LocatorWrapper locator;
    public final NamespaceSupport namespaceScope = new NamespaceSupport();
    public ContentHandlerDelegate contentSink;
    public SymbolTable2 namespaceResolver;
    /**
     * True while the next element's scope has not been pushed yet. startPrefixMapping pushes the
     * scope and clears this for an element's first declaration; otherwise startElement pushes it.
     */
    public boolean elementOpen;

    /**
     * While false, startElement adds each prefix that namespaceScope reports to the attribute
     * table as an xmlns attribute.
     */
    public boolean namespacesDone;
    /**
     * When true, names and URIs bypass namespaceResolver and are not interned.
     */
    public boolean rawNames;

    /**
     * Refilled for each element name, as attributeName is for each attribute, so the sink sees the
     * same objects on every call.
     */
    public final AttrName elementName = new AttrName();
    public final AttrName attributeName = new AttrName();
    public final AttributeTable attributes = new AttributeTable();
    public final TextBuffer textBuffer = new TextBuffer();
    public final StringBuilderBuffer stringBuilder = new StringBuilderBuffer();

    public SaxContentHandler() {
        this.locator = new LocatorWrapper();
        this.namespacesDone = false;
        this.rawNames = false;
    }

    /**
     * Every path throws: a missing cause gives a SAXException with the message, a SAXException
     * cause is rethrown itself, and any other cause is wrapped.
     */
    public static void throwSaxException(ChainedException e) throws SAXException {
        Exception cause = e.originalCause();
        if (cause == null) {
            throw new SAXException(e.getMessage());
        } else if (cause instanceof SAXException) {
            throw (SAXException) cause;
        } else {
            throw new SAXException(cause);
        }
    }

    /**
     * Every path throws, and a cause is handled as in throwSaxException. Without a cause, the
     * public id, expanded system id, line and column are copied into a fresh LocatorImpl so the
     * SAXParseException reports the position.
     */
    public static void throwParseException(LocatedParseException e) throws SAXException {
        Exception cause = e.originalCause();
        if (cause != null) {
            if (cause instanceof SAXException) {
                throw (SAXException) cause;
            }
            throw new SAXException(cause);
        }

        LocatorImpl locator = new LocatorImpl();
        locator.setPublicId(e.publicId);
        locator.setSystemId(e.expandedSystemId);
        locator.setLineNumber(e.lineNumber);
        locator.setColumnNumber(e.columnNumber);

        throw new SAXParseException(e.getMessage(), locator);
    }

    /**
     * Fills result with prefix, local name, qualified name and URI. Example without rawNames: URI
     * "urn:x", local name null and qualified name "p:item" intern the URI and set the local name
     * to EMPTY. The colon at index 1 then yields prefix "p" and local name "item". With no colon
     * and an empty local name, the qualified name doubles as the local name. An empty URI ends up
     * null in both modes.
     */
    public final void qualifyName(AttrName result, String namespaceUri, String localName, String qualifiedName) {
        String localNameStr;
        String qualifiedNameStr;
        String namespaceUriStr = null;

        if (this.rawNames) {
            if (namespaceUri != null && namespaceUri.length() == 0) {
                namespaceUri = null;
            }
            if (localName == null) {
                localName = XmlConstants.EMPTY;
            }
            if (qualifiedName == null) {
                qualifiedName = XmlConstants.EMPTY;
            }
            namespaceUriStr = namespaceUri;
            localNameStr = localName;
            qualifiedNameStr = qualifiedName;
        } else {
            if (namespaceUri != null && namespaceUri.length() > 0) {
                namespaceUriStr = this.namespaceResolver.addSymbol(namespaceUri);
            }
            if (localName != null) {
                localNameStr = this.namespaceResolver.addSymbol(localName);
            } else {
                localNameStr = XmlConstants.EMPTY;
            }
            if (qualifiedName != null) {
                qualifiedNameStr = this.namespaceResolver.addSymbol(qualifiedName);
            } else {
                qualifiedNameStr = XmlConstants.EMPTY;
            }
        }

        String prefix = XmlConstants.EMPTY;

        // Symbols are interned, so identity comparison against EMPTY is intended
        int colon = qualifiedNameStr.indexOf(':');
        if (colon != -1) {
            String qnameStr = qualifiedNameStr;
            String qnamePrefix = this.namespaceResolver.addSymbol(qnameStr.substring(0, colon));
            // Only an absent local name is rebuilt from the part after the colon; a supplied one
            // is kept.
            if (localNameStr == prefix) {
                localNameStr = this.namespaceResolver.addSymbol(qnameStr.substring(colon + 1));
            }
            prefix = qnamePrefix;
        } else if (localNameStr == prefix) {
            localNameStr = qualifiedNameStr;
        }
        result.setName(prefix, localNameStr, qualifiedNameStr, namespaceUriStr);
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        TextBuffer buf = this.textBuffer;
        try {
            // The shared buffer is overwritten by the next characters, ignorableWhitespace or
            // processingInstruction call.
            buf.set(start, length, ch);
            this.contentSink.characters(buf, null);
        } catch (LocatedParseException e) {
            throwParseException(e);
        } catch (ChainedException e2) {
            throwSaxException(e2);
        }
    }

    @Override
    public void endDocument() throws SAXException {
        // Clearing the wrapper keeps the parser's locator from being used after the document; the
        // sink is only dereferenced, so a null sink fails with NullPointerException.
        this.locator.setLocator(null);
        try {
            this.contentSink.getClass();
        } catch (LocatedParseException e) {
            throwParseException(e);
        } catch (ChainedException e2) {
            throwSaxException(e2);
        }
    }

    @Override
    public void endElement(String namespaceUri, String localName, String qualifiedName) throws SAXException {
        NamespaceSupport namespaceScope = this.namespaceScope;
        AttrName name = this.elementName;
        qualifyName(name, namespaceUri, localName, qualifiedName);
        try {
            this.contentSink.endElement(name, null);
        } catch (LocatedParseException e) {
            throwParseException(e);
        } catch (ChainedException e2) {
            throwSaxException(e2);
        } finally {
            // Popping in finally keeps the scope stack matched to the one push per element even
            // when the sink throws.
            namespaceScope.popScope();
        }
    }

    /**
     * Nothing to do here: a mapping's scope is dropped when endElement pops it.
     */
    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        TextBuffer buf = this.textBuffer;
        try {
            buf.set(start, length, ch);
            this.contentSink.ignorableWhitespace(buf, null);
        } catch (LocatedParseException e) {
            throwParseException(e);
        } catch (ChainedException e2) {
            throwSaxException(e2);
        }
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        TextBuffer buf = this.textBuffer;
        try {
            // The whole data string is copied into a new array and exposed from offset 0.
            char[] ch = data.toCharArray();
            buf.set(0, data.length(), ch);
            this.contentSink.processingInstruction(target, buf);

        } catch (LocatedParseException e) {
            throwParseException(e);
        } catch (ChainedException e2) {
            throwSaxException(e2);
        }
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        this.locator.setLocator(locator);
    }

    /**
     * Skipped entities are not passed on to the sink.
     */
    @Override
    public void skippedEntity(String name) throws SAXException {
    }

    @Override
    public void startDocument() throws SAXException {
        // Marks the root element's scope as still to be pushed; together with reset, this starts
        // the scope stack afresh.
        elementOpen = true;
        NamespaceSupport namespaceScope = this.namespaceScope;
        namespaceScope.reset();
        try {
            this.contentSink.startDocument(this.locator, null, namespaceScope);
        } catch (LocatedParseException e) {
            throwParseException(e);
        } catch (ChainedException e2) {
            throwSaxException(e2);
        }
    }

    @Override
    public void startElement(String namespaceUri, String localName, String qualifiedName, Attributes attributes) throws SAXException {
        boolean elementOpen = this.elementOpen;
        NamespaceSupport namespaceScope = this.namespaceScope;
        // No startPrefixMapping came before this element, so its scope is pushed here instead.
        if (elementOpen) {
            namespaceScope.pushScope();
        }

        this.elementOpen = true;
        AttrName name = this.elementName;
        qualifyName(name, namespaceUri, localName, qualifiedName);

        AttributeTable attrs = this.attributes;
        // The table is reused, and setting its length to 0 drops the previous element's
        // attributes.
        attrs.length = 0;

        int attrCount = attributes.getLength();
        for (int i = 0; i < attrCount; i++) {
            AttrName attrName = this.attributeName;
            qualifyName(attrName, attributes.getURI(i), attributes.getLocalName(i), attributes.getQName(i));
            String attrType = attributes.getType(i);
            // A null attribute type is replaced by CDATA.
            if (attrType == null) {
                attrType = XmlConstants.CDATA_TYPE;
            }
            attrs.appendAttribute(attrName, attrType, attributes.getValue(i));
            attrs.setSpecified(i, true);
        }

        // Expose the namespace declarations of this element as xmlns attributes
        if (!this.namespacesDone) {
            int prefixCount = namespaceScope.size();
            if (prefixCount > 0) {
                String prefix, qualifiedNameStr, prefixStr;
                for (int i = 0; i < prefixCount; i++) {

                    prefix = namespaceScope.getNamespacePrefixAt(i);
                    String namespace = namespaceScope.getNamespaceURI(prefix);

                    // A named prefix p becomes an attribute with prefix XMLNS_PREFIX, local name p
                    // and qualified name XMLNS_PREFIX + ':' + p, interned from the scratch buffer.
                    // The empty default prefix becomes one with an empty prefix and XMLNS_PREFIX
                    // as both local and qualified name.
                    if (prefix.length() > 0) {
                        prefixStr = XmlConstants.XMLNS_PREFIX;

                        StringBuilderBuffer tsb = this.stringBuilder;
                        tsb.clear();
                        tsb.append(prefixStr);
                        tsb.appendChar(':');
                        tsb.append(prefix);

                        qualifiedNameStr = this.namespaceResolver.addCharSymbol(tsb.offset, tsb.count, tsb.chars);
                    } else {
                        prefixStr = XmlConstants.EMPTY;
                        prefix = XmlConstants.XMLNS_PREFIX;
                        qualifiedNameStr = prefix;
                    }

                    AttrName attrName = this.attributeName;
                    attrName.setName(prefixStr, prefix, qualifiedNameStr, XmlNamespaceResolver.XMLNS_URI);

                    String attrType = XmlConstants.CDATA_TYPE;
                    // A null URI for the prefix is given as EMPTY.
                    String value = namespace != null ? namespace : XmlConstants.EMPTY;

                    attrs.indexOfEntry(attrName, attrType, value);
                }
            }
        }

        try {
            this.contentSink.startElement(name, attrs, null);
        } catch (LocatedParseException e) {
            throwParseException(e);
        } catch (ChainedException e2) {
            throwSaxException(e2);
        }
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {

        // An element's first declaration opens its scope, and later declarations for the same
        // element land in that scope.
        if (this.elementOpen) {
            this.elementOpen = false;
            this.namespaceScope.pushScope();
        }

        // Same normalization as qualifyName: a null prefix becomes EMPTY and an empty URI becomes
        // null, with both interned unless rawNames is set.
        if (!this.rawNames) {
            if (prefix != null) {
                prefix = this.namespaceResolver.addSymbol(prefix);
            } else {
                prefix = XmlConstants.EMPTY;
            }

            if (uri != null && uri.length() > 0) {
                uri = this.namespaceResolver.addSymbol(uri);
            } else {
                uri = null;
            }
        } else {
            if (prefix == null) {
                prefix = XmlConstants.EMPTY;
            }
            if (uri != null && uri.length() == 0) {
                uri = null;
            }
        }

        NamespaceSupport namespaceSupport = this.namespaceScope;
        namespaceSupport.declarePrefix(prefix, uri);
    }
}
