/*
 * Declares the operations a remote side accepts: batch begin and end, commit, attribute and value
 * setters and replacers taking names with strings, lookups, entity info or external identifiers,
 * and adding, updating and removing entries and text buffers. Every method except setListener
 * declares ChainedException, so callers must handle a failure on each call.
 */
package unnamed;

public interface RemoteService
{
    public void beginBatch() throws ChainedException;

    public void endBatch() throws ChainedException;

    public void setFlag(short flag) throws ChainedException;

    public void setTypedAttribute(String name, ExternalIdentifier identifier, String value) throws ChainedException;

    public void setAttributeWithParent(String name, XmlEntityInfo entity, String value, NamedLookup lookup) throws ChainedException;

    public void setStringAttribute(String name, NamedLookup lookup) throws ChainedException;

    public void setItem(String name, TextBuffer buffer) throws ChainedException;

    public void setHandler(Locator3 handler) throws ChainedException;

    public void removeByName(String name) throws ChainedException;

    public void setListener(Seekable listener);

    public void clearAll() throws ChainedException;

    public void replaceTypedValue(String name, ExternalIdentifier identifier) throws ChainedException;

    /**
     * Takes a name, two strings, an array, one more string and two buffers, whereas updateEntry
     * takes only the name and the two buffers.
     */
    public void addEntry(String name, String first, String second, String[] values, String last, TextBuffer firstBuffer, TextBuffer secondBuffer) throws ChainedException;

    public void updateEntry(String name, TextBuffer firstBuffer, TextBuffer secondBuffer) throws ChainedException;

    public void removeEntry(XmlEntityInfo entity) throws ChainedException;

    public void removeItem(TextBuffer buffer) throws ChainedException;

    public void setStringValue(String name, String value) throws ChainedException;

    public void addItem(TextBuffer buffer) throws ChainedException;

    public void commit() throws ChainedException;

    public void replaceStringValue(String name, String value) throws ChainedException;

    public void setTypedValue(String name, ExternalIdentifier identifier) throws ChainedException;
}
