/*
 * Carries one XML attribute as an immutable StAX Attribute event, with its name, value and DTD
 * type. writeAsEncodedUnicode serializes it as name="value", escaping the value through
 * writeEscaped.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;

public class XmlAttributeEvent extends XmlEventBase implements Attribute {

    public final QName qname;
    public final String value;
    public final String dtdType;
    public final boolean specified;

    public XmlAttributeEvent(int eventType, QName qname, String value, String dtdType, Location location) {
        super(eventType, location);
        this.qname = qname;
        this.value = value;
        this.dtdType = dtdType;
        // Every attribute built by this constructor counts as specified and is never reported as a
        // DTD default.
        this.specified = true;
    }

    public final String getDTDType() {
        return this.dtdType;
    }

    public final QName getName() {
        return this.qname;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isSpecified() {
        return this.specified;
    }

    /**
     * Only &, < and " are replaced, and other characters, including > and the apostrophe, pass
     * through. For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
     */
    private static void writeEscaped(Writer w, String s) throws IOException {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '&') {
                w.write("&amp;");
            } else if (c == '<') {
                w.write("&lt;");
            } else if (c == '"') {
                w.write("&quot;");
            } else {
                w.write(c);
            }
        }
    }

    /**
     * Writes prefix:local="value", or only the local name when the prefix is null or empty. The
     * namespace URI is never written, and a Writer IOException is wrapped in XMLStreamException.
     */
    public final void writeAsEncodedUnicode(Writer w) throws XMLStreamException {
        QName name = this.qname;

        try {
            String prefix = name.getPrefix();
            if (prefix != null && prefix.length() > 0) {
                w.write(prefix);
                w.write(':');
            }

            w.write(name.getLocalPart());
            w.write("=\"");
            writeEscaped(w, this.value);
            w.write('"');
        } catch (IOException e) {
            throw new XMLStreamException(e);
        }
    }
}
