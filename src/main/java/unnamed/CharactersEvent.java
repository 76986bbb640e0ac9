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
        // Null text is stored as an empty string, so getData never returns null.
        this.data = ((s == null) ? "" : s);
    }

    @Override
    public final String getData() {
        return this.data;
    }

    @Override
    public final boolean isCData() {
        // 12 and 6 are the StAX event type codes for CDATA and SPACE.
        return 12 == this.eventType;
    }

    @Override
    public final boolean isIgnorableWhiteSpace() {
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
        // Empty text does not count as whitespace.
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
            // The text is written as-is. An IOException is rethrown wrapped in XMLStreamException.
            writer.write(this.data);
        }
        catch (IOException ex) {
            throw new XMLStreamException(ex);
        }
    }
}
