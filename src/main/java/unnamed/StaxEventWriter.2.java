/*
 * Forwards XML output callbacks to a StAX XMLStreamWriter taken from a StAXResult. StAX event
 * objects and reader positions are written straight through, while start tags, end tags and text
 * buffers are assembled here: namespace declarations come from the shared NamespaceStack and
 * attribute names are loaded one at a time into a reused AttrName. setResult has to run before any
 * write, since it installs the writer and resets the text flags. Stream errors on the tag and text
 * paths are rethrown as ChainedException with the original as cause.
 */
package unnamed;

import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.Comment;
import javax.xml.stream.events.DTD;
import javax.xml.stream.events.EndDocument;
import javax.xml.stream.events.EntityReference;
import javax.xml.stream.events.ProcessingInstruction;
import javax.xml.stream.events.StartDocument;
import javax.xml.transform.stax.StAXResult;

public final class StaxEventWriter implements XmlOutputHandler {
    /**
     * Null until setResult receives a non-null StAXResult; the write methods dereference it
     * without a check, so calling them earlier throws NullPointerException.
     */
    public XMLStreamWriter mWriter;
    /**
     * Supplies the prefixes declared on the element being started and the NamespaceContext that
     * resolves them; writeStartTag only reads it.
     */
    public final NamespaceStack namespaceStack;
    /**
     * Reused for every attribute, so its fields hold only the attribute most recently loaded by
     * replaceEntry.
     */
    public final AttrName attrScratch = new AttrName();
    /**
     * While true, writeText and writeCharacters(TextBuffer) return without writing;
     * setRepairingNamespaces sets it and setResult clears it.
     */
    public boolean suppressed = false;
    /**
     * True between startCData and endCData; while set, writeText emits its buffer as a CDATA
     * section instead of escaped character data.
     */
    public boolean inCData = false;

    public StaxEventWriter(NamespaceStack namespaceStack) {
        this.namespaceStack = namespaceStack;
    }

    /**
     * writeEndDocument writes end tags for any elements still open, then the flush pushes buffered
     * output through; the underlying writer is not closed.
     */
    @Override
    public final void close() throws XMLStreamException {
        this.mWriter.writeEndDocument();
        this.mWriter.flush();
    }

    @Override
    public final void writeEndDocument(EndDocument endDocument) throws XMLStreamException {
        this.mWriter.writeEndDocument();
        this.mWriter.flush();
    }

    @Override
    public final void writeComment(Comment comment) throws XMLStreamException {
        this.mWriter.writeComment(comment.getText());
    }

    @Override
    public final void copyReaderStart(XMLStreamReader xMLStreamReader) throws XMLStreamException {
        // Missing version or encoding fall back to 1.0 and UTF-8, so the declaration always
        // carries both.
        String version = xMLStreamReader.getVersion();
        String characterEncodingScheme = xMLStreamReader.getCharacterEncodingScheme();
        if (characterEncodingScheme == null) {
            characterEncodingScheme = "UTF-8";
        }
        if (version == null) {
            version = "1.0";
        }
        // Encoding goes before version, the order XMLStreamWriter.writeStartDocument(String,
        // String) takes.
        this.mWriter.writeStartDocument(characterEncodingScheme, version);
    }

    /**
     * Same defaults as copyReaderStart, taken from a StartDocument event instead of a reader.
     */
    @Override
    public final void writeStartDocument(StartDocument startDocument) throws XMLStreamException {
        String version = startDocument.getVersion();
        String characterEncodingScheme = startDocument.getCharacterEncodingScheme();
        if (characterEncodingScheme == null) {
            characterEncodingScheme = "UTF-8";
        }
        if (version == null) {
            version = "1.0";
        }
        this.mWriter.writeStartDocument(characterEncodingScheme, version);
    }

    @Override
    public final void writeDtd(DTD dtd) throws XMLStreamException {
        this.mWriter.writeDTD(dtd.getDocumentTypeDeclaration());
    }

    /**
     * Writes the reader's current text as a comment.
     */
    @Override
    public final void copyReaderToEnd(XMLStreamReader xMLStreamReader) throws XMLStreamException {
        this.mWriter.writeComment(xMLStreamReader.getText());
    }

    @Override
    public final void writeProcessingInstruction(ProcessingInstruction processingInstruction) throws XMLStreamException {
        String data = processingInstruction.getData();
        // Null or empty data uses the one-argument form, which writes the target alone.
        if (data == null || data.length() <= 0) {
            this.mWriter.writeProcessingInstruction(processingInstruction.getTarget());
        } else {
            this.mWriter.writeProcessingInstruction(processingInstruction.getTarget(), data);
        }
    }

