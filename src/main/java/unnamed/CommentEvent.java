/*
 * Represents an XML comment as a StAX Comment event, passing event type 5 (the StAX COMMENT
 * constant) and the source location to the shared base class.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Comment;

public final class CommentEvent extends XmlEventBase implements Comment {
    public final String text;

    public CommentEvent(String text, Location location) {
        super(5, location);
        // A null text is stored as an empty string, so getText never returns null and the written
        // form becomes "<!---->".
        this.text = text != null ? text : "";
    }

    @Override // javax.xml.stream.events.Comment
    public final String getText() {
        return this.text;
    }

    @Override
    public final void writeAsEncodedUnicode(Writer writer) throws XMLStreamException {
        try {
            writer.write("<!--");
            writer.write(this.text);
            writer.write("-->");
        } catch (IOException e) {
            // I/O failures from the writer surface as XMLStreamException, with the original
            // exception as the cause.
            throw new XMLStreamException(e);
        }
    }
}
