/*
 * Represents a StAX character-data event whose text is never null. Its kind (plain text, CDATA or
 * ignorable whitespace) comes only from the event type passed to the base class. The whitespace
 * check scans every character with CharClassifier. Serialization writes either a CDATA section or
 * escaped text to a Writer.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Characters;

public final class CharactersEvent extends XmlEventBase implements Characters {
    public final String data;

    public CharactersEvent(final String s, final int n, final Location location) {
        super(n, location);
        // A null string becomes "", so every later method can read data without a null check.
        this.data = ((s == null) ? "" : s);
    }

    @Override
    public final String getData() {
        return this.data;
    }

    @Override
    public final boolean isCData() {
        // 12 is the StAX CDATA event constant, so CDATA is recognised by the event type given at
        // construction, not by the text.
        return 12 == this.eventType;
    }

    @Override
    public final boolean isIgnorableWhiteSpace() {
        // 6 is the StAX SPACE event constant.
        return 6 == this.eventType;
    }

    @Override
    public final boolean isWhiteSpace() {
        final String data = this.data;
        final int calculateLength;
        if (data != null) {
            calculateLength = data.length();
        }
        else {
            calculateLength = 0;
        }
        // Empty text is not treated as whitespace: "" returns false, while " \n" returns true only
        // if CharClassifier accepts both characters.
        if (calculateLength == 0) {
            return false;
        }
        for (int i = 0; i < calculateLength; ++i) {
            if (!CharClassifier.isWhitespaceChar(data.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void writeAsEncodedUnicode(final Writer writer) throws XMLStreamException {
        try {
            // CDATA text is written inside CDATA markers, other text with markup characters
            // escaped. An IOException is rethrown wrapped in XMLStreamException.
            if (this.isCData()) {
                writer.write("<![CDATA[");
                // Each "]]>" is split across two CDATA sections so it cannot end the section
                // early; "a]]>b" is written as <![CDATA[a]]]]><![CDATA[>b]]>.
                writer.write(this.data.replace("]]>", "]]]]><![CDATA[>"));
                writer.write("]]>");
            }
            else {
                writer.write(escapeText(this.data));
            }
        }
        catch (IOException ex) {
            throw new XMLStreamException(ex);
        }
    }

    /**
     * Replaces &, < and > with entity references and copies every other character, quotes
     * included, unchanged; "a<b" becomes "a&lt;b".
     */
    private static String escapeText(final String s) {
        final StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); ++i) {
            final char c = s.charAt(i);
            if (c == '&') {
                sb.append("&amp;");
            }
            else if (c == '<') {
                sb.append("&lt;");
            }
            else if (c == '>') {
                sb.append("&gt;");
            }
            else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