    /**
     * Same target-only rule as writeProcessingInstruction, read from the reader's current
     * processing instruction.
     */
    @Override
    public final void copyReader(XMLStreamReader xMLStreamReader) throws XMLStreamException {
        String pIData = xMLStreamReader.getPIData();
        if (pIData == null || pIData.length() <= 0) {
            this.mWriter.writeProcessingInstruction(xMLStreamReader.getPITarget());
        } else {
            this.mWriter.writeProcessingInstruction(xMLStreamReader.getPITarget(), pIData);
        }
    }

    @Override
    public final void writeCharacters(Characters characters) throws XMLStreamException {
        this.mWriter.writeCharacters(characters.getData());
    }

    @Override
    public final void writeCData(Characters characters) throws XMLStreamException {
        this.mWriter.writeCData(characters.getData());
    }

    @Override
    public final void writeEntityReference(EntityReference entityReference) throws XMLStreamException {
        this.mWriter.writeEntityRef(entityReference.getName());
    }

    /**
     * Uses the reader's local name as the entity reference name.
     */
    @Override
    public final void copyReaderEvent(XMLStreamReader xMLStreamReader) throws XMLStreamException {
        this.mWriter.writeEntityRef(xMLStreamReader.getLocalName());
    }

    @Override
    public final void setResult(StAXResult stAXResult) {
        // Clears per-output state before switching writers, so a reused instance carries no CDATA
        // mode, suppression or stale attribute name into the next result.
        this.suppressed = false;
        this.inCData = false;
        this.attrScratch.reset();
        // A null result leaves no writer, and later writes then fail as described for mWriter.
        this.mWriter = stAXResult != null ? stAXResult.getXMLStreamWriter() : null;
    }

    @Override
    public final void setRepairingNamespaces(boolean z) {
        this.suppressed = z;
    }

    @Override
    public final void startCData() throws ChainedException {
        this.inCData = true;
    }

    @Override
    public final void endCData() throws ChainedException {
        this.inCData = false;
    }

    /**
     * The callbacks from here through flushBuffer have empty bodies, so locator, declaration,
     * entity, named-buffer and flush events produce no output.
     */
    @Override
    public final void setContextHolder(ContextHolder2 contextHolder2) {
    }

    @Override
    public final void setDocumentLocator(Locator3 locator3, String str, XmlNamespaceResolver xmlNamespaceResolver) throws ChainedException {
    }

    @Override
    public final void onEntityDecl(String str, String str2) throws ChainedException {
    }

    @Override
    public final void onNotationDecl(String str, String str2, String str3) throws ChainedException {
    }

    @Override
    public final void onUnparsedEntityDecl(String str, String str2, String str3) throws ChainedException {
    }

    @Override
    public final void onEndDocumentType() throws ChainedException {
    }

    @Override
    public final void onUnparsedEntity(String str, XmlEntityInfo xmlEntityInfo, String str2, EntryHandle entryHandle) throws ChainedException {
    }

    @Override
    public final void onSkippedEntity(String str, EntryHandle entryHandle) throws ChainedException {
    }

    @Override
    public final void onNamedBuffer(String str, TextBuffer textBuffer) throws ChainedException {
    }

    @Override
    public final void flushBuffer(TextBuffer textBuffer) throws ChainedException {
    }

