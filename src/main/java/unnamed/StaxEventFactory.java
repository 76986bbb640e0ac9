/*
 * Builds StAX event objects for an XMLEventFactory, and every one is given the factory's current
 * location. Callers set a Location through setLocation, and each event created afterwards receives
 * it until it is set again; before any call it is null. The convenience overloads build a QName
 * from a prefix, namespace URI and local name, or fill absent arguments with null or an empty
 * prefix. They then delegate to the core create methods.
 */
package unnamed;

import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.Comment;
import javax.xml.stream.events.DTD;
import javax.xml.stream.events.EndDocument;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.EntityDeclaration;
import javax.xml.stream.events.EntityReference;
import javax.xml.stream.events.Namespace;
import javax.xml.stream.events.ProcessingInstruction;
import javax.xml.stream.events.StartDocument;
import javax.xml.stream.events.StartElement;

public final class StaxEventFactory extends XMLEventFactory {
    /**
     * Passed to each event when it is created, so reassigning it affects only events created
     * afterwards.
     */
    public Location location;

    public StaxEventFactory() {
    }

    public Namespace createNamespace(String prefix, String namespaceURI) {
        return new XmlnsNamespace(prefix, namespaceURI, this.location);
    }

    public Characters createCharacters(String content) {
        // The numeric code passed with the text is all that tells plain characters (4), CDATA (12)
        // and ignorable space (6) apart, since all three use CharactersEvent.
        return new CharactersEvent(content, 4, this.location);
    }

    public Attribute createAttribute(QName name, String value) {
        // Every attribute is given the type 'CDATA'; this factory offers no way to set another
        // type.
        return new XmlAttributeEvent(10, name, value, "CDATA", this.location);
    }

    public StartDocument createStartDocument(String encoding, String version, boolean standalone) {
        // The encoding flag is true only when an encoding is given; unlike the shorter overloads,
        // this one passes the caller's standalone value and true for the fourth argument.
        return new XmlStartDocument(encoding, encoding != null, standalone, true, version, this.location);
    }

    public ProcessingInstruction createProcessingInstruction(String target, String data) {
        return new ProcessingInstructionEvent(target, data, this.location);
    }

    public Characters createCData(String content) {
        return new CharactersEvent(content, 12, this.location);
    }

    public Characters createIgnorableSpace(String content) {
        return new CharactersEvent(content, 6, this.location);
    }

    public Characters createSpace(String content) {
        // Space comes out as an ordinary characters event, not with the ignorable-space code that
        // createIgnorableSpace uses.
        return this.createCharacters(content);
    }

    public EndDocument createEndDocument() {
        return new XmlEndDocumentEvent(8, this.location);
    }

    public EntityReference createEntityReference(String name, EntityDeclaration declaration) {
        return new EntityReferenceEvent(name, declaration, this.location);
    }

    public Comment createComment(String text) {
        return new CommentEvent(text, this.location);
    }

    public DTD createDTD(String dtd) {
        return new DtdEvent(dtd, this.location);
    }

    public StartElement createStartElement(QName name, Iterator attributes, Iterator namespaces) {
        // No NamespaceContext is supplied here; only the six-argument overload passes one.
        return new XmlStartElementImpl(name, attributes, namespaces, (NamespaceContext)null, this.location);
    }

    public EndElement createEndElement(QName name, Iterator namespaces) {
        return new XmlEndTagEvent(name, false, namespaces, this.location);
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Namespace createNamespace(String namespaceURI) {
        // An empty prefix makes this a default-namespace declaration.
        return this.createNamespace("", namespaceURI);
    }

    public StartElement createStartElement(String prefix, String nsUri, String localName) {
        // QName takes the namespace URI first and the prefix last, the reverse of this method's
        // parameter order.
        QName name = new QName(nsUri, localName, prefix);
        return new XmlStartElementImpl(name, (Iterator)null, (Iterator)null, (NamespaceContext)null, this.location);
    }

    public StartElement createStartElement(String nsPrefix, String nsUri, String localName, Iterator names, Iterator namespaces, NamespaceContext c) {
        QName name = new QName(nsUri, localName, nsPrefix);
        return new XmlStartElementImpl(name, names, namespaces, c, this.location);
    }

    public StartElement createStartElement(String nsPrefix, String nsUri, String localName, Iterator names, Iterator namespaces) {
        QName name = new QName(nsUri, localName, nsPrefix);
        return new XmlStartElementImpl(name, names, namespaces, (NamespaceContext)null, this.location);
    }

    public EndElement createEndElement(String nsPrefix, String nsUri, String localName) {
        return this.createEndElement(new QName(nsUri, localName, nsPrefix), (Iterator)null);
    }

    public EndElement createEndElement(String nsPrefix, String nsUri, String localName, Iterator namespaces) {
        return this.createEndElement(new QName(nsUri, localName, nsPrefix), namespaces);
    }

    public Attribute createAttribute(String prefix, String namespaceURI, String localName, String value) {
        return this.createAttribute(new QName(namespaceURI, localName, prefix), value);
    }

    public Attribute createAttribute(String localName, String value) {
        // QName(localName) gives an attribute with no namespace and no prefix.
        return this.createAttribute(new QName(localName), value);
    }

    public StartDocument createStartDocument(String encoding) {
        return this.createStartDocument(encoding, (String)null);
    }

    public StartDocument createStartDocument(String encoding, String version) {
        // Passes false for standalone and for the fourth argument, so only the three-argument
        // overload can mark a document standalone; the zero- and one-argument forms also end here.
        return new XmlStartDocument(encoding, encoding != null, false, false, version, this.location);
    }

    public StartDocument createStartDocument() {
        return this.createStartDocument((String)null, (String)null);
    }
}
