/*
 * StAX Namespace event for an xmlns declaration, built on an attribute event.
 */
package unnamed;

import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.events.Namespace;

public final class XmlnsNamespace extends XmlAttributeEvent implements Namespace {
    public final String prefix;
    public final String namespaceUri;

    public XmlnsNamespace(String prefix, String namespaceUri, Location location) {
        // A null or empty prefix gives the default declaration named plain xmlns; otherwise the
        // local name is the prefix and the QName prefix is xmlns, as in xmlns:p.
        super(13,
                (prefix == null || prefix.equals("")) ? new QName("http://www.w3.org/2000/xmlns/", "xmlns", "") : new QName("http://www.w3.org/2000/xmlns/", prefix, "xmlns"),
                namespaceUri, null, location);
        // Null is stored as an empty string, so getPrefix never returns null and the default check
        // can just test the length.
        this.prefix = prefix == null ? "" : prefix;
        this.namespaceUri = namespaceUri;
    }

    @Override
    public final String getNamespaceURI() {
        return namespaceUri;
    }

    @Override
    public final String getPrefix() {
        return prefix;
    }

    @Override
    public final boolean isDefaultNamespaceDeclaration() {
        return prefix.length() == 0;
    }
}
