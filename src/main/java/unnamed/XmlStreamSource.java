package unnamed;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public final class XmlStreamSource extends Sink2
{
    /** The XMLStreamReader we're wrapping; can be null if an XMLEventReader is provided. */
    public final XMLStreamReader streamReader;

    /**
     * The xml event reader that is used. It will be <code>null</code> in case that
     * the underlying stream reader is used.
     */
    public final XMLEventReader eventReader;

    /**
     * Constructs a new XmlStreamSource from an XMLStreamReader.
     *
     * @param streamReader  The XMLStreamReader
     */
    public XmlStreamSource( XMLStreamReader streamReader )
    {
        super( null, streamReader != null? streamReader.getLocation().getSystemId() : null, null );

        if (streamReader == null)
        {
            RecordFactory8.throwIllegalArgumentMessage( "XMLStreamReader parameter cannot be null." );
            throw null;
        }

        this.streamReader = streamReader;
        eventReader = null;
    }

    /**
     * Constructs a new XmlStreamSource from an XMLEventReader.
     *
     * @param eventReader  The XMLEventReader
     */
    public XmlStreamSource( XMLEventReader eventReader ) throws XMLStreamException
    {
        super( null, systemIdOf( eventReader ), null );
        this.streamReader = null;
        this.eventReader = eventReader;
    }

    // System id of the next event, or null when peeking fails
    private static String systemIdOf( XMLEventReader eventReader )
    {
        try
        {
            return eventReader.peek().getLocation().getSystemId();
        }
        catch( XMLStreamException e )
        {
            return null;
        }
    }
}
