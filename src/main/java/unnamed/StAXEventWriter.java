/*
 * A package-private interface extending SessionCallbacks that describes writing StAX content to a
 * StAXResult. It covers copies driven by an XMLStreamReader and one write method for each
 * javax.xml.stream event kind, such as characters, comments, DTDs, entity references and
 * processing instructions. setResult and setRepairingNamespaces are the configuration calls, and
 * every copy, write and flush method may throw XMLStreamException.
 */
package unnamed;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.Comment;
import javax.xml.stream.events.DTD;
import javax.xml.stream.events.EndDocument;
import javax.xml.stream.events.EntityReference;
import javax.xml.stream.events.ProcessingInstruction;
import javax.xml.stream.events.StartDocument;
import javax.xml.transform.stax.StAXResult;

interface StAXEventWriter extends SessionCallbacks {
    void copyReader(XMLStreamReader xMLStreamReader) throws XMLStreamException;

    void copyReaderEvent(XMLStreamReader xMLStreamReader) throws XMLStreamException;

    void copyReaderStart(XMLStreamReader xMLStreamReader) throws XMLStreamException;

    void copyReaderToEnd(XMLStreamReader xMLStreamReader) throws XMLStreamException;

    void flush() throws XMLStreamException;

    void setRepairingNamespaces(boolean z);

    void setResult(StAXResult sTAXResult);

    /**
     * Both CDATA and plain character data arrive as Characters events, split into two separate
     * methods.
     */
    void writeCData(Characters characters) throws XMLStreamException;

    void writeCharacters(Characters characters) throws XMLStreamException;

    void writeComment(Comment comment) throws XMLStreamException;

    void writeDtd(DTD dtd) throws XMLStreamException;

    void writeEndDocument(EndDocument endDocument) throws XMLStreamException;

    void writeEntityReference(EntityReference entityReference) throws XMLStreamException;

    void writeProcessingInstruction(ProcessingInstruction processingInstruction) throws XMLStreamException;

    void writeStartDocument(StartDocument startDocument) throws XMLStreamException;
}
