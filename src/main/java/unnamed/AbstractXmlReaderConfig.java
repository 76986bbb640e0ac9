/*
 * Sets up a reader handler base that installs itself in the given ConfigurableXmlReader as content
 * handler, error handler and entity resolver, and announces two property keys as recognized.
 * Subclasses supply only startElement and endElement, and emptyElement turns one empty tag into
 * those two calls. The locator setter, setEntityResolver and setListener (the error-handler
 * setter) each keep their argument in a public field. Every other callback has an empty body, and
 * many are final, so a subclass cannot override them.
 */
package unnamed;

/**
 * Base handler that registers itself with the given component manager and
 * ignores every event except element start and end.
 */
public abstract class AbstractXmlReaderConfig implements SessionCallbacks, RemoteService, StructureHandler {

    /**
     * Passed as-is to setRecognizedFeatures in the constructor, so every instance announces the
     * same two keys.
     */
    public static final String[] recognizedProperties = {
            "http://apache.org/xml/properties/internal/entity-resolver",
            "http://apache.org/xml/properties/internal/error-handler"
    };

    public final ConfigurableXmlReader componentManager;
    public Streamable locator;
    public ContextHolder2 entityResolver;
    public Seekable errorHandler;

    public AbstractXmlReaderConfig(ConfigurableXmlReader componentManager) {
        this.componentManager = componentManager;

        // This runs inside the superclass constructor, so a subclass's own fields are still
        // unassigned when the manager first receives this reference.
        componentManager.setRecognizedFeatures(recognizedProperties);
        componentManager.setContentHandler(this);
        componentManager.setErrorHandler(this);
        componentManager.setEntityResolver(this);
    }

    @Override
    public final void setLocator(Streamable locator) {
        this.locator = locator;
    }

    @Override
    public void endBatch() throws ChainedException {
    }

    @Override
    public final void beginSection() throws ChainedException {
    }

    @Override
    public void commit() throws ChainedException {
    }

    @Override
    public final void endSection() throws ChainedException {
    }

    // An empty element is reported as a start followed by an end.
    @Override
    public void emptyElement(AttrName attrName, XmlAttributes attributes, NamedLookup lookup) throws ChainedException {
        // Start must come before end: a subclass that pushes state in startElement and pops it in
        // endElement then sees a balanced pair for an empty tag.
        startElement(attrName, attributes, lookup);
        endElement(attrName, lookup);
    }

    @Override
    public abstract void endElement(AttrName attrName, NamedLookup lookup) throws ChainedException;

    @Override
    public abstract void startElement(AttrName attrName, XmlAttributes attributes, NamedLookup lookup) throws ChainedException;

    /**
     * A final no-op, like the other final callbacks, so subclasses cannot react to these events.
     */
    @Override
    public final void handleType(short flag) throws ChainedException {
    }

    @Override
    public void setStringValue(String name, String value) throws ChainedException {
    }

    @Override
    public void removeItem(TextBuffer item) throws ChainedException {
    }

    @Override
    public final void empty() throws ChainedException {
    }

    @Override
    public final void beginBlock() throws ChainedException {
    }

    @Override
    public final void endBlock() throws ChainedException {
    }

    @Override
    public final void setEntityResolver(ContextHolder2 entityResolver) {
        this.entityResolver = entityResolver;
    }

    @Override
    public final void handleText(String value) throws ChainedException {
    }

    @Override
    public final void finish() throws ChainedException {
    }

    @Override
    public void removeByName(String name) throws ChainedException {
    }

    @Override
    public final void setListener(Seekable errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void setHandler(Locator3 handler) throws ChainedException {
    }

    @Override
    public final void handleName(String value) throws ChainedException {
    }

    @Override
    public final void handleMode(short value) throws ChainedException {
    }

    @Override
    public void setFlag(short flag) throws ChainedException {
    }
}
