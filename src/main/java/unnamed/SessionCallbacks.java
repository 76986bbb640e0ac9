/*
 * Receiver for XML parse events: document start and end, doctype, entity declarations and unparsed
 * entities, entity references and external entities, element start, end and empty elements,
 * character data and text, and processing instructions. It also holds a settable ContextHolder2.
 * Every event method is declared to throw SaxWrapperException; getContextHolder and
 * setContextHolder are the only members that are not.
 */
package unnamed;

public interface SessionCallbacks
{

    public abstract void characterData(TextBuffer text, EntryHandle handle)
        throws SaxWrapperException;

    /**
     * Unlike characterData and handleText, this takes only the text buffer and no EntryHandle.
     */
    public abstract void characters(TextBuffer text)
        throws SaxWrapperException;

    public abstract void declareEntity(String name, String value)
        throws SaxWrapperException;

    /**
     * Takes the same arguments as startElement, attributes included, whereas endElement takes only
     * the entry and handle.
     */
    public abstract void emptyElement(AttributeEntry entry, XmlAttributes attributes, EntryHandle handle)
        throws SaxWrapperException;

    public abstract void endDocument()
        throws SaxWrapperException;

    public abstract void endElement(AttributeEntry entry, EntryHandle handle)
        throws SaxWrapperException;

    public abstract void flushText()
        throws SaxWrapperException;

    public abstract ContextHolder2 getContextHolder();

    public abstract void handleText(TextBuffer text, EntryHandle handle)
        throws SaxWrapperException;

    public abstract void processingInstruction(String target, TextBuffer data)
        throws SaxWrapperException;

    public abstract void setContextHolder(ContextHolder2 holder);

    /**
     * The only start method given a locator source and a namespace resolver.
     */
    public abstract void startContext(XmlLocatorSource source, String name, XmlNamespaceResolver resolver)
        throws SaxWrapperException;

    public abstract void startDoctype(String name, String publicId, String systemId)
        throws SaxWrapperException;

    public abstract void startDocument()
        throws SaxWrapperException;

    public abstract void startElement(AttributeEntry entry, XmlAttributes attributes, EntryHandle handle)
        throws SaxWrapperException;

    public abstract void startEntityReference(String name, EntryHandle handle)
        throws SaxWrapperException;

    public abstract void startExternalEntity(String name, XmlEntityInfo info, String systemId, EntryHandle handle)
        throws SaxWrapperException;

    public abstract void unparsedEntity(String name, String publicId, String systemId)
        throws SaxWrapperException;
}