    /**
     * Writes the start tag, then the element's own namespace declarations, then its attributes;
     * all must come straight after writeStartElement, because StAX accepts namespace and attribute
     * writes only while the start tag is still open.
     */
    @Override
    public final void writeStartTag(AttrName attrName, XmlAttributes xmlAttributes, EntryHandle entryHandle) throws ChainedException {
        try {
            // A prefixed name uses the three-argument form, argument order prefix, local name,
            // URI, with a null URI sent as the empty string.
            if (attrName.prefix.length() > 0) {
                XMLStreamWriter xMLStreamWriter = this.mWriter;
                String str2 = attrName.prefix;
                String str3 = attrName.localName;
                String str4 = attrName.namespaceUri;
                if (str4 == null) {
                    str4 = "";
                }
                xMLStreamWriter.writeStartElement(str2, str3, str4);
            } else {
                // The two-argument form needs the URI already bound in the writer, or a repairing
                // writer, otherwise the StAX writer throws; with no URI the element is written
                // unqualified.
                String str5 = attrName.namespaceUri;
                if (str5 != null) {
                    this.mWriter.writeStartElement(str5, attrName.localName);
                } else {
                    this.mWriter.writeStartElement(attrName.localName);
                }
            }
            NamespaceStack copyEnclosingNamespaces = this.namespaceStack;
            // Each prefix's URI is looked up in the shared NamespaceContext rather than taken from
            // the stack entry.
            int b = copyEnclosingNamespaces.getDeclarationCount();
            NamespaceContext namespaceContext = copyEnclosingNamespaces.namespaceContext;
            // Declarations of the current scope first, then the element's attributes.
            for (int i = 0; i < b; i++) {
                String f2 = copyEnclosingNamespaces.getDeclaredPrefix(i);
                String namespaceURI = namespaceContext.getNamespaceURI(f2);
                // An empty prefix is the default namespace (xmlns), so a null lookup written as
                // the empty string undeclares it; other prefixes become xmlns:prefix declarations.
                if (f2.length() == 0) {
                    XMLStreamWriter xMLStreamWriter2 = this.mWriter;
                    if (namespaceURI == null) {
                        namespaceURI = "";
                    }
                    xMLStreamWriter2.writeDefaultNamespace(namespaceURI);
                } else {
                    XMLStreamWriter xMLStreamWriter3 = this.mWriter;
                    if (namespaceURI == null) {
                        namespaceURI = "";
                    }
                    xMLStreamWriter3.writeNamespace(f2, namespaceURI);
                }
            }
            int length = xmlAttributes.getLength();
            for (int i2 = 0; i2 < length; i2++) {
                // Loads attribute i's name into the scratch AttrName; the value is fetched
                // separately by the same index.
                xmlAttributes.replaceEntry(i2, this.attrScratch);
                // Same three-way choice as for the element name: prefixed, namespaced without
                // prefix, or unqualified.
                if (this.attrScratch.prefix.length() > 0) {
                    XMLStreamWriter xMLStreamWriter4 = this.mWriter;
                    String str6 = this.attrScratch.prefix;
                    String str7 = this.attrScratch.namespaceUri;
                    if (str7 == null) {
                        str7 = "";
                    }
                    xMLStreamWriter4.writeAttribute(str6, str7, this.attrScratch.localName, xmlAttributes.getValue(i2));
                } else {
                    String str8 = this.attrScratch.namespaceUri;
                    if (str8 != null) {
                        this.mWriter.writeAttribute(str8, this.attrScratch.localName, xmlAttributes.getValue(i2));
                    } else {
                        this.mWriter.writeAttribute(this.attrScratch.localName, xmlAttributes.getValue(i2));
                    }
                }
            }
        } catch (XMLStreamException e2) {
            // The XMLStreamException keeps its message and is attached as cause, since these
            // callbacks may throw only ChainedException.
            ChainedException chainedException = new ChainedException(e2.getMessage(), 0);
            chainedException.cause = e2;
            throw chainedException;
        }
    }

    @Override
    public final void writeEmptyElement(AttrName attrName, XmlAttributes xmlAttributes, EntryHandle entryHandle) throws ChainedException {
        // Written as a start tag followed at once by an end tag, so attributes and declarations go
        // through the same path as writeStartTag.
        writeStartTag(attrName, xmlAttributes, entryHandle);
        writeEndElement(attrName, entryHandle);
    }

    @Override
    public final void writeEndElement(AttrName attrName, EntryHandle entryHandle) throws ChainedException {
        try {
            // Closes whichever element the writer has open; the name and handle arguments are not
            // compared with it.
            this.mWriter.writeEndElement();
        } catch (XMLStreamException e2) {
            ChainedException chainedException = new ChainedException(e2.getMessage(), 0);
            chainedException.cause = e2;
            throw chainedException;
        }
    }

    @Override
    public final void writeCharacters(TextBuffer textBuffer, EntryHandle entryHandle) throws ChainedException {
        writeText(textBuffer, entryHandle);
    }

    /**
     * Both text entry points end here, so suppression and CDATA mode apply to each of them.
     */
    @Override
    public final void writeText(TextBuffer textBuffer, EntryHandle entryHandle) throws ChainedException {
        // Returns before touching mWriter, so suppressed text is dropped even when no writer is
        // set.
        if (this.suppressed) {
            return;
        }
        try {
            if (this.inCData) {
                // CDATA needs a String, so the buffer is converted; otherwise its array, offset
                // and length go to writeCharacters directly.
                this.mWriter.writeCData(textBuffer.toString());
            } else {
                XMLStreamWriter xMLStreamWriter = this.mWriter;
                xMLStreamWriter.writeCharacters(textBuffer.chars, textBuffer.offset, textBuffer.length);
            }
        } catch (XMLStreamException e2) {
            ChainedException chainedException = new ChainedException(e2.getMessage(), 0);
            chainedException.cause = e2;
            throw chainedException;
        }
    }
}
