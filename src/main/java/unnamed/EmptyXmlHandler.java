/*
 * Implements three callback interfaces with bodies that ignore their arguments and return without
 * effect or exception. The only state is three handler references, each written by its own setter
 * and never read in this class. A subclass can override only addDeclaration, addItem, endBatch and
 * onFinish, because every other callback is final and stays empty.
 */
package unnamed;

public class EmptyXmlHandler implements SessionCallbacks, RemoteService, DeclarationListener {
    /**
     * Written only by setContextHolder and stays null until that call.
     */
    public ContextHolder2 contentHandler;
    /**
     * Written only by setListener and stays null until that call.
     */
    public Seekable lexicalHandler;
    /**
     * Written only by setStreamable and stays null until that call.
     */
    public Streamable declHandler;

    /**
     * Not final, so a subclass may handle declarations; in this class they are dropped.
     */
    @Override
    public void addDeclaration(String first, String second, String third) throws ChainedException {
    }

    @Override
    public final void addEntry(String name, String type, String kind, String[] values, String defaultKind, TextBuffer value, TextBuffer rawValue) throws ChainedException {
    }

    /**
     * One of the four overridable callbacks; the base version ignores the buffer.
     */
    @Override
    public void addItem(TextBuffer textBuffer) throws ChainedException {
    }

    @Override
    public final void applyAttributeWithParent(String name, XmlEntityInfo xmlEntityInfo, String parent, NamedLookup namedLookup) throws ChainedException {
    }

    @Override
    public final void beginBatch() throws ChainedException {
    }

    @Override
    public final void beginElement(String str) throws ChainedException {
    }

    @Override
    public final void beginSession() throws ChainedException {
    }

    @Override
    public final void bindLookup(String str, NamedLookup namedLookup) throws ChainedException {
    }

    @Override
    public final void clearAll() throws ChainedException {
    }

    @Override
    public final void commit() throws ChainedException {
    }

    @Override
    public final void declareNamespace(String first, String second, String third) throws ChainedException {
    }

    @Override
    public final void empty() throws ChainedException {
    }

    /**
     * Overridable like addDeclaration, addItem and onFinish; the base version does nothing.
     */
    @Override
    public void endBatch() throws ChainedException {
    }

    @Override
    public final void endSession() throws ChainedException {
    }

    @Override
    public final void flush() throws ChainedException {
    }

    @Override
    public final void pushName(String str) throws ChainedException {
    }

    @Override
    public final void removeByName(String str) throws ChainedException {
    }

    @Override
    public final void removeEntry(XmlEntityInfo xmlEntityInfo) throws ChainedException {
    }

    @Override
    public final void removeItem(TextBuffer textBuffer) throws ChainedException {
    }

    @Override
    public final void replaceStringValue(String name, String value) throws ChainedException {
    }

    @Override
    public final void replaceTypedValue(String str, ExternalIdentifier externalIdentifier) throws ChainedException {
    }

    @Override
    public final void reset() throws ChainedException {
    }

    @Override
    public final void resetState() throws ChainedException {
    }

    @Override
    public final void setContextHolder(ContextHolder2 contextHolder) {
        // Overwrites any earlier holder without checks, so passing null clears it.
        this.contentHandler = contextHolder;
    }

    @Override
    public final void setFlag(short s) throws ChainedException {
    }

    @Override
    public final void setHandler(Locator3 locator3) throws ChainedException {
    }

    @Override
    public final void setKind(short s) throws ChainedException {
    }

    @Override
    public final void setListener(Seekable seekable) {
        // Replaces any earlier listener; null is stored as given.
        this.lexicalHandler = seekable;
    }

    @Override
    public final void setStreamable(Streamable streamable) {
        // Replaces any earlier streamable; null is stored as given.
        this.declHandler = streamable;
    }

    @Override
    public final void setStringAttribute(String str, NamedLookup namedLookup) throws ChainedException {
    }

    @Override
    public final void setStringValue(String name, String value) throws ChainedException {
    }

    @Override
    public final void setTypedAttribute(String name, ExternalIdentifier externalIdentifier, String value) throws ChainedException {
    }

    @Override
    public final void setTypedValue(String str, ExternalIdentifier externalIdentifier) throws ChainedException {
    }

    @Override
    public final void setAttributeWithParent(String name, XmlEntityInfo xmlEntityInfo, String parent, NamedLookup namedLookup) throws ChainedException {
    }

    @Override
    public final void updateEntry(String str, TextBuffer value, TextBuffer rawValue) throws ChainedException {
    }

    /**
     * Overridable hook whose base version does nothing.
     */
    @Override
    public void onFinish() throws ChainedException {
    }

    @Override
    public final void onStart() throws ChainedException {
    }

    @Override
    public final void accumulateFlag(short s) throws ChainedException {
    }
}
