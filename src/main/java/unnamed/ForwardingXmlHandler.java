/*
 * Passes each XML parse event to the handler installed through setContext. For startEntity,
 * unparsedEntityDecl and finish, the event goes first to localHandler and then to that handler.
 * Both handlers must be set before any event arrives: the other events still dereference
 * localHandler, so a missing one fails before forwarding.
 */
package unnamed;

public class ForwardingXmlHandler implements XmlComponent
{
    public SessionCallbacks nextHandler;
    public XmlHandlers.LocalHandler localHandler;
    public ContextHolder2 locator;

    @Override
    public final SessionCallbacks getContext()
    {
        throw null;
    }


    @Override
    public final void setLocator(ContextHolder2 locator)
    {
        // Only stored here; no other method of this class reads it.
        this.locator = locator;
    }

    @Override
    public final void startDocument() throws ChainedException
    {
        // This call has no effect except to throw NullPointerException when localHandler is unset,
        // before the event is forwarded; the same call recurs in the other pass-through methods.
        localHandler.getClass();
        nextHandler.startDocument();
    }

    @Override
    public final void endDocument() throws ChainedException
    {
        localHandler.getClass();
        nextHandler.endDocument();
    }


    @Override
    public final void startElement(String name, XmlEntityInfo entityInfo, String value, NamedLookup lookup) throws ChainedException
    {
        localHandler.getClass();
        nextHandler.startElement(name, entityInfo, value, lookup);
    }


    @Override
    public final void startEntity(String name, TextBuffer buffer) throws ChainedException
    {
        // The local handler sees the entity first, then the same name and buffer go downstream.
        localHandler.startEntity(name, buffer);
        nextHandler.startEntity(name, buffer);
    }

    @Override
    public final void processingInstruction(String name, String s1) throws ChainedException
    {
        localHandler.getClass();
        nextHandler.processingInstruction(name, s1);
    }

    @Override
    public final void finish() throws ChainedException
    {
        // Local finishing happens before downstream finishing, so the local handler completes its
        // work first.
        localHandler.finish();
        nextHandler.finish();
    }

    @Override
    public final void unparsedEntityDecl(Locator3 locator, String name, XmlNamespaceResolver resolver) throws ChainedException
    {
        localHandler.unparsedEntityDecl(locator, name, resolver);
        nextHandler.unparsedEntityDecl(locator, name, resolver);
    }

    @Override
    public final void notationDecl(String s, String s1, String s2) throws ChainedException {
        localHandler.getClass();
        nextHandler.notationDecl(s, s1, s2);
    }

    @Override
    public final void setContext(SessionCallbacks handler) {
        // Sets the downstream handler that every event method forwards to.
        this.nextHandler = handler;
    }

    @Override
    public final void setDocumentLocator(TextBuffer buffer) throws ChainedException {
        localHandler.getClass();
        nextHandler.setDocumentLocator(buffer);
    }

    @Override
    public final void characters(String s1, String s2, String s3) throws ChainedException {
        localHandler.getClass();
        nextHandler.characters(s1, s2, s3);
    }

    @Override
    public final void endElement(String s, NamedLookup lookup) throws ChainedException {
        localHandler.getClass();
        nextHandler.endElement(s, lookup);
    }
}
