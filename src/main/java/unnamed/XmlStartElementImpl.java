/*
 * Represents an XML start-element event for StAX. The constructor drains the attribute iterator
 * into a map sorted by ATTRIBUTE_NAME_ORDER, or uses an empty map when there are none. It also
 * keeps the namespace context, with EmptyNamespaces.INSTANCE standing in for null. Attribute
 * lookups and iteration read that map. writeAsEncodedUnicode writes the tag's prefix and local
 * name, then the inherited namespace declarations, then the attributes in sorted order. Any
 * IOException from the writer is rethrown as XMLStreamException.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.Namespace;
import javax.xml.stream.events.StartElement;

public final class XmlStartElementImpl extends BaseXmlEvent implements StartElement {
    /**
     * Orders attribute QNames by their toString form, which is the local part alone or
     * "{uri}local". So "a" sorts before "b", and both sort before "{ns}a", because '{' follows the
     * letters.
     */
    public static final Comparator ATTRIBUTE_NAME_ORDER;
    public final Map attributes;
    public final NamespaceContext namespaces;


    public XmlStartElementImpl(
            QName name,
            Iterator attributes,
            Iterator namespaces,
            NamespaceContext ctxt,
            Location loc)
    {
        super(name, true, namespaces, loc);
        if (attributes != null && attributes.hasNext()) {
            // TreeMap keeps attributes in a predictable order
            this.attributes = new TreeMap(ATTRIBUTE_NAME_ORDER);
            do {
                Attribute attr = (Attribute)attributes.next();
                // QName equality ignores the prefix. Two attributes with the same namespace URI
                // and local name therefore share one key, and the later one replaces the earlier.
                this.attributes.put(attr.getName(), attr);
            } while (attributes.hasNext());
        } else {
            // With a null or empty attribute iterator, the map is the shared immutable empty map.
            this.attributes = Collections.EMPTY_MAP;
        }
        this.namespaces = ctxt == null ? EmptyNamespaces.INSTANCE : ctxt;
    }

    @Override
    public final Attribute getAttributeByName(QName varName) {
        return (Attribute)this.attributes.get(varName);
    }

    @Override
    public final Iterator getAttributes() {
        // Values come back in comparator order and are wrapped in EventIterator, not returned as
        // the map's own iterator.
        return new EventIterator(this.attributes.values().iterator());
    }

    @Override
    public final NamespaceContext getNamespaceContext() {
        return this.namespaces;
    }

    @Override
    public final String getNamespaceURI(String prefix) {
        return this.namespaces.getNamespaceURI(prefix);
    }

    @Override
    public final void writeAsEncodedUnicode(Writer writer) throws XMLStreamException {
        try {
            writer.write(60);
            String prefix = this.name.getPrefix();
            // A null or empty prefix writes the local name alone, with no separator.
            if (prefix != null && prefix.length() > 0) {
                writer.write(prefix);
                writer.write(58);
            }

            writer.write(this.name.getLocalPart());
            Iterator iter = this.getNamespaces();
            while (iter.hasNext()) {
                Namespace ns = (Namespace)iter.next();
                writer.write(32);
                ns.writeAsEncodedUnicode(writer);
            }

            iter = this.getAttributes();
            while (iter.hasNext()) {
                Attribute attr = (Attribute)iter.next();
                writer.write(32);
                attr.writeAsEncodedUnicode(writer);
            }

            writer.write(62);
        } catch (IOException ioe) {
            // Writer failures surface as XMLStreamException, the only checked exception this
            // method declares.
            throw new XMLStreamException(ioe);
        }
    }

    static {
        ATTRIBUTE_NAME_ORDER = new Comparator() {
            @Override
            public final int compare(Object ob1, Object ob2) {
                // Equal QNames compare as 0 before the string comparison runs.
                if (ob1.equals(ob2)) {
                    return 0;
                }
                QName name1 = (QName)ob1;
                QName name2 = (QName)ob2;
                return name1.toString().compareTo(name2.toString());
            }
        };
    }
}
